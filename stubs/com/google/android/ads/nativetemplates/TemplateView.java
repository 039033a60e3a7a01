/*
 * Stores the style and ad; setNativeAd shows a grey block, not filled template views.
 */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import internal.NativeAdData;

import templates.TemplateStyle;

/**
 * Stand-in for the ad SDK's native templates: shows a native ad as a plain grey block.
 */
public final class TemplateView extends FrameLayout {
    public TemplateStyle styles;
    public NativeAdData nativeAd;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(TemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(NativeAdData nativeAd) {
        this.nativeAd = nativeAd;
        setBackgroundColor(Color.LTGRAY);
        setVisibility(VISIBLE);
    }
}
