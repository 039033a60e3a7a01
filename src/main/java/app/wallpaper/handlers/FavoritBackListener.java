/*
 * Makes a click on a view act like the Back key for an aya_favorit screen by calling that
 * activity's onBackPressed.
 */
package app.wallpaper.handlers;

import android.view.View;

import com.melvaza.wallpaper4k.aya_favorit;

public final class FavoritBackListener implements View.OnClickListener {
    public final aya_favorit activity;

    public FavoritBackListener(aya_favorit activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
