/*
 * Makes a click on a view act like the Back key for an aya_popular screen by calling that
 * activity's onBackPressed.
 */
package app.wallpaper.handlers;

import android.view.View;

import com.melvaza.wallpaper4k.aya_popular;

public final class PopularBackListener implements View.OnClickListener {
    public final aya_popular activity;

    public PopularBackListener(aya_popular aya_popular) {
        activity = aya_popular;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
