/*
 * Handles the full-screen events of the home screen's interstitial, which it reaches through the
 * HomeAdLoadCallback that attached it. It clears aya_homescreen's interstitialAd after use and
 * starts loading a fresh ad after dismissal.
 */
package app.wallpaper.handlers;

import android.util.Log;

import ads.AdFailure;
import ads.Request;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.melvaza.wallpaper4k.R;
import com.melvaza.wallpaper4k.aya_homescreen;

import interstitial.Interstitial;

public final class HomeAdCallback extends FullScreenContentCallback {

    public final HomeAdLoadCallback owner;

    public HomeAdCallback(HomeAdLoadCallback HomeAdLoadCallback) {
        owner = HomeAdLoadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        owner.owner.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
        aya_homescreen aya_homescreen = owner.owner;

        // Load the next interstitial right away.
        Request.Builder builder = new Request.Builder();
        Request adRequest = new Request(builder);
        // The new HomeAdLoadCallback stores the next ad in the same field, so a later click can
        // show it once it arrives.
        Interstitial.load(aya_homescreen, aya_homescreen.getString(R.string.admob_inter), adRequest, new HomeAdLoadCallback(aya_homescreen));
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdFailure error) {
        // A failed show only clears the field. Unlike dismissal, it does not request a new ad.
        owner.owner.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
