/*
 * On click, loads the image at url as a Bitmap with Glide and hands it to WallpaperBitmapTarget.
 * That target opens the set-wallpaper choice and then dismisses this dialog.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.melvaza.wallpaper4k.aya_setwallpaper;

public final class LoadImageClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Context context;
    public final String url;

    public LoadImageClickListener(AlertDialog dialog, aya_setwallpaper context, String url) {
        this.dialog = dialog;
        this.context = context;
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        // Initializing variables
        AlertDialog dialog = this.dialog;
        Context context = this.context;
        String url = this.url;
        // The dialog is made non-cancelable first so it stays up while Glide loads the image
        // asynchronously after onClick returns.
        dialog.setCancelable(false);

        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(url);
        request.into(new WallpaperBitmapTarget(context, dialog));
    }
}
