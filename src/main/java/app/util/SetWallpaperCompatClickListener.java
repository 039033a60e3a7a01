/*
 * Follows the same steps as the home-screen setter but targets the lock screen. It hides the
 * button area, shows the progress layout, dismisses the dialog and sets the bitmap. The posted
 * HideViewRunnable runs after onClick returns, hiding the progress and showing the ad.
 */
package app.util;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;


import java.io.IOException;

public final class SetWallpaperCompatClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final LinearLayout hiddenLayout;
    public final LinearLayout progressLayout;
    public final Context context;
    public final Bitmap bitmap;

    public SetWallpaperCompatClickListener(AlertDialog dialog, LinearLayout hiddenLayout, LinearLayout progressLayout,
                                           Context context, Bitmap bitmap) {
        this.dialog = dialog;
        this.hiddenLayout = hiddenLayout;
        this.progressLayout = progressLayout;
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public final void onClick(View v) {
        // Initializing variables
        AlertDialog dialog = this.dialog;
        LinearLayout hiddenLayout = this.hiddenLayout;
        LinearLayout progressLayout = this.progressLayout;
        Context context = this.context;
        Bitmap bitmap = this.bitmap;

        dialog.setCancelable(false);
        hiddenLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context.getApplicationContext());
        new Handler().postDelayed(new HideViewRunnable(progressLayout, context), 1);
        dialog.dismiss();
        try{
            // Check for the Android version
            if(Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.N)
            {
                // FLAG_LOCK targets only the lock screen, and this overload needs API 24, so on
                // older devices nothing is set and only the progress swap and the ad happen.
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
            }
        }
        catch (IOException e){
            // On IOException the progress layout is hidden straight away and a toast is shown; the
            // dismiss below runs on both paths.
            e.printStackTrace();
            progressLayout.setVisibility(View.GONE);
            Toast.makeText(context, "Wallpaper not set", Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
    }
}
