package nativead;

import android.content.Context;
import android.os.Handler;

import ads.Request;

import internal.NativeAdData;

/**
 * Stand-in for the ad SDK: a native ad loader for one ad unit. Each load answers on the main
 * looper by handing a blank native ad to the listener.
 */
public final class NativeAdUnit {
    private final Context context;
    private final String adUnitId;
    private final OnLoadedListener listener;

    public NativeAdUnit(Context context, String adUnitId, OnLoadedListener listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void loadAd(Request request) {
        new Handler(context.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNativeAdLoaded(new NativeAdData());
            }
        });
    }

    public interface OnLoadedListener {

        void onNativeAdLoaded(NativeAdData nativeAd);
    }
}
