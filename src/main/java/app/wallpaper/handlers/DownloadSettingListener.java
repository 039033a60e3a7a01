/*
 * Opens the menu_download screen with an explicit Intent when a view on the aya_setting screen is
 * clicked.
 */
package app.wallpaper.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvaza.wallpaper4k.aya_setting;
import com.melvaza.wallpaper4k.menu_download;

public final class DownloadSettingListener implements View.OnClickListener {

    public final aya_setting activity;

    public DownloadSettingListener(aya_setting aya_setting) {
        activity = aya_setting;
    }

    @Override
    public final void onClick(View view) {
        Context context = activity;

        Intent intent = new Intent(context, menu_download.class);
        // The setting activity serves as the Context, so the new screen joins its task without
        // extra flags.
        context.startActivity(intent);
    }
}
