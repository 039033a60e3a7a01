/*
 * Glide target that receives the loaded bitmap, opens the set-wallpaper dialog suited to the
 * device's API level, and then closes the loading dialog.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class WallpaperBitmapTarget extends CustomTarget<Bitmap> {
    public final Context context;
    public final AlertDialog dialog;

    public WallpaperBitmapTarget(Context context, AlertDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) { }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) obj;
        Context context = this.context;
        AlertDialog dialog = this.dialog;

        // API 24 (N) and above go to showApi24, and older versions go to showPreApi24.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            SetWallpaperDialog.showApi24(context,bitmap );

        }
        else{
            SetWallpaperDialog.showPreApi24(context,bitmap );
        }

        dialog.dismiss();
    }
}
