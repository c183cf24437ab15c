/*
 * Robolectric tests check that the app loads its label, that each generated resource id resolves
 * back to its own type and field name, and that the AdsAttrs styleable reads a supplied adUnitId
 * while leaving adSize unset.
 */
package com.evlaza.tang_orange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startsWithItsLabel() {
        assertEquals("Tang Orange", app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields hold attribute arrays and index positions rather than resource ids,
            // so they are skipped.
            if (type == R.styleable.class) continue;
            for (Field field : type.getFields()) {
                String name = app.getResources().getResourceName(field.getInt(null));
                // Dots become underscores on both sides, so
                // "com.evlaza.tang_orange:style/Theme.App" compares equal to field Theme_App.
                assertEquals("com_evlaza_tang_orange:" + type.getSimpleName() + "/" + field.getName(), name.replace('.', '_'));
            }
        }
    }

    @Test
    public void readsAdViewAttributes() {
        TypedArray values = app.obtainStyledAttributes(
                Robolectric.buildAttributeSet().addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("unit", values.getString(R.styleable.AdsAttrs_adUnitId));
        // Only adUnitId was added to the attribute set, so adSize reads null.
        assertNull(values.getString(R.styleable.AdsAttrs_adSize));
    }
}
