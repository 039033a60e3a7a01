/*
 * Sets the bitmap as wallpaper from a dialog button using the one-argument setBitmap, which needs
 * no API level check. It hides the button area, shows the progress layout and dismisses the
 * dialog, then sets the wallpaper. The HideViewNotifyRunnable posted to this thread's Handler runs
 * after onClick returns, hiding the progress layout and showing the ad.
 */
package app.util;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.IOException;

public final class SetWallpaperDirectClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final LinearLayout hiddenLayout;
    public final LinearLayout progressLayout;
    public final Context context;
    public final Bitmap bitmap;

    public SetWallpaperDirectClickListener(AlertDialog dialog, LinearLayout hiddenLayout, LinearLayout progressLayout,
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
        new Handler().postDelayed(new HideViewNotifyRunnable(progressLayout, context), 1);
        dialog.dismiss();
        try{
            // Set the wallpaper
            wallpaperManager.setBitmap(bitmap);
        }
        catch (IOException e){
            // On failure the progress layout is hidden at once and a toast is shown; the already
            // posted runnable still runs, so the ad is still shown.
            e.printStackTrace();
            dialog.dismiss();
            progressLayout.setVisibility(View.GONE);
            Toast.makeText(context, "Wallpaper not set", Toast.LENGTH_SHORT).show();
        }


    }
}
