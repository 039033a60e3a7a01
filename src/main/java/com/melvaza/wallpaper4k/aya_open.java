/*
 * Shows an app open ad whenever the whole process comes to the foreground. It registers itself for
 * activity callbacks to remember the latest started activity. It also observes
 * ProcessLifecycleOwner, so ON_START calls onMoveToForeground, which asks AppOpenAdManager to show
 * the ad on that activity. The manager holds one loaded ad with its load time, a loading flag that
 * blocks overlapping loads and a showing flag that blocks a second show. After an ad is dismissed
 * or fails to show, it starts loading the next one.
 */
package com.melvaza.wallpaper4k;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Date;

import ads.AdFailure;

import ads.Request;
import com.google.android.gms.ads.VersionInfo;

import adinit.InitListener;

import ads.LoadFailure;
import interstitial.LoadCallback;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class aya_open extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public AppOpenAdManager adManager;
    /**
     * Last activity started while no ad was showing; onMoveToForeground shows the ad on it, and it
     * is null until an activity has started.
     */
    public Activity currentActivity;
    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        StringBuilder sb = new StringBuilder();
        sb.append("Google Mobile Ads SDK Version: ");
        // Three dot-separated integers become a VersionInfo of those numbers, e.g. "21.2.0" splits
        // into 21, 2 and 0. Any other part count, or a part that is not an integer, gives 0.0.0
        // instead of an exception. The result is only logged.
        String[] parts = TextUtils.split("21.2.0", "\\.");
        VersionInfo version;
        if (parts.length != 3) {
            version = new VersionInfo(0, 0, 0);
        } else {
            try {
                version = new VersionInfo(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            } catch (NumberFormatException e) {
                version = new VersionInfo(0, 0, 0);
            }
        }
        sb.append(version);
        Log.d("MyApplication", sb.toString());
        MobileAds.initialize(this, new InitListener() {
            @Override
            public final void onInitialized() {
            }
        });
        // Observing the process lifecycle means ON_START arrives when the app as a whole returns
        // to the foreground, not on each switch between its activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // No ad is loaded here; the first load starts on the first showAdIfAvailable call that
        // finds no fresh ad.
        adManager = new AppOpenAdManager();
    }
    /**
     * Its ad reference and flags are read and written by the load and show callbacks;
     * onActivityStarted also reads isShowingAd.
     */
    public final class AppOpenAdManager {
        public AppOpenAd appOpenAd = null;
        public boolean isLoadingAd = false;
        public boolean isShowingAd = false;
        /**
         * Wall-clock milliseconds of the last successful load; it only matters while appOpenAd is
         * non-null.
         */
        public long loadTime = 0L;
        public final void loadAd(Context context) {
            // Returns without effect while a load is in flight or while a fresh ad is held, so
            // repeated calls never start two loads or replace a valid ad.
            if (!isLoadingAd) {
                if (!isAdAvailable()) {
                    // Set before the request goes out; each of the two load callbacks clears it.
                    isLoadingAd = true;
                    Request.Builder builder = new Request.Builder();
                    Request request = new Request(builder);
                    String adUnitId = getString(R.string.admob_open);
                    LoadCallback loadCallback = new LoadCallback() {
                        @Override
                        public final void onAdFailedToLoad(LoadFailure error) {
                            isLoadingAd = false;
                            StringBuilder sb = new StringBuilder();
                            sb.append("onAdFailedToLoad: ");
                            sb.append(error.message);
                            Log.d("AppOpenAdManager", sb.toString());
                        }
                        @Override
                        public final void onAdLoaded(Object obj) {
                            AppOpenAd loadedAd = (AppOpenAd) obj;
                            appOpenAd = loadedAd;
                            isLoadingAd = false;
                            // Start of the freshness window that isAdAvailable checks.
                            loadTime = (new Date()).getTime();
                            Log.d("AppOpenAdManager", "onAdLoaded.");
                        }
                    };
                    // A null context throws NullPointerException instead of loading.
                    if (context != null) {
                        AppOpenAd.load(context, adUnitId, request, loadCallback);
                    } else {
                        throw new NullPointerException("Context cannot be null.");
                    }
                }
            }
        }
        /**
         * While an ad is already showing, it logs and returns without calling the listener. With
         * no fresh ad, it calls the listener at once and starts a load for next time. Otherwise it
         * shows the ad, and the listener runs only once the ad is dismissed or fails to show.
         */
        public final void showAdIfAvailable(final Activity activity, final OnShowAdCompleteListener onShowAdCompleteListener) {
            if (this.isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
            } else if (!isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                onShowAdCompleteListener.onShowAdComplete();
                loadAd(activity);
            } else {
                Log.d("AppOpenAdManager", "Will show ad.");
                // The callback is attached before show() so that every event of this showing
                // reaches it.
                this.appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public final void onAdDismissedFullScreenContent() {
                        // The ad is single-use: clearing it before loadAd lets the availability
                        // check in loadAd pass, so the next load can start.
                        appOpenAd = null;
                        isShowingAd = false;
                        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
                        onShowAdCompleteListener.onShowAdComplete();
                        loadAd(activity);
                    }
                    @Override
                    public final void onAdFailedToShowFullScreenContent(AdFailure error) {
                        // Same reset as on dismissal, so a failed show still runs the listener and
                        // starts a new load.
                        appOpenAd = null;
                        isShowingAd = false;
                        StringBuilder sb = new StringBuilder();
                        sb.append("onAdFailedToShowFullScreenContent: ");
                        sb.append(error.message);
                        Log.d("AppOpenAdManager", sb.toString());
                        onShowAdCompleteListener.onShowAdComplete();
                        loadAd(activity);
                    }
                    @Override
                    public final void onAdShowedFullScreenContent() {
                        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
                    }
                });
                // Set before show() so that onActivityStarted leaves currentActivity unchanged
                // while the ad is up.
                this.isShowingAd = true;
                this.appOpenAd.show(activity);
            }
        }
        // An ad counts as available for four hours after it was loaded.
        public final boolean isAdAvailable() {
            // With loadTime 1,000 the ad is available at 14,400,999 and not at 14,401,000, since
            // 14400000 is 4 × 3600 × 1000. A null ad is never available, whatever loadTime holds.
            return this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000L;
        }
    }
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }
    /**
     * aya_open_LifecycleAdapter calls this on ON_START; the listener is empty, so nothing waits
     * for the ad to finish.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        adManager.showAdIfAvailable(currentActivity, new OnShowAdCompleteListener() {
            @Override
            public final void onShowAdComplete() {
            }
        });
    }
    @Override
    public final void onActivityStarted(Activity activity) {
        // Skipped while an ad shows, so an activity started during the ad does not replace the
        // app's activity that the next show will use.
        if (!adManager.isShowingAd) {
            currentActivity = activity;
        }
    }
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }
    @Override
    public final void onActivityResumed(Activity activity) {
    }
    @Override
    public final void onActivityStopped(Activity activity) {
    }
    @Override
    public final void onActivityPaused(Activity activity) {
    }
    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
