/*
 * A hand-kept copy of resource ids for the base and common modules has to match the ids the build
 * generates for the app. compare reads each nested class of a checked-in R by reflection and pairs
 * it with the same-named nested class of com.dranelin.hshq.R. The first test then pins how many
 * fields each copy has. The second test resolves a few of those ids through the running Resources,
 * so they name the same resources.
 */
package com.dranelin.hshq;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** The checked-in com.dranelin.{base,common}.R keep their numbers, and they name the same resources at run time. */
@RunWith(RobolectricTestRunner.class)
public class CheckedInRTest {

    /**
     * Returns how many static fields were compared. A field that exists only in the checked-in
     * copy fails through getField's NoSuchFieldException rather than an assertion.
     */
    private static int compare(Class<?> checkedIn) throws Exception {
        int n = 0;
        for (Class<?> inner : checkedIn.getDeclaredClasses()) {
            Class<?> generated = Class.forName("com.dranelin.hshq.R$" + inner.getSimpleName());
            for (Field f : inner.getDeclaredFields()) {
                // Only static fields carry ids, so any other field is left out and not counted.
                if (!Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                Field g = generated.getField(f.getName());
                // Styleable arrays are int[] and are compared element by element; every other
                // field is read as a plain int.
                if (f.getType() == int[].class) {
                    assertArrayEquals(inner.getSimpleName() + "." + f.getName(), (int[]) g.get(null), (int[]) f.get(null));
                } else {
                    assertEquals(inner.getSimpleName() + "." + f.getName(), g.getInt(null), f.getInt(null));
                }
                n++;
            }
        }
        return n;
    }

    @Test
    public void checkedInIdsEqualTheBuildsIds() throws Exception {
        // These counts pin each copy's size, so adding or removing a field in a checked-in R fails
        // here even when every remaining value still matches.
        assertEquals(215 + 8, compare(com.dranelin.base.R.class));
        assertEquals(75, compare(com.dranelin.common.R.class));
    }

    @Test
    public void idsNameTheSameResourcesAtRunTime() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("com.dranelin.hshq:layout/title_bar_view", res.getResourceName(com.dranelin.common.R.layout.title_bar_view));
        assertEquals("com.dranelin.hshq:style/CaptureTheme", res.getResourceName(com.dranelin.base.R.style.CaptureTheme));
        assertEquals("com.dranelin.hshq:raw/zxl_beep", res.getResourceName(com.dranelin.base.R.raw.zxl_beep));
        // Compares the string values rather than the resource names, so the common module's id
        // must reach the same text as the app's own id.
        assertEquals(res.getString(R.string.common_loading), res.getString(com.dranelin.common.R.string.common_loading));
    }
}
