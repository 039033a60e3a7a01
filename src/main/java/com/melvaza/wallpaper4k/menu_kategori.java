package com.melvaza.wallpaper4k;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.z_2;
import androidx.lifecycle.l0_2;

import com.google.android.gms.ads.AdView;

import compat.BaseCompatActivity;

import app.wallpaper.handlers.CategoryBackListener;

import adrequest.AdParams;
import adrequest.AdDimensions;

import app.fragment.CategoryFragment;

public class menu_kategori extends BaseCompatActivity {
   public AdView adView;
   public static final int DEFAULT_CODE = 0;

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.aya_kategori);
      l0_2.d(this, new KategoriEmptyCallback());
      this.adView = (AdView)this.findViewById(R.id.adView);
      AdParams.Builder adRequestBuilder = new AdParams.Builder();
      AdParams adRequest = new AdParams(adRequestBuilder);
      this.adView.a(adRequest);
      new AdView(this).setAdSize(AdDimensions.STANDARD);
      ((ImageView)this.findViewById(R.id.backIV)).setOnClickListener(new CategoryBackListener(this));
      // Add the fragment only on first creation. After recreation the fragment manager restores
      // it, and adding it again would duplicate it.
      if (bundle == null) {
         z_2 fragmentManager = this.p();
         androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
         transaction.d(R.id.container, new CategoryFragment());
         if (transaction.g) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
         } else {
            transaction.p.z(transaction, false);
         }
      }
   }

   @Override
   public final boolean onUpNavigation() {
      // Up navigation behaves exactly like back. Returning true marks it as handled.
      this.onBackPressed();
      return true;
   }
}
