/*
 * Receives a bitmap loaded by Glide and hands it to SaveWallpaperTask along with the URL of the
 * wallpaper on the activity's current pager page. The activity is reached through the listener's
 * outer field, so its wallpapers and viewPager must already be set when the load finishes.
 */
package com.melvaza.wallpaper4k;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.util.SaveWallpaperTask;
import app.util.StoragePaths;

public final class WallpaperBitmapTarget extends CustomTarget<Bitmap> {
    public final aya_setwallpaper.SetWallpaperClickListener listener;
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) obj;
        aya_setwallpaper activity = listener.outer;
        // Uses the page showing when the load finishes, not the page showing when it started.
        String url = activity.wallpapers.get(activity.viewPager.getCurrentItem()).url;
        String directory = StoragePaths.wallpaperDirectory;
        new SaveWallpaperTask(activity, bitmap, url).execute(new Void[0]);
    }
    public WallpaperBitmapTarget(aya_setwallpaper.SetWallpaperClickListener listener) {
        this.listener = listener;
    }
}
