/*
 * Receives an interstitial load result for aya_homescreen. It stores the ad in the interstitialAd
 * field, or sets that field to null on failure.
 */
package app.wallpaper.handlers;

import android.util.Log;

import ads.LoadFailure;

import com.melvaza.wallpaper4k.aya_homescreen;

import interstitial.Interstitial;
import interstitial.LoadCallback;

public final class HomeAdLoadCallback extends LoadCallback {

    public final aya_homescreen owner;

    public HomeAdLoadCallback(aya_homescreen aya_homescreen) {
        owner = aya_homescreen;
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure error) {
        Log.i("ContentValues", error.message);
        owner.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        Interstitial ad = (Interstitial) obj;
        owner.interstitialAd = ad;
        Log.i("ContentValues", "onAdLoaded");
        // Attaching HomeAdCallback ties this ad's dismissal to a reload and clears the field after
        // the ad is used.
        ad.setContentCallback(new HomeAdCallback(this));
    }
}
