/*
 * Opens the aya_privacy screen with an explicit Intent when a view on aya_homescreen is clicked.
 * Unlike the favorites and popular buttons, it shows no interstitial.
 */
package app.wallpaper.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvaza.wallpaper4k.aya_homescreen;
import com.melvaza.wallpaper4k.aya_privacy;

public final class PrivacyClickListener implements View.OnClickListener {

    public final aya_homescreen activity;

    public PrivacyClickListener(aya_homescreen aya_homescreen) {
        activity = aya_homescreen;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity;


        Intent intent = new Intent(context, aya_privacy.class);
        context.startActivity(intent);
    }
}
