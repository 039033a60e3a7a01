/*
 * Makes a click on a view act like the Back key for an aya_setting screen by calling that
 * activity's onBackPressed.
 */
package app.wallpaper.handlers;

import android.view.View;

import com.melvaza.wallpaper4k.aya_setting;

public final class SettingBackListener implements View.OnClickListener {

    public final aya_setting activity;

    public SettingBackListener(aya_setting aya_setting) {
        activity = aya_setting;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
