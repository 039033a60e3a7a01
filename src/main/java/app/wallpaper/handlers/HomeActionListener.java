/*
 * Forwards a click to the static aya_homescreen.performHomeAction, passing the home screen
 * activity this listener was built with.
 */
package app.wallpaper.handlers;

import android.view.View;

import com.melvaza.wallpaper4k.aya_homescreen;

public final class HomeActionListener implements View.OnClickListener {

    public final aya_homescreen activity;

    public HomeActionListener(aya_homescreen aya_homescreen) {
        activity = aya_homescreen;
    }

    @Override
    public final void onClick(View view) {
        aya_homescreen.performHomeAction(activity);
    }
}
