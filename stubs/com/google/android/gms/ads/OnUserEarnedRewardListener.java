package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK: hears that the user earned a rewarded ad's reward. Does nothing unless
 * overridden.
 */
public class OnUserEarnedRewardListener {

    public void onUserEarnedReward() {
    }
}
