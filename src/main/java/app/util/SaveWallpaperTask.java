/*
 * Saves a bitmap as a PNG in the app's Download folder on a background thread while an animated
 * loading dialog is shown. AsyncTask first calls onPreExecute on the UI thread, which creates
 * progressDialog; doInBackground then writes the file and sets saved; onPostExecute, back on the
 * UI thread, dismisses the dialog and acts on the result. doInBackground and onPostExecute each
 * derive the file name from path the same way, so the two derivations must stay in step.
 */
package app.util;

import android.animation.AnimatorSet;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

import app.animation.AnimationUtil;

import com.melvaza.wallpaper4k.R;
import com.melvaza.wallpaper4k.aya_setwallpaper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/*
 *
 * This Following Is For Saving Wallpaper
 *
 * */
public final class SaveWallpaperTask extends AsyncTask<Void, Void, Void> {
    public final Context context;
    public final Bitmap bitmap;
    public final String path;
    public AlertDialog progressDialog;
    /** Set once the image is written and its file closed; a failed save leaves it false. */
    public boolean saved;

    public SaveWallpaperTask(aya_setwallpaper context, Bitmap bitmap, String path) {
        this.context = context;
        this.bitmap = bitmap;
        this.path = path;
    }

    @Override
    protected Void doInBackground(Void ... voids) {
        try {
            Bitmap bitmap1=bitmap;
            String path1=path;
            String fileName=path1.substring(path1.lastIndexOf("/")+1);         // Wallpaper image file name with extension
            File wallpaperDirectory=new File(StoragePaths.wallpaperDirectory_ab);            // Main directory of app storage.
            if(!wallpaperDirectory.exists()){
                wallpaperDirectory.mkdirs();
            }
            File file=new File(wallpaperDirectory,fileName);
            OutputStream fOut = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect; compress returns false when
            // it cannot encode, and that result becomes saved.
            saved = bitmap1.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.close();

        } catch (final Exception | OutOfMemoryError e) {
            saved = false;
            e.printStackTrace();
            e.getMessage();
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        View dialogView= LayoutInflater.from(context).inflate(R.layout.dialog_loading,null);
        AlertDialog.Builder dialogBuilder=new AlertDialog.Builder(context);
        dialogBuilder.setView(dialogView);
        CardView cardView=dialogView.findViewById(R.id.alertLay);
        // progressDialog is only assigned here, and onPostExecute dismisses it, so this step must
        // run before the task finishes.
        progressDialog =dialogBuilder.create();
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        progressDialog.setCancelable(false);
         AnimatorSet set = AnimationUtil.createAnimatorSet(cardView);
         set.setDuration(400);
         set.setInterpolator(new AccelerateDecelerateInterpolator());
         set.start();
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        progressDialog.dismiss();
        // A failed save is told to the user and neither scanned nor followed by the rewarded ad.
        if (!saved) {
            Toast.makeText(context, "Wallpaper Not Saved", Toast.LENGTH_SHORT).show();
            return;
        }
        // The media scanner is given the same file that doInBackground wrote, so the media store
        // learns of it.
        MediaScannerConnection.scanFile(context, new String[]{new File(StoragePaths.wallpaperDirectory_ab, path.substring(path.lastIndexOf("/")+1)).toString()}, null,
                null);
        // The constructor only accepts an aya_setwallpaper, so this cast holds.
        aya_setwallpaper context1=(aya_setwallpaper) context;
        if (context1.rewardedAd != null) {
            context1.rewardedAd.show(context1, new OnUserEarnedRewardListener());
        } else {
            Log.d("ContentValues", "The rewarded ad wasn't ready yet.");
        }
    }
}
