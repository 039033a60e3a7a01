/*
 * Closes a progress dialog and then shows the owning screen's interstitial ad if one is loaded.
 * SetWallpaperConfirmListener posts it to a Handler after its wallpaper call has already run.
 */
package app.util;

import android.app.ProgressDialog;
import android.content.Context;

import com.melvaza.wallpaper4k.aya_setwallpaper;
import com.melvaza.wallpaper4k.menu_cropwallpaper;

public final class DismissProgressRunnable implements Runnable {
    public final ProgressDialog dialog;
    public final Context context;

    public DismissProgressRunnable(ProgressDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void run() {
        ProgressDialog progressDialog = dialog;
        Context context = this.context;
        progressDialog.dismiss();
        // The context must be an aya_setwallpaper or a menu_cropwallpaper, because anything else
        // reaches the else branch and fails its cast. A null interstitialAd just skips the ad.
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
