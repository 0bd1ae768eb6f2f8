/*
 * Holds the app's single interstitial in a static field and shows it only when one exists and
 * reports loaded, so an unset or still-loading ad is skipped.
 */
package com.solvolia.fastfoodrecipes.Classes;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows the app's one interstitial ad, which MainActivity makes and loads when the app starts.
 */
public class InterAdView {
    public static InterstitialAd mInterstitialAd;

    public void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
