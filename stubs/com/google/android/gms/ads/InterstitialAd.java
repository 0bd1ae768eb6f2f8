// Stand-in for Google's ads SDK, which no registry here serves: an interstitial that fetches and
// shows nothing, but keeps the loaded state the app's code checks.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "interstitial loadAd: no ad network here, marked loaded");
        // Marked loaded at once, unlike the SDK, which loads asynchronously.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Log.i("Ads", "interstitial show: no ad network here, nothing shown");
    }
}
