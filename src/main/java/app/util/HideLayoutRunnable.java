/*
 * Hides the progress layout shown while the home-screen wallpaper is set, then shows the screen's
 * interstitial ad if one is loaded. SetWallpaperClickListener posts it to a Handler, so it runs
 * only after that click handler returns.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.melvaza.wallpaper4k.aya_setwallpaper;
import com.melvaza.wallpaper4k.menu_cropwallpaper;

public final class HideLayoutRunnable implements Runnable {
    public final LinearLayout layout;
    public final Context context;

    public HideLayoutRunnable(LinearLayout layout, Context context) {
        this.layout = layout;
        this.context = context;
    }

    @Override
    public final void run() {
        LinearLayout progressLayout = layout;
        Context context = this.context;

        progressLayout.setVisibility(View.GONE);
        // Only aya_setwallpaper is tested; every other context is cast to menu_cropwallpaper, so
        // the context must be one of the two.
        if(context instanceof aya_setwallpaper){
            aya_setwallpaper context1 = (aya_setwallpaper) context;

            if (context1.interstitialAd != null) {
                context1.interstitialAd.show(context1);
            }
        }else{
            menu_cropwallpaper context1 = (menu_cropwallpaper) context;
            if (context1.interstitialAd != null) {
                context1.interstitialAd.show(context1);
            }
        }
    }
}
