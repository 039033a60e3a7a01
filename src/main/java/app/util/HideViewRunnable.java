/*
 * Hides the progress layout after SetWallpaperCompatClickListener sets the lock-screen wallpaper,
 * then shows the current screen's interstitial ad if it is loaded. A null ad leaves only the
 * layout change.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.melvaza.wallpaper4k.aya_setwallpaper;
import com.melvaza.wallpaper4k.menu_cropwallpaper;

public final class HideViewRunnable implements Runnable {
    public final LinearLayout layout;
    public final Context context;

    public HideViewRunnable(LinearLayout layout, Context context) {
        this.layout = layout;
        this.context = context;
    }

    @Override
    public final void run() {
        LinearLayout progressLayout = this.layout;
        Context context = this.context;

        progressLayout.setVisibility(View.GONE);
        // The context has to be an aya_setwallpaper or a menu_cropwallpaper, because the else
        // branch casts without a check.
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
