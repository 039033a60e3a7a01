/*
 * Crop screen: onCreate initializes mobile ads and starts an interstitial load, picks window flags
 * from the status bar height, and reads the image_url extra. It shows that image in the
 * CropImageView twice, first through setImageUriAsync and then through a Glide bitmap request. The
 * save and back buttons get handler objects that receive this activity, and the interstitial load
 * callback also receives it.
 */
package com.melvaza.wallpaper4k;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.MobileAds;
import com.theartofdev.edmodo.cropper.CropImageView;

import com.theartofdev.edmodo.cropper.CropResult;

import app.wallpaper.handlers.CropAdLoadCallback;
import app.wallpaper.handlers.CropSaveListener;
import app.wallpaper.handlers.CropBackListener;

import ads.Request;

import interstitial.Interstitial;

import com.bumptech.glide.request.target.CustomTarget;

public class menu_cropwallpaper extends AppCompatActivity {
    public CropImageView cropImageView;
    public String imageUrl;
    public Interstitial interstitialAd;
    public static final int RESULT_NONE = 0;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 203) {
            // The result is read from the extra only when an Intent came back; with null data it
            // stays null instead of throwing.
            CropResult result = data != null
                    ? (CropResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
            if (resultCode == -1 || resultCode == 204) {
                // hasil crop tidak diproses lebih lanjut
            }
        }
    }

    /**
     * Inisialisasi Activity dan setup crop wallpaper
     */
    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.cropwallpaper);
        // Ads are initialized before the interstitial below is requested, with a callback that
        // does nothing.
        MobileAds.initialize(this, new CropEmptyCallback());
        Request.Builder adRequestBuilder = new Request.Builder();
        Request adRequest = new Request(adRequestBuilder);
        // The ad unit id comes from the admob_inter string resource, and the load callback is
        // given this activity.
        Interstitial.load(this, this.getString(R.string.admob_inter), adRequest, new CropAdLoadCallback(this));
        int statusBarHeight = 0;
        // getIdentifier returns 0 when the platform has no such dimension, so statusBarHeight then
        // stays 0 and the else branch below is taken.
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = this.getResources().getDimensionPixelSize(resourceId);
        }
        // Converts 24 dp to pixels: at densityDpi 480 it gives 480 / 160 × 24 = 72 px, and at 160
        // dpi it gives 24 px.
        float barHeight = Math.round((float)Resources.getSystem().getDisplayMetrics().densityDpi / 160.0F * 24.0F);
        // A status bar taller than 24 dp, such as 96 px against 72 px, gets flag 512; an equal or
        // shorter one, or a missing one, gets flag 1024.
        if (statusBarHeight > (int)barHeight) {
            this.getWindow().setFlags(512, 512);
        } else {
            this.getWindow().setFlags(1024, 1024);
        }
        Intent intent = this.getIntent();
        this.imageUrl = intent.getStringExtra("image_url");
        intent.getStringExtra("prefixPath");
        this.cropImageView = (CropImageView)this.findViewById(R.id.CropImageView);
        this.cropImageView.setImageUriAsync(Uri.parse(this.imageUrl));
        // Glide decodes the same URL to a Bitmap, and the target below puts it into the crop view
        // once it is ready.
        RequestBuilder<Bitmap> bitmapRequest = Glide.with(this).asBitmap().load(this.imageUrl);
        CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(Drawable drawable) {
            }

            @Override
            public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
                Bitmap bitmap = (Bitmap) obj;
                cropImageView.setImageBitmap(bitmap);
            }
        };
        // Because the request is built from Glide.with(this), it is bound to this activity's
        // lifecycle.
        bitmapRequest.into(target);
        ((LinearLayout)this.findViewById(R.id.cropWallpaper)).setOnClickListener(new CropSaveListener(this));
        ((ImageView)this.findViewById(R.id.backIV)).setOnClickListener(new CropBackListener(this));
        LinearLayout layout = (LinearLayout)this.findViewById(R.id.banner_container);

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }
}
