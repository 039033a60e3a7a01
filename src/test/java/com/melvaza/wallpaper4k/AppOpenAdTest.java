package com.melvaza.wallpaper4k;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

// ProcessLifecycleOwner is one per process, but the host runs every test class in one: a sandbox of
// its own gives this class a fresh one, free of the apps other classes created.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "androidx.lifecycle")
public class AppOpenAdTest {
    private aya_open app;
    private final List<ActivityController<Activity>> started = new ArrayList<>();

    @Before
    public void setUp() {
        app = (aya_open) RuntimeEnvironment.getApplication();
        // The device creates the manifest's providers as the process starts.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    @After
    public void tearDown() {
        // ProcessLifecycleOwner lives on between tests: leave it stopped, without this app.
        background();
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(app);
    }

    /** Starts an activity without running the main looper, so an ad that shows stays showing. */
    private Activity foreground() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create().start().resume();
        started.add(controller);
        return controller.get();
    }

    private void background() {
        for (ActivityController<Activity> controller : started) {
            controller.pause().stop();
        }
        started.clear();
        // ON_STOP reaches the process 700 ms after the last activity stops.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static long logged(String message) {
        return ShadowLog.getLogsForTag("AppOpenAdManager").stream().filter(l -> l.msg.equals(message)).count();
    }

    /** Starts the app, lets the first ad load and sends the app to the background. */
    private AppOpenAd loadedInBackground() {
        foreground();
        shadowOf(getMainLooper()).idle();
        background();
        return app.adManager.appOpenAd;
    }

    @Test
    public void anAdLoadsAtStart() {
        foreground();
        assertTrue(app.adManager.isLoadingAd);
        shadowOf(getMainLooper()).idle();
        assertNotNull(app.adManager.appOpenAd);
        assertFalse(app.adManager.isLoadingAd);
        assertEquals(0, logged("onAdShowedFullScreenContent."));
    }

    @Test
    public void aFreshAdShowsOnceOnForegroundThenANewOneLoads() {
        AppOpenAd first = loadedInBackground();
        foreground();
        assertTrue(app.adManager.isShowingAd);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, logged("onAdShowedFullScreenContent."));
        assertFalse(app.adManager.isShowingAd);
        assertNotNull(app.adManager.appOpenAd);
        assertNotSame(first, app.adManager.appOpenAd);
    }

    @Test
    public void whileAnAdShowsNoSecondShowsAndTheActivityIsKept() {
        loadedInBackground();
        Activity current = foreground();
        foreground(); // an activity starts over the showing ad
        app.onMoveToForeground(); // and the app comes to the foreground again
        shadowOf(getMainLooper()).idle();
        assertEquals(1, logged("onAdShowedFullScreenContent."));
        assertEquals(1, logged("The app open ad is already showing."));
        assertSame(current, app.currentActivity);
    }

    @Test
    public void anAdOlderThanFourHoursIsNotShown() {
        AppOpenAd stale = loadedInBackground();
        app.adManager.loadTime -= 4 * 3600000L;
        foreground();
        shadowOf(getMainLooper()).idle();
        assertEquals(0, logged("onAdShowedFullScreenContent."));
        assertNotSame(stale, app.adManager.appOpenAd);
        assertTrue(app.adManager.isAdAvailable());
    }

    @Test
    public void withALoggerTheAdapterCallsOnMoveToForegroundOnce() {
        loadedInBackground();
        aya_open_LifecycleAdapter adapter = new aya_open_LifecycleAdapter(app);
        MethodCallsLogger logger = new MethodCallsLogger();
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, false, logger);
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, false, logger);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, logged("onAdShowedFullScreenContent."));
        assertEquals(0, logged("The app open ad is already showing."));
    }
}
