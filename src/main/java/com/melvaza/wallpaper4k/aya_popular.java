package com.melvaza.wallpaper4k;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.z_2;
import androidx.lifecycle.l0_2;

import com.google.android.gms.ads.AdView;

import e.h_2;

import app.fragment.PopularFragment;
import app.wallpaper.handlers.PopularBackListener;

import s3.e_2;
import s3.f_2;

import x3.b_2;

/**
 * Hosts PopularFragment under a banner ad.
 */
public class aya_popular extends h_2 {
    public AdView adView;
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.aya_popularwallpaper);
        l0_2.d(this, new b_2() {
            @Override
            public final void a() {
            }
        });
        AdView bannerView = (AdView) findViewById(R.id.adView);
        this.adView = bannerView;
        e_2.a_2 builder = new e_2.a_2();
        e_2 request = new e_2(builder);
        // The banner starts loading as soon as the layout is inflated.
        bannerView.a(request);
        new AdView(this).setAdSize(f_2.j);
        ((ImageView) findViewById(R.id.backIV)).setOnClickListener(new PopularBackListener(this));
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and adding again would stack a second copy.
        if (bundle == null) {
            z_2 fragmentManager = p();
            fragmentManager.getClass();
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
            transaction.d(R.id.container, new PopularFragment());
            // A transaction already marked for the back stack cannot be committed through this
            // path.
            if (transaction.g) {
                throw new IllegalStateException("This transaction is already being added to the back stack");
            }
            transaction.p.z(transaction, false);
        }
    }
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Uses the same slide-down transition as the other back actions.
        overridePendingTransition(R.anim.animate_slide_down_enter, R.anim.animate_slide_down_exit);
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
