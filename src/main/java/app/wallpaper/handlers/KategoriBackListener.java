/*
 * Makes a click on a view act like the Back key for an aya_kategori screen by calling that
 * activity's onBackPressed.
 */
package app.wallpaper.handlers;

import android.view.View;

import com.melvaza.wallpaper4k.aya_kategori;

public final class KategoriBackListener implements View.OnClickListener {

    public final aya_kategori activity;

    public KategoriBackListener(aya_kategori aya_kategori) {
        activity = aya_kategori;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
