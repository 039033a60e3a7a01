package com.melvaza.wallpaper4k;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.f_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.s_2;

import java.util.Date;

import app.connection.l_2;

import s3.e_2;
import s3.o_2;

import x3.b_2;

import z3.a4_2;
import z3.g4_2;
import z3.h2_2;
import z3.k0_2;
import z3.m_2;
import z3.p_2;
import z3.q2_2;
import z3.z3_2;

import z4.cr;
import z4.im;
import z4.j90;
import z4.ls;
import z4.s90;
import z4.v00;

/**
 * Application-wide owner of the app open ad. It records the most recently started activity so the
 * ad can be shown over it when the app comes to the foreground.
 */
public class aya_open extends Application implements Application.ActivityLifecycleCallbacks, i_2 {
    public AppOpenAdManager adManager;
    public Activity currentActivity;
    @Override
    public final void onCreate() {
        // Callbacks are registered first so onActivityStarted tracks currentActivity from the very
        // first activity.
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        StringBuilder sb = new StringBuilder();
        sb.append("Google Mobile Ads SDK Version: ");
        q2_2.b();
        // The version text is split on literal dots. Anything other than exactly three numeric
        // parts is logged as 0.0.0 instead of failing startup; "21.2.0" gives 21, 2, 0.
        String[] parts = TextUtils.split("21.2.0", "\\.");
        o_2 version;
        if (parts.length != 3) {
            version = new o_2(0, 0, 0);
        } else {
            try {
                version = new o_2(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            } catch (NumberFormatException e) {
                version = new o_2(0, 0, 0);
            }
        }
        sb.append(version);
        Log.d("MyApplication", sb.toString());
        l0_2.d(this, new b_2() {
            @Override
            public final void a() {
            }
        });
        // Passes this object as the observer whose ON_START method is onMoveToForeground.
        s_2.p.m.a(this);
        // adManager must be non-null before any activity starts, because onActivityStarted and
        // onMoveToForeground both read it.
        adManager = new AppOpenAdManager();
    }
    /**
     * Holds at most one loaded ad. isLoadingAd stops a second load while one is pending, and
     * isShowingAd stops a second show.
     */
    public final class AppOpenAdManager {
        public u3.a_2 appOpenAd = null;
        public boolean isLoadingAd = false;
        public boolean isShowingAd = false;
        public long loadTime = 0L;
        /**
         * Does nothing while a load is pending or while a fresh ad is held. A null context throws
         * NullPointerException.
         */
        public final void loadAd(Context context) {
            if (!isLoadingAd) {
                if (!isAdAvailable()) {
                    isLoadingAd = true;
                    e_2.a_2 builder = new e_2.a_2();
                    e_2 request = new e_2(builder);
                    String adUnitId = getString(R.string.admob_open);
                    u3.a_2.a_3 loadCallback = new u3.a_2.a_3() {
                        @Override
                        public final void h(s3.i_2 error) {
                            // Clearing the flag lets the next loadAd call try again.
                            isLoadingAd = false;
                            StringBuilder sb = new StringBuilder();
                            sb.append("onAdFailedToLoad: ");
                            sb.append(error.b);
                            Log.d("AppOpenAdManager", sb.toString());
                        }
                        @Override
                        public final void n(Object obj) {
                            u3.a_2 loadedAd = (u3.a_2) obj;
                            appOpenAd = loadedAd;
                            isLoadingAd = false;
                            // loadTime starts the freshness window that isAdAvailable checks.
                            loadTime = (new Date()).getTime();
                            Log.d("AppOpenAdManager", "onAdLoaded.");
                        }
                    };
                    if (context != null) {
                        l_2.e(adUnitId, "adUnitId cannot be null.");
                        l_2.b("#008 Must be called on the main UI thread.");
                        cr.b(context);
                        // When both flags are true, the load is handed to j90.b. Otherwise it is
                        // issued from this thread through adManagerClient.
                        if (((Boolean) ls.d.d()).booleanValue() && ((Boolean) p_2.d.c.a(cr.T7)).booleanValue()) {
                            j90.b.execute(new u3.b_2(context, adUnitId, request, loadCallback));
                        } else {
                            h2_2 requestData = request.a;
                            v00 adapterCreator = new v00();
                            try {
                                a4_2 adSize = a4_2.c();
                                m_2 clientFactory = z3.o_2.f.b;
                                clientFactory.getClass();
                                k0_2 adManagerClient = (k0_2) new z3.f_2(clientFactory, context, adSize, adUnitId, adapterCreator).d(context, false);
                                g4_2 appOpenOptions = new g4_2(1);
                                if (adManagerClient != null) {
                                    adManagerClient.i3(appOpenOptions);
                                    adManagerClient.g1(new im(loadCallback, adUnitId));
                                    adManagerClient.u1(z3_2.a(context, requestData));
                                }
                            } catch (RemoteException e) {
                                s90.i("#007 Could not call remote method.", e);
                            }
                        }
                    } else {
                        throw new NullPointerException("Context cannot be null.");
                    }
                }
            }
        }
        /**
         * There are three outcomes. If an ad is already showing, nothing happens and the listener
         * is not called. If there is no fresh ad, the listener runs at once and a load starts.
         * Otherwise the ad is shown, and the listener runs on dismissal or on show failure.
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
                this.appOpenAd.a(new androidx.fragment.app.s_2() {
                    @Override
                    public final void g() {
                        // The ad is dropped after dismissal, so each ad is shown once; loadAd then
                        // fetches a replacement.
                        appOpenAd = null;
                        isShowingAd = false;
                        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
                        onShowAdCompleteListener.onShowAdComplete();
                        loadAd(activity);
                    }
                    @Override
                    public final void k(s3.a_2 error) {
                        appOpenAd = null;
                        isShowingAd = false;
                        StringBuilder sb = new StringBuilder();
                        sb.append("onAdFailedToShowFullScreenContent: ");
                        sb.append(error.b);
                        Log.d("AppOpenAdManager", sb.toString());
                        onShowAdCompleteListener.onShowAdComplete();
                        loadAd(activity);
                    }
                    @Override
                    public final void o() {
                        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
                    }
                });
                // isShowingAd is set before b(activity). An ON_START raised while the ad appears
                // then won't show it again, and onActivityStarted stops replacing currentActivity.
                this.isShowingAd = true;
                this.appOpenAd.b(activity);
            }
        }
        // An ad counts as available for four hours after it was loaded.
        public final boolean isAdAvailable() {
            // 4 × 3,600,000 ms = 14,400,000 ms; an ad loaded at time t stops counting at t +
            // 14,400,000.
            return this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000L;
        }
    }
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }
    /**
     * Runs on ON_START. currentActivity is the last activity started while no ad was showing. The
     * listener here does nothing.
     */
    @r_2(f_2.b_2.ON_START)
    public void onMoveToForeground() {
        adManager.showAdIfAvailable(currentActivity, new com.melvaza.wallpaper4k.OnShowAdCompleteListener() {
            @Override
            public final void onShowAdComplete() {
            }
        });
    }
    @Override
    public final void onActivityStarted(Activity activity) {
        // Activities started while an ad is showing are not recorded. currentActivity keeps the
        // one that was current when the ad began.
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
