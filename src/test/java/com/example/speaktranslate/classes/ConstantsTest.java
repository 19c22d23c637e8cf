/*
 * Checks Constants.flags, which has one drawable id per language position. The test expects 64
 * positions that share 54 distinct drawables. Each id is decoded, and the top-left pixel is
 * collected once per distinct id. Fifty-four distinct colours means no two different flags begin
 * with the same colour.
 */
package com.example.speaktranslate.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {

    @Test
    public void everyLanguagePositionHasAFlagThatLoadsInItsOwnColour() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Set<Integer> names = new HashSet<>();
        Set<Integer> colours = new HashSet<>();
        for (int flag : Constants.flags) {
            Bitmap bitmap = BitmapFactory.decodeResource(resources, flag);
            // The assertion message is the resource entry name, so a failure names the flag that
            // did not decode.
            assertNotNull(resources.getResourceEntryName(flag), bitmap);
            // add returns false for an id already seen, so a flag shared by several positions adds
            // its colour only once.
            if (names.add(flag)) {
                colours.add(bitmap.getPixel(0, 0));
            }
        }
        assertEquals(64, Constants.flags.length);
        assertEquals(54, names.size());
        assertEquals(54, colours.size());
    }
}
