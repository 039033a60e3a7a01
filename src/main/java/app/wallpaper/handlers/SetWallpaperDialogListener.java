/*
 * Handles a click in a dialog tied to an aya_setwallpaper.SetWallpaperClickListener. After closing
 * the dialog, it checks permissions and then the network. Only then does it fetch the wallpaper on
 * the pager's current page as a bitmap for WallpaperBitmapTarget.
 */
package app.wallpaper.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.util.AppConstants;

import com.melvaza.wallpaper4k.WallpaperBitmapTarget;
import com.melvaza.wallpaper4k.aya_setwallpaper;

import androidx.core.app.ActivityCompat;

public final class SetWallpaperDialogListener implements View.OnClickListener {

    public final aya_setwallpaper.SetWallpaperClickListener owner;
    public final Dialog dialog;

    public SetWallpaperDialogListener(aya_setwallpaper.SetWallpaperClickListener listener, Dialog dialog1) {
        owner = listener;
        dialog = dialog1;
    }

    @Override
    public final void onClick(View view) {
        aya_setwallpaper.SetWallpaperClickListener owner = this.owner;
        Dialog dialog = this.dialog;

        dialog.dismiss();
        aya_setwallpaper aya_setwallpaper = owner.outer;
        String[] perms = AppConstants.PERMISSIONS;
        // When lacksPermissions reports a gap, this click only requests the permissions, with code
        // 1, and downloads nothing.
        if (AppConstants.lacksPermissions(aya_setwallpaper, perms)) {
            ActivityCompat.requestPermissions(aya_setwallpaper, perms, 1);
        } else {
            if (AppConstants.isNetworkAvailable(aya_setwallpaper)) {
                // Fetch the current wallpaper as a bitmap and hand it to the target.
                RequestBuilder<Bitmap> request = Glide.with(aya_setwallpaper).asBitmap()
                        .load(aya_setwallpaper.wallpapers.get(aya_setwallpaper.viewPager.getCurrentItem()).url);
                request.into(new WallpaperBitmapTarget(owner));
                Intent intent = new Intent();
                // The result code 10 is set right away, before the bitmap arrives.
                aya_setwallpaper.setResult(10, intent);
            } else {
                Toast.makeText(aya_setwallpaper, "No Internet Connections!!!", 0).show();
            }
        }
    }
}
