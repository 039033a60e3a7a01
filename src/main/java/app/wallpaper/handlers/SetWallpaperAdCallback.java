/*
 * Handles the full-screen events of aya_setwallpaper's interstitial, which it reaches through the
 * SetWallpaperAdLoadCallback that attached it. After dismissal it confirms that the wallpaper was
 * set and starts loading the next ad.
 */
package app.wallpaper.handlers;

import android.util.Log;
import android.widget.Toast;

import ads.AdFailure;

import com.google.android.gms.ads.FullScreenContentCallback;
import ads.Request;

import com.melvaza.wallpaper4k.R;
import com.melvaza.wallpaper4k.aya_setwallpaper;

import interstitial.Interstitial;

public final class SetWallpaperAdCallback extends FullScreenContentCallback {

    public final SetWallpaperAdLoadCallback owner;

    public SetWallpaperAdCallback(SetWallpaperAdLoadCallback SetWallpaperAdLoadCallback) {
        owner = SetWallpaperAdLoadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The used ad is dropped first because an interstitial is shown only once. The success
        // toast appears only after the ad is closed.
        owner.owner.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
        Toast.makeText(owner.owner, "Wallpaper Set Successful", 0).show();
        aya_setwallpaper aya_setwallpaper = owner.owner;

        // Load the next interstitial right away.
        Request.Builder builder = new Request.Builder();
        Request adRequest = new Request(builder);
        // A new SetWallpaperAdLoadCallback puts the next ad into the same field once it loads.
        Interstitial.load(aya_setwallpaper, aya_setwallpaper.getString(R.string.admob_inter), adRequest, new SetWallpaperAdLoadCallback(aya_setwallpaper));
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdFailure error) {
        // A failed show clears the field but shows no toast and starts no reload.
        owner.owner.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
