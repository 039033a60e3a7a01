/*
 * Opens a chooser of mail apps when a view on the aya_setting screen is clicked. The message comes
 * prefilled with a fixed recipient, subject and body.
 */
package app.wallpaper.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melvaza.wallpaper4k.aya_setting;

public final class EmailClickListener implements View.OnClickListener {

    public final aya_setting activity;

    public EmailClickListener(aya_setting aya_setting) {
        activity = aya_setting;
    }

    @Override
    public final void onClick(View view) {
        Context context = activity;

        // SENDTO with a mailto URI matches only apps that handle mail addresses, and the chooser
        // lets the user pick one each time.
        Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "support@wallpaper.example", null));
        intent.putExtra("android.intent.extra.SUBJECT", "Subject");
        intent.putExtra("android.intent.extra.TEXT", "Body");
        context.startActivity(Intent.createChooser(intent, "Send email..."));
    }
}
