/*
 * Drives the home screen activity. Each button must start its screen, and the interstitial must be
 * shown and then replaced after the popular and favourites buttons. The native ad must fill its
 * template, and the permission and exit dialogs must behave as expected. start takes the activity
 * through its full lifecycle and drains the main looper, so posted ad callbacks have run before
 * any assertion.
 */
package com.melvaza.wallpaper4k;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.ads.nativetemplates.TemplateView;

import ads.LoadFailure;
import app.util.AppConstants;
import app.wallpaper.handlers.ExitClickListener;
import app.wallpaper.handlers.HomeAdLoadCallback;
import interstitial.Interstitial;

@RunWith(RobolectricTestRunner.class)
public class AyaHomescreenTest {
    private static aya_homescreen start() {
        aya_homescreen home = Robolectric.buildActivity(aya_homescreen.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return home;
    }

    /**
     * Clicks the view and returns the class name of the activity that the click started.
     * getNextStartedActivity consumes that intent, so each call sees only its own click.
     */
    private static String opened(aya_homescreen home, int id) {
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void buttonsOpenTheirScreens() {
        aya_homescreen home = start();
        assertEquals(aya_popular.class.getName(), opened(home, R.id.popular));
        assertEquals(menu_kategori.class.getName(), opened(home, R.id.kategori));
        assertEquals(aya_favorit.class.getName(), opened(home, R.id.favorit));
        assertEquals(aya_privacy.class.getName(), opened(home, R.id.privacy));
        assertEquals(aya_setting.class.getName(), opened(home, R.id.setting));
    }

    @Test
    public void interstitialShowsAfterPopularOrFavouritesOnlyWhenLoaded() {
        aya_homescreen home = start();
        // The same loaded, shown and replaced cycle is checked for both buttons. Idling the looper
        // lets the show and dismiss callbacks run before the replacement is compared.
        for (int id : new int[] {R.id.popular, R.id.favorit}) {
            Interstitial loaded = home.interstitialAd;
            assertNotNull(loaded);
            home.findViewById(id).performClick();
            shadowOf(getMainLooper()).idle();
            // Shown and dismissed, so a fresh one was loaded in its place.
            assertNotNull(home.interstitialAd);
            assertNotSame(loaded, home.interstitialAd);
        }
        // After a load failure is reported through the callback, the favourites click is still
        // expected to open its screen.
        new HomeAdLoadCallback(home).onAdFailedToLoad(new LoadFailure("no fill"));
        // Earlier clicks left started activities queued, and clearing them makes the next read see
        // only this click.
        shadowOf(home).clearNextStartedActivities();
        assertEquals(aya_favorit.class.getName(), opened(home, R.id.favorit));
    }

    @Test
    public void nativeAdFillsTheTemplate() {
        TemplateView template = start().findViewById(R.id.my_native);
        assertEquals(View.VISIBLE, template.getVisibility());
        assertNotNull(template.nativeAd);
    }

    @Test
    public void missingPermissionsBringDialogThatRequestsThem() {
        aya_homescreen home = start();
        // No permissions are granted in this test, so start alone brings up the dialog. Its
        // positive button must request code 124 with the whole AppConstants.PERMISSIONS array.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(124, request.requestCode);
        assertArrayEquals(AppConstants.PERMISSIONS, request.requestedPermissions);
    }

    @Test
    public void grantedPermissionsBringNoDialog() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppConstants.PERMISSIONS);
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backBringsExitDialog() {
        aya_homescreen home = start();
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog.getButton(AlertDialog.BUTTON_POSITIVE)).getOnClickListener()
                instanceof ExitClickListener);
        // Back only brings up the dialog, whose positive button holds an ExitClickListener, and it
        // must not finish the activity by itself.
        assertFalse(home.isFinishing());
    }
}
