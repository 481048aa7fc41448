// Stand-in for the Facebook Audience Network ad SDK (an ad service, not rebuilt): a full-screen ad
// with no network and no content. A load reports onAdLoaded later on the main thread, as a real
// load would; show() reports onInterstitialDisplayed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded(InterstitialAd.this);
            }
        });
    }

    public void show() {
        listener.onInterstitialDisplayed(this);
    }
}
