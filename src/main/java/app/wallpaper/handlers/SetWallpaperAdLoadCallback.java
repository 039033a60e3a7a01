/*
 * Receives an interstitial load result for aya_setwallpaper. It keeps the ad in the interstitialAd
 * field, or sets that field to null when loading fails.
 */
package app.wallpaper.handlers;

import android.util.Log;

import ads.LoadFailure;

import com.melvaza.wallpaper4k.aya_setwallpaper;

import interstitial.Interstitial;
import interstitial.LoadCallback;

public final class SetWallpaperAdLoadCallback extends LoadCallback {

    public final aya_setwallpaper owner;

    public SetWallpaperAdLoadCallback(aya_setwallpaper SetWallpaperAdLoadCallback) {
        owner = SetWallpaperAdLoadCallback;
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
        // SetWallpaperAdCallback clears the field after this ad is used and loads the next one
        // after dismissal.
        ad.setContentCallback(new SetWallpaperAdCallback(this));
    }
}
