// Stand-in for the Facebook Audience Network ad SDK (an ad service, not rebuilt): the banner, an
// empty view that loads nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
