/*
 * Category screen: it initializes mobile ads with a callback that does nothing, loads a banner
 * into the layout's AdView and wires the back button. It adds a CategoryFragment to the container
 * only on first creation. Up navigation is routed to the back handling.
 */
package com.melvaza.wallpaper4k;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import app.wallpaper.handlers.CategoryBackListener;

import ads.Request;
import adrequest.AdDimensions;

import app.fragment.CategoryFragment;

public class menu_kategori extends AppCompatActivity {
   public AdView adView;
   public static final int DEFAULT_CODE = 0;

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.aya_kategori);
      MobileAds.initialize(this, new KategoriEmptyCallback());
      this.adView = (AdView)this.findViewById(R.id.adView);
      Request.Builder adRequestBuilder = new Request.Builder();
      Request adRequest = new Request(adRequestBuilder);
      this.adView.loadAd(adRequest);
      new AdView(this).setAdSize(AdDimensions.STANDARD);
      ((ImageView)this.findViewById(R.id.backIV)).setOnClickListener(new CategoryBackListener(this));
      // On recreation the fragment manager restores the fragment that was added earlier, so adding
      // it again would stack a second copy.
      if (bundle == null) {
         FragmentManager fragmentManager = this.getSupportFragmentManager();
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         transaction.add(R.id.container, new CategoryFragment());
         // commitNow runs the transaction synchronously, so the fragment is attached before
         // onCreate returns.
         transaction.commitNow();
      }
   }

   @Override
   public final boolean onSupportNavigateUp() {
      // Returning true after onBackPressed marks Up as handled, so it acts exactly like Back.
      this.onBackPressed();
      return true;
   }
}
