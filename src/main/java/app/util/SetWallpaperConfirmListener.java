/*
 * Dialog confirm handler that sets the bitmap as wallpaper with the one-argument setBitmap. It
 * then shows a "Setting wallpaper...." progress dialog that a posted DismissProgressRunnable
 * closes on the main looper's next pass, followed by the screen's interstitial ad.
 */
package app.util;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;

/*
 *
 * This method is for confirming set wallpaper event
 *
 * */
public final class SetWallpaperConfirmListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final Bitmap bitmap;

    public SetWallpaperConfirmListener(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context context = this.context;
        Bitmap bitmap = this.bitmap;

        try{
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(context.getApplicationContext());
            // setBitmap runs before the progress dialog is created, so a failure throws before
            // that dialog exists: the user gets only a toast and a log line, and no ad.
            wallpaperManager.setBitmap(bitmap);
            ProgressDialog pd=new ProgressDialog(context);
            pd.setMessage("Setting wallpaper....");
            pd.show();

            new Handler().postDelayed(new DismissProgressRunnable(pd, context), 1);
        }
        catch (IOException e){
            e.printStackTrace();
            Toast.makeText(context, "Wallpaper not set", Toast.LENGTH_SHORT).show();
            Log.v("ERROR", "Wallpaper not set");
        }
    }
}
