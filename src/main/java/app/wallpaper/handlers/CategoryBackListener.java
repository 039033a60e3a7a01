/*
 * Makes a click on a view act like the Back key for a menu_kategori screen by calling that
 * activity's onBackPressed.
 */
package app.wallpaper.handlers;

import android.view.View;

import com.melvaza.wallpaper4k.menu_kategori;

public final class CategoryBackListener implements View.OnClickListener {
    public final menu_kategori activity;

    public CategoryBackListener(menu_kategori menu_kategori) {
        activity = menu_kategori;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
