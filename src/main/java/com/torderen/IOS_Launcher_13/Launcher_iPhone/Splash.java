/*
 * Shows the app name and a loading label in a font from assets, then after four seconds a
 * background thread opens First_Face and closes the splash.
 */
package com.torderen.IOS_Launcher_13.Launcher_iPhone;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;

public class Splash extends AppCompatActivity {
    TextView tvname;
    TextView tvloading;
    Thread thread;

    String nameApp = "iPhone Launcher";
    String load = "Loading . . .";
    private InterstitialAd interstitialAd;
    private final String TAG = Splash.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        tvname = findViewById(R.id.tvname);
        tvloading = findViewById(R.id.tvloading);

        // createFromAsset throws a RuntimeException when nexalight.otf is not in assets, so
        // onCreate would fail.
        Typeface nexaLight = Typeface.createFromAsset(getAssets(),"nexalight.otf");

        tvname.setText(nameApp);
        tvname.setTypeface(nexaLight);

        tvloading.setText(load);
        tvloading.setTypeface(nexaLight);



        // The wait runs on its own thread so the splash stays drawn meanwhile.
        thread = new Thread()
        {
            @Override
            public void run() {
                try {
                    // 4000 ms is four seconds. An interruption ends the wait early, and the
                    // finally block still moves on.
                    sleep(4000);
                }catch (Exception e){
                    e.printStackTrace();

                }finally {
                    // Being in finally, First_Face opens even if the wait is interrupted, but not
                    // once Back or a rotation has destroyed this splash. finish keeps Back from
                    // returning to the splash.
                    if (!isDestroyed()) {
                        Intent intent = new Intent(Splash.this,First_Face.class);
                        startActivity(intent);
                        finish();
                    }
                }


            }
        };
        thread.start();
    }
}
