/*
 * Makes a click on a view act like the Back key for an aya_privacy screen by calling that
 * activity's onBackPressed.
 */
package app.wallpaper.handlers;

import android.view.View;

import com.melvaza.wallpaper4k.aya_privacy;

public final class PrivacyBackListener implements View.OnClickListener {

    public final aya_privacy activity;

    public PrivacyBackListener(aya_privacy aya_privacy) {
        activity = aya_privacy;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
