/*
 * Receives the result of an interstitial load for a menu_cropwallpaper screen and keeps the ad in
 * that screen's interstitialAd field.
 */
package app.wallpaper.handlers;

import android.util.Log;

import ads.LoadFailure;

import com.melvaza.wallpaper4k.menu_cropwallpaper;

import interstitial.Interstitial;
import interstitial.LoadCallback;

public final class CropAdLoadCallback extends LoadCallback {

    public final menu_cropwallpaper owner;

    public CropAdLoadCallback(menu_cropwallpaper menu_cropwallpaper) {
        owner = menu_cropwallpaper;
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure error) {
        Log.i("PagerPreviewActivity", error.message);
        owner.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        Interstitial ad = (Interstitial) obj;
        owner.interstitialAd = ad;
        Log.i("PagerPreviewActivity", "onAdLoaded");
        // Attaching CropAdCallback makes sure the field is cleared again once this ad is dismissed
        // or fails to show.
        ad.setContentCallback(new CropAdCallback(this));
    }
}
