/*
 * Sets up the home screen in one pass through onCreate. It first copies the bundled database, then
 * starts the ads SDK and requests an interstitial and a native ad. Next it wires the five
 * navigation buttons and asks for any storage permissions not yet granted. Pressing back asks for
 * confirmation before the app exits. The ad, navigation and permission work is handed to listener
 * objects, each built with this activity.
 */
package com.melvaza.wallpaper4k;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import adinit.InitListener;

import ads.Request;

import app.util.AppConstants;
import app.util.WallpaperDatabaseHelper;
import app.wallpaper.handlers.ExitClickListener;
import app.wallpaper.handlers.FavoritClickListener;
import app.wallpaper.handlers.HomeActionListener;
import app.wallpaper.handlers.HomeAdLoadCallback;
import app.wallpaper.handlers.NativeAdLoadedListener;
import app.wallpaper.handlers.PermissionDialogListener;
import app.wallpaper.handlers.PopularClickListener;
import app.wallpaper.handlers.PrivacyClickListener;

import interstitial.Interstitial;

import nativead.NativeAdUnit;

/**
 * Home screen: buttons to the popular, categories, favourites, privacy and settings screens, an
 * interstitial shown after opening popular or favourites, and a native ad.
 */
public class aya_homescreen extends AppCompatActivity {
    /**
     * Not assigned in this class; the interstitial load callback receives this activity, through
     * which this public field can be set.
     */
    public Interstitial interstitialAd;
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.aya_homescreen);
        // Every list screen reads the bundled database, so it is copied before any of them opens.
        new WallpaperDatabaseHelper(this).copyDatabaseFromAssets();
        // The listener does nothing, so the ad loads below start straight away without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new InitListener() {
            @Override
            public final void onInitialized() {
            }
        });
        Request.Builder builder = new Request.Builder();
        // The ad unit id comes from a string resource, and the callback is given the activity so
        // it can act on the loaded ad.
        Interstitial.load(this, getString(R.string.admob_inter), new Request(builder), new HomeAdLoadCallback(this));
        TemplateView templateView = (TemplateView) findViewById(R.id.my_native);
        // The loaded native ad is passed to a listener that holds the template view it is shown
        // in.
        NativeAdUnit adLoader = new NativeAdUnit(this, getString(R.string.admob_native), new NativeAdLoadedListener(this, templateView));
        adLoader.loadAd(new Request(new Request.Builder()));
        findViewById(R.id.popular).setOnClickListener(new PopularClickListener(this));
        findViewById(R.id.kategori).setOnClickListener(new HomeActionListener(this));
        findViewById(R.id.favorit).setOnClickListener(new FavoritClickListener(this));
        findViewById(R.id.privacy).setOnClickListener(new PrivacyClickListener(this));
        findViewById(R.id.setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                startActivity(new Intent(aya_homescreen.this, aya_setting.class));
            }
        });
        // The storage permissions not granted yet are asked for from a dialog.
        ArrayList<String> missing = new ArrayList<>();
        // Uses the same check as AppConstants.lacksPermissions, but it collects the names so that
        // the dialog asks only for the missing ones.
        for (String permission : AppConstants.PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When every permission is already granted, no dialog appears.
        if (!missing.isEmpty()) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.permission_message)
                    .setPositiveButton(R.string.permission_button, new PermissionDialogListener(this, missing))
                    .show();
        }
    }

    /**
     * Opens the categories screen.
     */
    public static void performHomeAction(aya_homescreen activity) {
        // Static and takes the activity, so a listener holding the activity can start the
        // categories screen through it.
        Intent intent = new Intent(activity, menu_kategori.class);
        activity.startActivity(intent);
    }

    @Override
    public final void onBackPressed() {
        // Back asks first; the dialog's exit button closes the app.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(R.string.exit_message)
                .setPositiveButton(R.string.exit_button, null)
                .show();
        // The button's listener is replaced after show, because getButton has no button before
        // that. It also means the click no longer closes the dialog by itself, so
        // ExitClickListener is given the dialog to handle that.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ExitClickListener(this, dialog));
    }
}
