/*
 * Opens the aya_favorit screen from aya_homescreen, then shows the home screen's loaded
 * interstitial on top, if there is one.
 */
package app.wallpaper.handlers;

import android.content.Intent;
import android.view.View;

import com.melvaza.wallpaper4k.aya_favorit;
import com.melvaza.wallpaper4k.aya_homescreen;

import interstitial.Interstitial;

public final class FavoritClickListener implements View.OnClickListener {

    public final aya_homescreen activity;

    public FavoritClickListener(aya_homescreen aya_homescreen) {
        activity = aya_homescreen;
    }

    @Override
    public final void onClick(View view) {
        aya_homescreen aya_homescreen = activity;

        Intent intent = new Intent(aya_homescreen.getApplicationContext(), aya_favorit.class);
        aya_homescreen.startActivity(intent);
        Interstitial ad = aya_homescreen.interstitialAd;
        // The field stays null until HomeAdLoadCallback stores an ad. It is null again once
        // HomeAdCallback clears it after dismissal or a failed show.
        if (ad != null) {
            ad.show(aya_homescreen);
        }


    }
}
