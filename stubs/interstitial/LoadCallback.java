package interstitial;

import ads.LoadFailure;

/**
 * Stand-in for the ad SDK: answers a full-screen ad load with the loaded ad or the failure.
 */
public abstract class LoadCallback {

    public abstract void onAdFailedToLoad(LoadFailure error);

    public abstract void onAdLoaded(Object ad);
}
