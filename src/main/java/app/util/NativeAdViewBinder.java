package app.util;

import com.google.android.ads.nativetemplates.TemplateView;

import z4.q30;

public final class NativeAdViewBinder implements g4.b_2.c_2 {
    public final TemplateView adView;

    public NativeAdViewBinder(TemplateView adView) {
        this.adView = adView;
    }

    @Override
    public final void a(q30 nativeAd) {
        // A fresh style object is applied each time, before the ad is bound to the view.
        q3.a_2 styles = new q3.a_2();
        adView.setStyles(styles);
        adView.setNativeAd(nativeAd);
    }
}
