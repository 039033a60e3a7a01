package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

import adinit.InitListener;

/**
 * Stand-in for the ad SDK: starting the SDK. The listener hears of it on the main looper.
 */
public final class MobileAds {

    public static void initialize(Context context, final InitListener listener) {
        new Handler(context.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitialized();
            }
        });
    }
}
