/*
 * Drives Single_Item_Activity through Robolectric with a chosen "name" extra. It checks the
 * preview, the wallpapers set, the progress dialog, the banner and the interstitial log. Pictures
 * are compared by top-left pixel colour through colourOf and previewColour. Before checking
 * anything posted back to the main thread, a test joins the worker thread started by the set
 * button and idles the main looper.
 */
package com.torderen.IOS_Launcher_13.Launcher_iPhone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SingleItemActivityTest {
    /**
     * Builds the activity with the name extra and runs it through create, start and resume. open
     * keeps just the activity, while tests that must destroy it keep the controller.
     */
    static ActivityController<Single_Item_Activity> start(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Single_Item_Activity.class);
        return Robolectric.buildActivity(Single_Item_Activity.class, intent.putExtra("name", name)).setup();
    }

    static Single_Item_Activity open(String name) {
        return start(name).get();
    }

    static int colourOf(int drawable) {
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable).getPixel(0, 0);
    }

    /**
     * Reads the top-left pixel of imgview's background bitmap. It fails if the background is null,
     * so the "12" test checks for null directly instead.
     */
    static int previewColour(Single_Item_Activity activity) {
        return ((BitmapDrawable) activity.imgview.getBackground()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void previewHidesActionBarShowsBannerAndPickedDrawable() {
        Single_Item_Activity activity = open("6");
        assertEquals(colourOf(R.drawable.imeg7), previewColour(activity));
        assertTrue(activity.imgview.getHeight() > activity.getWindow().getDecorView().getHeight() / 2);
        assertFalse(activity.getActionBar().isShowing());
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void setSetsScaledHomeAndUnscaledLockWallpaperAndDismissesDialogAfterWait() throws Exception {
        // Name "14" is expected to set imeg15, matching First_Face's pairing of numbers with
        // drawables.
        Single_Item_Activity activity = open("14");
        activity.btnset.performClick();
        assertTrue(activity.pd.isShowing());

        WallpaperManager manager = WallpaperManager.getInstance(activity);
        Bitmap home = shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM);
        Bitmap lock = shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK);
        // The home bitmap must come out 320 by 470 and the lock bitmap 90 by 160, each with the
        // picture's colour at its centre.
        assertEquals(320, home.getWidth());
        assertEquals(470, home.getHeight());
        assertEquals(colourOf(R.drawable.imeg15), home.getPixel(160, 235));
        assertEquals(90, lock.getWidth());
        assertEquals(160, lock.getHeight());
        assertEquals(colourOf(R.drawable.imeg15), lock.getPixel(45, 80));

        // Waits for the worker thread, then runs what it posted to the main looper, which must
        // include the dialog's dismissal.
        activity.thread.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.pd.isShowing());
    }

    @Test
    public void destroyWithinTheWaitClosesDialogAndLaterDismissDoesNotThrow() throws Exception {
        ActivityController<Single_Item_Activity> controller = start("2");
        Single_Item_Activity activity = controller.get();
        activity.btnset.performClick();
        // Destroying the activity while the wait runs must already close the dialog.
        controller.pause().stop().destroy();
        assertFalse(activity.pd.isShowing());

        // Cuts the wait short; the test passes only if the dismissal that follows does not throw.
        activity.thread.interrupt();
        activity.thread.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void numberWithNoBranchSetsNothingButStillShowsDialog() throws Exception {
        Single_Item_Activity activity = open("12");
        assertNull(activity.imgview.getBackground());
        activity.btnset.performClick();
        assertTrue(activity.pd.isShowing());
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));

        // An interrupted wait still dismisses the dialog.
        activity.thread.interrupt();
        activity.thread.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.pd.isShowing());
    }

    @Test
    public void eachSetPressLoadsAnInterstitialAndShowsItOnceLoaded() throws Exception {
        Single_Item_Activity activity = open("1");
        activity.btnset.performClick();
        // The interstitial's onAdLoaded is posted to the main looper, so nothing is displayed
        // until the looper is idled.
        assertFalse(displayed());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(displayed());

        activity.thread.interrupt();
        activity.thread.join();
    }

    static boolean displayed() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Single_Item_Activity")) {
            if (item.msg.equals("Interstitial ad displayed.")) {
                return true;
            }
        }
        return false;
    }
}
