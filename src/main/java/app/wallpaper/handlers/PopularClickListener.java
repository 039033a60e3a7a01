/*
 * Opens the aya_popular screen from aya_homescreen, then shows the home screen's interstitial on
 * top if one is loaded.
 */
package app.wallpaper.handlers;

import android.content.Intent;
import android.view.View;

import com.melvaza.wallpaper4k.aya_homescreen;
import com.melvaza.wallpaper4k.aya_popular;

import interstitial.Interstitial;

public final class PopularClickListener implements View.OnClickListener {

    public final aya_homescreen activity;

    public PopularClickListener(aya_homescreen aya_homescreen) {
        activity = aya_homescreen;
    }

    @Override
    public final void onClick(View view) {
        aya_homescreen aya_homescreen = activity;

        Intent intent = new Intent(aya_homescreen, aya_popular.class);
        aya_homescreen.startActivity(intent);
        Interstitial ad = aya_homescreen.interstitialAd;
        // A null field means no ad has loaded yet, or the last one was already dismissed or failed
        // to show.
        if (ad != null) {
            ad.show(aya_homescreen);
        }


    }
}
