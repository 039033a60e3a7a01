/*
 * Sets the bitmap as the home-screen wallpaper from a dialog button, replacing the dialog's
 * content with a progress layout first. The HideLayoutRunnable posted to this thread's Handler
 * runs only after onClick returns. So it hides the progress layout and shows the ad after
 * setBitmap has finished, whether or not the call succeeded.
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

public final class SetWallpaperClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final LinearLayout hiddenLayout;
    public final LinearLayout progressLayout;
    public final Context context;
    public final Bitmap bitmap;

    public SetWallpaperClickListener(AlertDialog dialog, LinearLayout hiddenLayout, LinearLayout progressLayout,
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
        new Handler().postDelayed(new HideLayoutRunnable(progressLayout, context), 1);
        dialog.dismiss();
        try{
            // Check for the Android version
            if(Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.N)
            {
                // On API 24 and above, the null crop hint uses the whole image, true allows
                // backup, and FLAG_SYSTEM limits the change to the home screen; below API 24 no
                // wallpaper call is made.
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
            }
        }
        catch (IOException e){
            // A failure hides the progress layout at once and tells the user; the runnable already
            // posted still runs and still shows the ad.
            e.printStackTrace();
            dialog.dismiss();
            progressLayout.setVisibility(View.GONE);
            Toast.makeText(context, "Wallpaper not set", Toast.LENGTH_SHORT).show();
        }

    }
}
