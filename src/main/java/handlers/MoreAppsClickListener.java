/*
 * Opens the store's list of apps by sending a VIEW intent for its web address, which any app that
 * handles such links can open. The settings activity is used as the context that starts it.
 */
package handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melvaza.wallpaper4k.aya_setting;

/**
 * Opens the store's list of apps.
 */
public final class MoreAppsClickListener implements View.OnClickListener {

    public final aya_setting activity;

    public MoreAppsClickListener(aya_setting aya_setting) {
        activity = aya_setting;
    }

    @Override
    public final void onClick(View view) {
        Context context = activity;

        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps"));
        context.startActivity(intent);
    }
}
