/*
 * Checks the splash countdown. The timer text starts at 5 and falls as virtual time passes, and
 * only after it runs out is the home screen started and the splash finished.
 */
package com.melvaza.wallpaper4k;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AyaSplashTest {
    @Test
    public void countsDownThenOpensHome() {
        aya_splash splash = Robolectric.buildActivity(aya_splash.class).setup().get();
        TextView timer = splash.findViewById(R.id.timer);
        assertEquals("5", timer.getText().toString());
        // Idling the paused main looper for 2 s advances virtual time: 5 s minus 2 shows 3 and
        // leaves remainingMillis in (2000, 3000], with nothing started yet.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("3", timer.getText().toString());
        assertTrue(splash.remainingMillis > 2000 && splash.remainingMillis <= 3000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(aya_homescreen.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
