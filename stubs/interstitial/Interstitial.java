package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import ads.Request;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for the ad SDK: an interstitial ad. A load answers on the main looper with a blank ad;
 * showing it reports it shown, then dismissed, as if closed at once.
 */
public final class Interstitial {
    private FullScreenContentCallback contentCallback;

    public static void load(Context context, String adUnitId, Request request, final LoadCallback callback) {
        new Handler(context.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(new Interstitial());
            }
        });
    }

    public void setContentCallback(FullScreenContentCallback callback) {
        contentCallback = callback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback.present(activity, contentCallback, null);
    }
}
