// Stand-in for Google's ads SDK, which no registry here serves: a banner that fetches nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // Only logs, unlike the SDK, which fetches a banner.
        Log.i("Ads", "banner loadAd: no ad network here, nothing fetched");
    }
}
