/*
 * Checks that Splash shows its two texts in the nexalight.otf asset font, then starts First_Face
 * and finishes once its thread ends.
 */
package com.torderen.IOS_Launcher_13.Launcher_iPhone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void showsTextsInAssetFontThenOpensFirstFaceAndFinishes() throws Exception {
        Splash splash = Robolectric.setupActivity(Splash.class);
        assertEquals("iPhone Launcher", splash.tvname.getText().toString());
        assertEquals("Loading . . .", splash.tvloading.getText().toString());
        // Robolectric's typeface shadow records the asset file name as the family name.
        assertEquals("nexalight.otf", shadowOf(splash.tvname.getTypeface()).getFontDescription().getFamilyName());
        assertEquals("nexalight.otf", shadowOf(splash.tvloading.getTypeface()).getFontDescription().getFamilyName());

        // Joining lets the thread finish. Idling the main looper then runs whatever the thread
        // posted, which is where the launch of First_Face is expected to happen.
        splash.thread.join();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(First_Face.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
