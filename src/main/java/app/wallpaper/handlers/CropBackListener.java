/*
 * Makes a click on a view act like the Back key for a menu_cropwallpaper screen by calling that
 * activity's onBackPressed.
 */
package app.wallpaper.handlers;

import android.view.View;

import com.melvaza.wallpaper4k.menu_cropwallpaper;

public final class CropBackListener implements View.OnClickListener {
    public final menu_cropwallpaper activity;

    public CropBackListener(menu_cropwallpaper menu_cropwallpaper) {
        activity = menu_cropwallpaper;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
