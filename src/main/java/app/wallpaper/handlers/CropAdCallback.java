/*
 * Handles the full-screen events of the interstitial loaded for a menu_cropwallpaper screen. It
 * reaches that screen through the CropAdLoadCallback that attached it.
 */
package app.wallpaper.handlers;

import android.util.Log;
import android.widget.Toast;

import ads.AdFailure;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class CropAdCallback extends FullScreenContentCallback {

    public final CropAdLoadCallback owner;

    public CropAdCallback(CropAdLoadCallback cropadloadcallback) {
        owner = cropadloadcallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Clearing the field first keeps a used interstitial from being shown again. After
        // dismissal the user is told the wallpaper was set, and the crop screen is closed.
        owner.owner.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
        Toast.makeText(owner.owner, "Wallpaper Set Successful", 0).show();
        owner.owner.onBackPressed();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdFailure error) {
        owner.owner.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
