/*
 * Sends the store link for this app as plain text through a SEND intent. The link is built from
 * the running package name. Wrapping the intent in a chooser makes the user pick the sharing app
 * on every tap, instead of a saved default opening straight away.
 */
package handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvaza.wallpaper4k.aya_setting;

/**
 * Shares the app's store link as text, through a chooser.
 */
public final class ShareClickListener implements View.OnClickListener {

    public final aya_setting activity;

    public ShareClickListener(aya_setting aya_setting) {
        activity = aya_setting;
    }

    @Override
    public final void onClick(View view) {
        Context context = activity;

        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, "Share app using"));
    }
}
