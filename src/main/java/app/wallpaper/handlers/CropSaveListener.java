/*
 * Opens the set-wallpaper dialog for the current crop of a menu_cropwallpaper screen, and picks
 * the dialog variant by API level.
 */
package app.wallpaper.handlers;

import android.os.Build;
import android.view.View;

import app.util.AppConstants;
import app.util.SetWallpaperDialog;

import com.melvaza.wallpaper4k.menu_cropwallpaper;

public final class CropSaveListener implements View.OnClickListener {

    public final menu_cropwallpaper activity;

    public CropSaveListener(menu_cropwallpaper menu_cropwallpaper) {
        activity = menu_cropwallpaper;
    }

    @Override
    public final void onClick(View view) {
        menu_cropwallpaper menu_cropwallpaper1 = activity;

        // The image is cropped at click time, from the frame as the user left it. API 24 and above
        // use showApi24.
        if (Build.VERSION.SDK_INT >= 24) {
            SetWallpaperDialog.showApi24(menu_cropwallpaper1, menu_cropwallpaper1.cropImageView.getCroppedImage());
        } else {
            SetWallpaperDialog.showPreApi24(menu_cropwallpaper1, menu_cropwallpaper1.cropImageView.getCroppedImage());
        }
    }
}
