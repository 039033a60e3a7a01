package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;

import ads.AdFailure;

/**
 * Stand-in for the ad SDK: hears what a full-screen ad does while it shows. Each method does
 * nothing unless overridden.
 */
public class FullScreenContentCallback {

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdFailure error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }

    /**
     * Plays a full-screen ad over the activity: reports it shown, then the reward when there is a
     * listener for one, then dismissed, as if closed at once.
     */
    public static void present(Activity activity, final FullScreenContentCallback callback,
            final OnUserEarnedRewardListener rewardListener) {
        Handler handler = new Handler(activity.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                    callback.onAdImpression();
                }
                if (rewardListener != null) {
                    rewardListener.onUserEarnedReward();
                }
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            }
        });
    }
}
