/*
 * Opens the aya_privacy screen with an explicit Intent when a view on the aya_setting screen is
 * clicked, using that activity as the starting Context.
 */
package app.wallpaper.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvaza.wallpaper4k.aya_privacy;
import com.melvaza.wallpaper4k.aya_setting;

public final class PrivacySettingListener implements View.OnClickListener {

    public final aya_setting activity;

    public PrivacySettingListener(aya_setting aya_setting) {
        activity = aya_setting;
    }

    @Override
    public final void onClick(View view) {
        Context context = activity;

        Intent intent = new Intent(context, aya_privacy.class);
        context.startActivity(intent);
    }
}
