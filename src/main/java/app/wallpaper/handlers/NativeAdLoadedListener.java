/*
 * Puts a freshly loaded native ad into the home screen's TemplateView with a new TemplateStyle. If
 * aya_homescreen has already been destroyed, it releases the ad instead.
 */
package app.wallpaper.handlers;

import android.os.RemoteException;

import com.google.android.ads.nativetemplates.TemplateView;
import com.melvaza.wallpaper4k.aya_homescreen;

import internal.AdLog;
import internal.NativeAdData;
import nativead.NativeAdUnit;
import templates.TemplateStyle;

public final class NativeAdLoadedListener implements NativeAdUnit.OnLoadedListener {

    public final TemplateView templateView;
    public final aya_homescreen activity;

    public NativeAdLoadedListener(aya_homescreen aya_homescreen, TemplateView templateview) {
        activity = aya_homescreen;
        templateView = templateview;
    }

    @Override
    public final void onNativeAdLoaded(NativeAdData nativeAd) {
        // The screen is gone: release the ad instead of showing it.
        if (activity.isDestroyed()) {
            try {
                // Destroying the ad through its delegate frees it. A RemoteException is only
                // logged, and the method returns either way without touching the view.
                nativeAd.delegate.destroy();
            } catch (RemoteException e) {
                AdLog.error("", e);
            }
            return;
        }
        TemplateStyle styles = new TemplateStyle();
        templateView.setStyles(styles);
        templateView.setNativeAd(nativeAd);
    }
}
