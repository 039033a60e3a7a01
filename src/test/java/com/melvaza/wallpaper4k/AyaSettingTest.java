/*
 * Checks where each settings row leads: download and privacy open screens in the app, while share,
 * more, feedback and rate start outside intents. The back icon must finish the activity.
 */
package com.melvaza.wallpaper4k;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AyaSettingTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own freshly set-up
     * activity.
     */
    private aya_setting setting = Robolectric.buildActivity(aya_setting.class).setup().get();

    /**
     * Clicks a row and returns the intent it started, unwrapping it when it is a chooser, so
     * callers check the same fields either way.
     */
    private Intent click(int id) {
        setting.findViewById(id).performClick();
        Intent started = shadowOf(setting).getNextStartedActivity();
        return Intent.ACTION_CHOOSER.equals(started.getAction())
                ? started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
    }

    @Test
    public void rowsOpenScreensAndBackCloses() {
        assertEquals(menu_download.class.getName(), click(R.id.download).getComponent().getClassName());
        assertEquals(aya_privacy.class.getName(), click(R.id.privacy).getComponent().getClassName());
        setting.findViewById(R.id.backIV).performClick();
        assertTrue(setting.isFinishing());
    }

    @Test
    public void rowsStartOutsideIntents() {
        // The share text and the rate link are both expected to be this one store page.
        String page = "https://play.google.com/store/apps/details?id=com.melvaza.wallpaper4k";
        Intent share = click(R.id.share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(page, share.getStringExtra(Intent.EXTRA_TEXT));
        Intent more = click(R.id.more);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps", more.getDataString());
        Intent mail = click(R.id.feedback);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        Intent rate = click(R.id.rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(page, rate.getDataString());
    }
}
