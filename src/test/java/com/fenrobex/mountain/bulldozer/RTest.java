/*
 * Robolectric tests that load the app's packaged resources and check that the generated R
 * constants, the manifest's application label, icon and theme, and the progress dialog layout all
 * resolve to the expected values.
 */
package com.fenrobex.mountain.bulldozer;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdResolvesToItsTypeAndName() throws Exception {
        Resources res = app.getResources();
        // Each nested class of R holds one resource type, and each public static int field in it
        // is a resource id, so getInt(null) reads the value with no instance.
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                // Entry names may contain dots, while the generated field names use underscores,
                // so dots are mapped to underscores before comparing.
                assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void manifestNamesLabelIconAndTheme() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals("Bulldozer", info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.style.AppTheme, info.theme);
    }

    @Test
    public void progressDialogShowsWaitingMessage() {
        View body = LayoutInflater.from(app).inflate(R.layout.progress_dialog, null);
        assertEquals(R.id.body, body.getId());
        TextView message = body.findViewById(R.id.message);
        assertEquals("Waiting\u2026", message.getText().toString());
        // getTextSize returns pixels, so an exact match with zero tolerance holds only when the
        // test display's scale factor is 1.
        assertEquals(16f, message.getTextSize(), 0f);
    }
}
