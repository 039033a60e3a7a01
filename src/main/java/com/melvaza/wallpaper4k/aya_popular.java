/*
 * Screen for popular wallpapers. It loads a banner ad into the layout's AdView, wires the back
 * image to PopularBackListener, and puts a PopularFragment in the container on first creation.
 * Leaving by back plays a slide-down transition.
 */
package com.melvaza.wallpaper4k;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import app.fragment.PopularFragment;
import app.wallpaper.handlers.PopularBackListener;

import ads.Request;
import adrequest.AdDimensions;

import adinit.InitListener;

public class aya_popular extends AppCompatActivity {
    public AdView adView;
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.aya_popularwallpaper);
        MobileAds.initialize(this, new InitListener() {
            @Override
            public final void onInitialized() {
            }
        });
        AdView bannerView = (AdView) findViewById(R.id.adView);
        this.adView = bannerView;
        Request.Builder builder = new Request.Builder();
        Request request = new Request(builder);
        bannerView.loadAd(request);
        new AdView(this).setAdSize(AdDimensions.STANDARD);
        ((ImageView) findViewById(R.id.backIV)).setOnClickListener(new PopularBackListener(this));
        // Only on first creation: after recreation the fragment manager restores the earlier
        // PopularFragment, and adding again would stack a second one.
        if (bundle == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.getClass();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.container, new PopularFragment());
            // commitNow applies the add before onCreate returns, so the fragment exists as soon as
            // the activity starts.
            transaction.commitNow();
        }
    }
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Called after super so it replaces the default exit animation of the finishing activity.
        overridePendingTransition(R.anim.animate_slide_down_enter, R.anim.animate_slide_down_exit);
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
