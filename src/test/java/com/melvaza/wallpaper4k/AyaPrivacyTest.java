/*
 * Checks that the privacy screen loads its policy page from the bundled assets, that this asset
 * holds the policy heading, and that the back icon finishes the activity.
 */
package com.melvaza.wallpaper4k;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AyaPrivacyTest {
    @Test
    public void showsBundledPolicyAndBackCloses() throws Exception {
        aya_privacy privacy = Robolectric.buildActivity(aya_privacy.class).setup().get();
        WebView webView = privacy.findViewById(R.id.webview);
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(webView).getLastLoadedUrl());
        // The asset is read directly because the shadow WebView only records the loaded URL and
        // renders nothing.
        try (InputStream page = privacy.getAssets().open("privacy_policy.html")) {
            assertTrue(new String(page.readAllBytes(), "UTF-8").contains("<h1>Privacy Policy</h1>"));
        }
        privacy.findViewById(R.id.backIV).performClick();
        assertTrue(privacy.isFinishing());
    }
}
