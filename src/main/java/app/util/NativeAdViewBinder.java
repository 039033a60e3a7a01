package app.util;

import com.google.android.ads.nativetemplates.TemplateView;

import internal.NativeAdData;

import nativead.NativeAdUnit;

import templates.TemplateStyle;

public final class NativeAdViewBinder implements NativeAdUnit.OnLoadedListener {
    public final TemplateView adView;

    public NativeAdViewBinder(TemplateView adView) {
        this.adView = adView;
    }

    @Override
    public final void onNativeAdLoaded(NativeAdData nativeAd) {
        // A fresh style object is applied each time, before the ad is bound to the view.
        TemplateStyle styles = new TemplateStyle();
        adView.setStyles(styles);
        adView.setNativeAd(nativeAd);
    }
}
