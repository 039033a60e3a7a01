/*
 * Makes a click on a view act like the Back key for a menu_download screen by calling that
 * activity's onBackPressed.
 */
package app.wallpaper.handlers;

import android.view.View;

import com.melvaza.wallpaper4k.menu_download;

public final class DownloadBackListener implements View.OnClickListener {
    public final menu_download activity;

    public DownloadBackListener(menu_download menu_download) {
        activity = menu_download;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
