/*
 * Hides the progress layout after SetWallpaperDirectClickListener sets the wallpaper, then shows
 * the screen's interstitial ad when one is loaded. Because it is posted to a Handler, it runs once
 * the click handler, including its wallpaper call, has finished.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.melvaza.wallpaper4k.aya_setwallpaper;
import com.melvaza.wallpaper4k.menu_cropwallpaper;

public final class HideViewNotifyRunnable implements Runnable {
    public final LinearLayout layout;
    public final Context context;

    public HideViewNotifyRunnable(LinearLayout layout, Context context) {
        this.layout = layout;
        this.context = context;
    }

    @Override
    public final void run() {
        LinearLayout progressLayout = this.layout;
        Context context = this.context;

        progressLayout.setVisibility(View.GONE);
        // Any context that is not an aya_setwallpaper is cast to menu_cropwallpaper, so only those
        // two screen types may be passed in.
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
