/*
 * Shows one wallpaper chosen by a number in the launching intent, and on a button press writes it
 * as the home and lock screen wallpaper while a progress dialog and ads are shown. onCreate reads
 * the number into position, maps it to a drawable for the preview and wires the button. Each press
 * starts an interstitial load through showAdAct, shows the dialog and writes the wallpaper on the
 * UI thread. It then starts a thread that closes the dialog nine seconds later. The dialog is
 * shared by the press, that timer thread and onDestroy.
 */
package com.torderen.IOS_Launcher_13.Launcher_iPhone;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.IOException;

public class Single_Item_Activity extends AppCompatActivity {
    /**
     * Preview whose background, not its image content, gets the chosen drawable, so the picture is
     * drawn to fill the view's bounds.
     */
    ImageView imgview;
    Button btnset;
    int[] imeg;
    /**
     * Parsed once in onCreate and never changed afterwards, so every press writes the same
     * drawable the preview shows; only 1 to 10, 14 and 15 select one.
     */
    int position;
    /**
     * Holds the most recent timer thread; a later press overwrites it while earlier timers keep
     * running until their own dismiss.
     */
    Thread thread;
    ProgressDialog pd;
    /**
     * Raw text of the "name" extra, parsed into position right after it is read.
     */
    String myposition;
    private AdView adView;
    String itemId;
    /**
     * onCreate builds one instance, each press replaces it in showAdAct, and the loaded callback
     * shows whatever instance this field holds when it fires.
     */
    private InterstitialAd interstitialAd;
    /**
     * Log tag for the interstitial callbacks; it evaluates to "Single_Item_Activity".
     */
    private final String TAG = Single_Item_Activity.class.getSimpleName();
    /**
     * Marks onCreate as needing API 16; the wallpaper calls in the click handler carry their own
     * higher level on onClick.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply banner_container, imgview and btnset, since all three are looked
        // up below and used without null checks.
        setContentView(R.layout.activity_single__item_);
        // The activity's theme must provide an action bar: getSupportActionBar returns null
        // without one, and hide would then throw NullPointerException.
        getSupportActionBar().hide();

        // The dialog cannot be closed with Back or an outside tap. Only the timer thread started
        // in the click handler, or onDestroy, closes it.
        pd = new ProgressDialog(this);
        pd.setMessage("Loading......");
        pd.setCancelable(false);

        // The banner's placement id comes from the facebook_banner1 string resource, and the
        // banner is 50 dp tall.
        adView = new AdView(this, getString(R.string.facebook_banner1), AdSize.BANNER_HEIGHT_50);
        // banner_container must be a LinearLayout in activity_single__item_, or this assignment
        // throws ClassCastException.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        // The request starts only after the view is in its container; the load is asynchronous, so
        // onCreate does not wait for the banner.
        adView.loadAd();

        // showAdAct replaces this instance on the first press, and only the replacement has loadAd
        // called on it.
        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interstia2));

        imgview = findViewById(R.id.imgview);
        btnset = findViewById(R.id.btnset);

        // "id" is stored in itemId. "name" carries the wallpaper number as decimal text, for
        // example "4".
        if(getIntent()!=null){
            itemId = getIntent().getStringExtra("id");
            myposition = getIntent().getStringExtra("name");
        }
        // String.valueOf turns a missing extra into the text "null", so parseInt throws
        // NumberFormatException here, as it also does for "" or "4a". Valid text such as "4"
        // yields 4.
        position = Integer.parseInt(String.valueOf(myposition));

        // Number n shows drawable imeg(n+1): 1 gives imeg2, 4 gives imeg5, 14 gives imeg15.
        // Numbers 11 to 13, zero, negatives and anything above 15 leave the background untouched.
        if(position==1){
            imgview.setBackgroundResource(R.drawable.imeg2);
        }else if(position==2){
            imgview.setBackgroundResource(R.drawable.imeg3);
        }else if(position==3){
            imgview.setBackgroundResource(R.drawable.imeg4);
        }else if(position==4){
            imgview.setBackgroundResource(R.drawable.imeg5);
        }else if(position==5){
            imgview.setBackgroundResource(R.drawable.imeg6);
        }if(position==6){
            imgview.setBackgroundResource(R.drawable.imeg7);
        }else if(position==7){
            imgview.setBackgroundResource(R.drawable.imeg8);
        }else if(position==8){
            imgview.setBackgroundResource(R.drawable.imeg9);
        }else if(position==9){
            imgview.setBackgroundResource(R.drawable.imeg10);
        }else if(position==10){
            imgview.setBackgroundResource(R.drawable.imeg11);
        } else if(position==14){
            imgview.setBackgroundResource(R.drawable.imeg15);
        } else if(position==15){
            imgview.setBackgroundResource(R.drawable.imeg16);
        }


        // The handler reads position at press time, and its branches use the same n to imeg(n+1)
        // mapping as the preview chain above.
        btnset.setOnClickListener(
                new View.OnClickListener() {
                    // Required because the four-argument setBitmap and FLAG_LOCK used in every
                    // branch exist only from API 24.
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void onClick(View view) {
                        // The interstitial request goes out first and completes asynchronously.
                        // The ad appears from its load callback, possibly while or after the
                        // wallpaper below is written.
                        showAdAct();
                        // Shown before the wallpaper work. Only the timer started at the end of
                        // this method closes it, and that timer starts whether or not a branch
                        // matched or threw.
                        pd.show();
                        // Number n writes drawable imeg(n+1), matching the preview. Every later
                        // branch repeats these steps with only the drawable changed, and a number
                        // with no branch writes nothing.
                        if (position==1){
                            try
                            {
                                // Taken from the base context; nothing is cached between presses,
                                // so each press looks it up again.
                                WallpaperManager myWallpaperManager
                                        = WallpaperManager.getInstance(getBaseContext());
                                // bmp is decoded straight from the resource's raw bytes with no
                                // density scaling, and goes only to the lock screen below.
                                Bitmap bmp = BitmapFactory.decodeStream(getResources().openRawResource(
                                        R.drawable.imeg2));
                                // getSize fills point with the default display's size in pixels,
                                // for example 1080 by 1920, which becomes the target size for the
                                // home image.
                                Display wpdisplay = getWindowManager().getDefaultDisplay();
                                Point point = new Point();
                                wpdisplay.getSize(point);
                                int width = point.x;
                                int height = point.y;
                                Log.d("Debug", Integer.toString(width));
                                Log.d("Debug", Integer.toString(height));
                                // A second decode of the same resource gives b, the source for the
                                // scaled home image, so bmp keeps the image's own size.
                                Bitmap b = BitmapFactory.decodeStream(getResources().openRawResource(
                                        R.drawable.imeg2));
                                // Stretches to exactly width by height with no regard for aspect
                                // ratio. On a 1080 by 1920 display, a 1440 by 2560 image and a
                                // 1000 by 1000 image both become 1080 by 1920. The true flag asks
                                // for filtered scaling.
                                Bitmap bitmap = Bitmap.createScaledBitmap(b, width, height, true);
                                // Tells the launcher to expect a wallpaper of the display size,
                                // which is the size of the bitmap about to be written.
                                myWallpaperManager.suggestDesiredDimensions(bitmap.getWidth(), bitmap.getHeight());
                                // setBitmap without flags writes the scaled image to both the home
                                // and the lock screen. The FLAG_LOCK call after it then replaces
                                // only the lock screen with the unscaled bmp, so reversing the two
                                // calls would leave the scaled image on both.
                                myWallpaperManager.setBitmap(bitmap);
                                // A null crop hint uses the whole bitmap, and true lets the lock
                                // wallpaper be included in backups.
                                myWallpaperManager.setBitmap(bmp, null, true, WallpaperManager.FLAG_LOCK);
                            }
                            catch (IOException e)
                            {
                                // An IOException from either write is only printed. If the first
                                // write fails, the lock-screen write is skipped too, and control
                                // still reaches the timer below.
                                e.printStackTrace();
                            }
                        } else if (position==2){
                            try
                            {
                                WallpaperManager myWallpaperManager
                                        = WallpaperManager.getInstance(getBaseContext());
                                Bitmap bmp = BitmapFactory.decodeStream(getResources().openRawResource(
                                        R.drawable.imeg3));
                                Display wpdisplay = getWindowManager().getDefaultDisplay();
                                Point point = new Point();
                                wpdisplay.getSize(point);
                                int width = point.x;
                                int height = point.y;
                                Log.d("Debug", Integer.toString(width));
                                Log.d("Debug", Integer.toString(height));
                                Bitmap b = BitmapFactory.decodeStream(getResources().openRawResource(
                                        R.drawable.imeg3));
                                Bitmap bitmap = Bitmap.createScaledBitmap(b, width, height, true);
                                myWallpaperManager.suggestDesiredDimensions(bitmap.getWidth(), bitmap.getHeight());
                                myWallpaperManager.setBitmap(bitmap);
                                myWallpaperManager.setBitmap(bmp, null, true, WallpaperManager.FLAG_LOCK);
                            }
                            catch (IOException e)
                            {
                                e.printStackTrace();
                            }
                        }
                        else if (position==3){
                            try
                            {
                                WallpaperManager myWallpaperManager
                                        = WallpaperManager.getInstance(getBaseContext());
                                Bitmap bmp = BitmapFactory.decodeStream(getResources().openRawResource(
                                        R.drawable.imeg4));
                                Display wpdisplay = getWindowManager().getDefaultDisplay();
                                Point point = new Point();
                                wpdisplay.getSize(point);
                                int width = point.x;
                                int height = point.y;
                                Log.d("Debug", Integer.toString(width));
                                Log.d("Debug", Integer.toString(height));
                                Bitmap b = BitmapFactory.decodeStream(getResources().openRawResource(
                                        R.drawable.imeg4));
                                Bitmap bitmap = Bitmap.createScaledBitmap(b, width, height, true);
                                myWallpaperManager.suggestDesiredDimensions(bitmap.getWidth(), bitmap.getHeight());
                                myWallpaperManager.setBitmap(bitmap);
                                myWallpaperManager.setBitmap(bmp, null, true, WallpaperManager.FLAG_LOCK);
                            }
                            catch (IOException e)
                            {
                                e.printStackTrace();
                            }
                        }
                        else if (position==4){
                            try
                            {
                                WallpaperManager myWallpaperManager
                                        = WallpaperManager.getInstance(getBaseContext());
                                Bitmap bmp = BitmapFactory.decodeStream(getResources().openRawResource(
                                        R.drawable.imeg5));
                                Display wpdisplay = getWindowManager().getDefaultDisplay();
                                Point point = new Point();
                                wpdisplay.getSize(point);
                                int width = point.x;
                                int height = point.y;
                                Log.d("Debug", Integer.toString(width));
                                Log.d("Debug", Integer.toString(height));
                                Bitmap b = BitmapFactory.decodeStream(getResources().openRawResource(
                                        R.drawable.imeg5));
                                Bitmap bitmap = Bitmap.createScaledBitmap(b, width, height, true);
                                myWallpaperManager.suggestDesiredDimensions(bitmap.getWidth(), bitmap.getHeight());
                                myWallpaperManager.setBitmap(bitmap);
                                myWallpaperManager.setBitmap(bmp, null, true, WallpaperManager.FLAG_LOCK);
                            }
                            catch (IOException e)
                            {
                                e.printStackTrace();
                            }
                        }
                        else if (position==5){
                            try
                            {
                                WallpaperManager myWallpaperManager
                                        = WallpaperManager.getInstance(getBaseContext());
                                Bitmap bmp = BitmapFactory.decodeStream(getResources().openRawResource(
                                        R.drawable.imeg6));
                                Display wpdisplay = getWindowManager().getDefaultDisplay();
                                Point point = new Point();
                                wpdisplay.getSize(point);
                                int width = point.x;
                                int height = point.y;
                                Log.d("Debug", Integer.toString(width));
                                Log.d("Debug", Integer.toString(height));
                                Bitmap b = BitmapFactory.decodeStream(getResources().openRawResource(
                                        R.drawable.imeg6));
                                Bitmap bitmap = Bitmap.createScaledBitmap(b, width, height, true);
                                myWallpaperManager.suggestDesiredDimensions(bitmap.getWidth(), bitmap.getHeight());
                                myWallpaperManager.setBitmap(bitmap);
                                myWallpaperManager.setBitmap(bmp, null, true, WallpaperManager.FLAG_LOCK);
                            }
                            catch (IOException e)
                            {
                                e.printStackTrace();
                            }
                        } else if (position==6){
                            try
                            {
                                WallpaperManager myWallpaperManager
                                        = WallpaperManager.getInstance(getBaseContext());
                                Bitmap bmp = BitmapFactory.decodeStream(getResources().openRawResource(
                                        R.drawable.imeg7));
                                Display wpdisplay = getWindowManager().getDefaultDisplay();
                                Point point = new Point();
                                wpdisplay.getSize(point);
                                int width = point.x;
                                int height = point.y;
                                Log.d("Debug", Integer.toString(width));
                                Log.d("Debug", Integer.toString(height));
                                Bitmap b = BitmapFactory.decodeStream(getResources().openRawResource(
                                        R.drawable.imeg7));
                                Bitmap bitmap = Bitmap.createScaledBitmap(b, width, height, true);
                                myWallpaperManager.suggestDesiredDimensions(bitmap.getWidth(), bitmap.getHeight());
                                myWallpaperManager.setBitmap(bitmap);
                                myWallpaperManager.setBitmap(bmp, null, true, WallpaperManager.FLAG_LOCK);
                            }
                            catch (IOException e)
                            {
                                e.printStackTrace();
                            }
                        }
                        else if (position==7){
                            try
                            {
                                WallpaperManager myWallpaperManager
                                        = WallpaperManager.getInstance(getBaseContext());
                                Bitmap bmp = BitmapFactory.decodeStream(getResources().openRawResource(
                                        R.drawable.imeg8));
                                Display wpdisplay = getWindowManager().getDefaultDisplay();
                                Point point = new Point();
                                wpdisplay.getSize(point);
                                int width = point.x;
                                int height = point.y;
                                Log.d("Debug", Integer.toString(width));
                                Log.d("Debug", Integer.toString(height));
                                Bitmap b = BitmapFactory.decodeStream(getResources().openRawResource(
                                        R.drawable.imeg8));
                                Bitmap bitmap = Bitmap.createScaledBitmap(b, width, height, true);
                                myWallpaperManager.suggestDesiredDimensions(bitmap.getWidth(), bitmap.getHeight());
                                myWallpaperManager.setBitmap(bitmap);
                                myWallpaperManager.setBitmap(bmp, null, true, WallpaperManager.FLAG_LOCK);
                            }
                            catch (IOException e)
                            {
                                e.printStackTrace();
                            }
                        }
                        else if (position==8){
                            try
                            {
                                WallpaperManager myWallpaperManager
                                        = WallpaperManager.getInstance(getBaseContext());
                                Bitmap bmp = BitmapFactory.decodeStream(getResources().openRawResource(
                                        R.drawable.imeg9));
                                Display wpdisplay = getWindowManager().getDefaultDisplay();
                                Point point = new Point();
                                wpdisplay.getSize(point);
                                int width = point.x;
                                int height = point.y;
                                Log.d("Debug", Integer.toString(width));
                                Log.d("Debug", Integer.toString(height));
                                Bitmap b = BitmapFactory.decodeStream(getResources().openRawResource(
                                        R.drawable.imeg9));
                                Bitmap bitmap = Bitmap.createScaledBitmap(b, width, height, true);
                                myWallpaperManager.suggestDesiredDimensions(bitmap.getWidth(), bitmap.getHeight());
                                myWallpaperManager.setBitmap(bitmap);
                                myWallpaperManager.setBitmap(bmp, null, true, WallpaperManager.FLAG_LOCK);
                            }
                            catch (IOException e)
                            {
                                e.printStackTrace();
                            }
                        } else if (position==9){
                            try
                            {
                                WallpaperManager myWallpaperManager
                                        = WallpaperManager.getInstance(getBaseContext());
                                Bitmap bmp = BitmapFactory.decodeStream(getResources().openRawResource(
                                        R.drawable.imeg10));
                                Display wpdisplay = getWindowManager().getDefaultDisplay();
                                Point point = new Point();
                                wpdisplay.getSize(point);
                                int width = point.x;
                                int height = point.y;
                                Log.d("Debug", Integer.toString(width));
                                Log.d("Debug", Integer.toString(height));
                                Bitmap b = BitmapFactory.decodeStream(getResources().openRawResource(
                                        R.drawable.imeg10));
                                Bitmap bitmap = Bitmap.createScaledBitmap(b, width, height, true);
                                myWallpaperManager.suggestDesiredDimensions(bitmap.getWidth(), bitmap.getHeight());
                                myWallpaperManager.setBitmap(bitmap);
                                myWallpaperManager.setBitmap(bmp, null, true, WallpaperManager.FLAG_LOCK);
                            }
                            catch (IOException e)
                            {
                                e.printStackTrace();
                            }
                        } else if (position==10){
                            try
                            {
                                WallpaperManager myWallpaperManager
                                        = WallpaperManager.getInstance(getBaseContext());
                                Bitmap bmp = BitmapFactory.decodeStream(getResources().openRawResource(
                                        R.drawable.imeg11));
                                Display wpdisplay = getWindowManager().getDefaultDisplay();
                                Point point = new Point();
                                wpdisplay.getSize(point);
                                int width = point.x;
                                int height = point.y;
                                Log.d("Debug", Integer.toString(width));
                                Log.d("Debug", Integer.toString(height));
                                Bitmap b = BitmapFactory.decodeStream(getResources().openRawResource(
                                        R.drawable.imeg11));
                                Bitmap bitmap = Bitmap.createScaledBitmap(b, width, height, true);
                                myWallpaperManager.suggestDesiredDimensions(bitmap.getWidth(), bitmap.getHeight());
                                myWallpaperManager.setBitmap(bitmap);
                                myWallpaperManager.setBitmap(bmp, null, true, WallpaperManager.FLAG_LOCK);
                            }
                            catch (IOException e)
                            {
                                e.printStackTrace();
                            }
                        } else if (position==14){
                            try
                            {
                                WallpaperManager myWallpaperManager
                                        = WallpaperManager.getInstance(getBaseContext());
                                Bitmap bmp = BitmapFactory.decodeStream(getResources().openRawResource(
                                        R.drawable.imeg15));
                                Display wpdisplay = getWindowManager().getDefaultDisplay();
                                Point point = new Point();
                                wpdisplay.getSize(point);
                                int width = point.x;
                                int height = point.y;
                                Log.d("Debug", Integer.toString(width));
                                Log.d("Debug", Integer.toString(height));
                                Bitmap b = BitmapFactory.decodeStream(getResources().openRawResource(
                                        R.drawable.imeg15));
                                Bitmap bitmap = Bitmap.createScaledBitmap(b, width, height, true);
                                myWallpaperManager.suggestDesiredDimensions(bitmap.getWidth(), bitmap.getHeight());
                                myWallpaperManager.setBitmap(bitmap);
                                myWallpaperManager.setBitmap(bmp, null, true, WallpaperManager.FLAG_LOCK);
                            }
                            catch (IOException e)
                            {
                                e.printStackTrace();
                            }
                        } else if (position==15){
                            try
                            {
                                WallpaperManager myWallpaperManager
                                        = WallpaperManager.getInstance(getBaseContext());
                                Bitmap bmp = BitmapFactory.decodeStream(getResources().openRawResource(
                                        R.drawable.imeg16));
                                Display wpdisplay = getWindowManager().getDefaultDisplay();
                                Point point = new Point();
                                wpdisplay.getSize(point);
                                int width = point.x;
                                int height = point.y;
                                Log.d("Debug", Integer.toString(width));
                                Log.d("Debug", Integer.toString(height));
                                Bitmap b = BitmapFactory.decodeStream(getResources().openRawResource(
                                        R.drawable.imeg16));
                                Bitmap bitmap = Bitmap.createScaledBitmap(b, width, height, true);
                                myWallpaperManager.suggestDesiredDimensions(bitmap.getWidth(), bitmap.getHeight());
                                myWallpaperManager.setBitmap(bitmap);
                                myWallpaperManager.setBitmap(bmp, null, true, WallpaperManager.FLAG_LOCK);
                            }
                            catch (IOException e)
                            {
                                e.printStackTrace();
                            }
                        }

                        // Runs on its own thread so the nine-second wait does not block the
                        // screen. Dialog.dismiss may be called from a non-UI thread, and the
                        // finally block runs it whether the sleep completes or is interrupted.
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // 9000 ms, counted from when the wallpaper writes above have
                                    // returned, since they run before this thread is created.
                                    Thread.sleep(9000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }finally {
                                    pd.dismiss();
                                }
                            }
                        });

                        // Nothing joins or interrupts this thread. After two quick presses there
                        // are two timers on the one dialog, and the first to finish closes it for
                        // both.
                        thread.start();
                    }
                }
        );

    }
    // Closes a dialog still up from a press, so that it does not outlive the window and the
    // timer's later dismiss finds nothing to remove.
    @Override
    protected void onDestroy() {
        pd.dismiss();
        super.onDestroy();
    }
    /**
     * Starts a fresh interstitial for each press. It builds a new ad from the facebook_interstial
     * string resource, attaches the listener, then requests a load. The ad appears only when
     * onAdLoaded fires, and a failed load is logged and shows nothing. The click handler does not
     * wait for any of it.
     */
    public void showAdAct() {

        // Replaces the field, so the show call in onAdLoaded acts on this newest instance.
        interstitialAd = new InterstitialAd(Single_Item_Activity.this,getString(R.string.facebook_interstial));
        // Attached before loadAd so the load result reaches this listener.
        interstitialAd.setAdListener(new InterstitialAdListener() {


            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            // A failed load only writes the message to the log; the dialog, the wallpaper write
            // and the timer carry on unchanged.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Shows the ad as soon as it loads, through the field rather than the ad argument.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        });

        // Returns at once; the outcome arrives later through the listener above.
        interstitialAd.loadAd();
    }


}
