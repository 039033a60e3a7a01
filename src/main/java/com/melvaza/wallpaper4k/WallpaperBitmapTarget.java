package com.melvaza.wallpaper4k;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.util.SaveWallpaperTask;
import app.util.StoragePaths;

/**
 * Receives the loaded bitmap and saves it with SaveWallpaperTask.
 */
public final class WallpaperBitmapTarget extends j3.c_2<Bitmap> {
    public final aya_setwallpaper$d listener;
    @Override
    public final void h(Drawable drawable) {
    }
    @Override
    public final void i(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        aya_setwallpaper activity = listener.this$0;
        // The URL is read when the bitmap arrives, from the page showing at that moment.
        String url = activity.wallpapers.get(activity.viewPager.getCurrentItem()).path;
        String directory = StoragePaths.wallpaperDirectory;
        new SaveWallpaperTask(activity, bitmap, url).execute(new Void[0]);
    }
    public WallpaperBitmapTarget(aya_setwallpaper$d listener) {
        this.listener = listener;
    }
}
