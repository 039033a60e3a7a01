/*
 * On click, opens menu_cropwallpaper with the image's prefix path and URL as extras, then
 * dismisses the dialog that held the button. The dialog is set non-cancelable first and closed
 * only after startActivity returns.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvaza.wallpaper4k.aya_setwallpaper;
import com.melvaza.wallpaper4k.menu_cropwallpaper;

public final class OpenCropClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Context context;
    public final String prefixPath;
    public final String imageUrl;

    public OpenCropClickListener(AlertDialog dialog, aya_setwallpaper context, String prefixPath, String imageUrl) {
        this.dialog = dialog;
        this.context = context;
        this.prefixPath = prefixPath;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void onClick(View v) {
        // Initializing variables
        AlertDialog dialog = this.dialog;
        Context context = this.context;
        String prefixPath = this.prefixPath;
        String image_url = this.imageUrl;

        dialog.setCancelable(false);

        Intent crop_intent = new Intent(context, menu_cropwallpaper.class);
        // The extras travel under the keys "prefixPath" and "image_url", and the started screen
        // can only read them by these exact strings, so renaming a key on one side alone loses the
        // value.
        crop_intent.putExtra("prefixPath", prefixPath);
        crop_intent.putExtra("image_url", image_url);

        context.startActivity(crop_intent);
        dialog.dismiss();
    }
}
