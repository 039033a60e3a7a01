package com.google.android.gms.ads;

import ads.AdFailure;

/**
 * Stand-in for the ad SDK: hears what a full-screen ad does while it shows. Each method does
 * nothing unless overridden.
 */
public class FullScreenContentCallback {

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdFailure error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
