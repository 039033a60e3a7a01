/*
 * Full-screen preview of the wallpapers passed in the intent, opened at a given position in a
 * ViewPager. On creation it starts loading a rewarded ad and an interstitial ad, opens the
 * wallpaper database, and wires the back, download and set-as buttons. Download opens a yes/no
 * dialog whose yes handler gets a SetWallpaperClickListener; through its outer field, that handler
 * and WallpaperBitmapTarget read wallpapers and viewPager. Set-as checks permissions, then opens
 * an options dialog for applying or cropping the current wallpaper, with a native ad inside. The
 * ad fields are filled and cleared by their load and show callbacks.
 */
package com.melvaza.wallpaper4k;

import android.animation.AnimatorSet;
import android.app.AlertDialog;
import android.app.Dialog;
import android.database.SQLException;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;

import adinit.InitListener;

import java.util.ArrayList;

import app.gallery.PreviewPagerAdapter;

import app.wallpaper.handlers.DialogDismissListener;
import app.wallpaper.handlers.SetWallpaperAdCallback;
import app.wallpaper.handlers.SetWallpaperAdLoadCallback;
import app.wallpaper.handlers.SetWallpaperDialogListener;

import model.Wallpaper;

import ads.LoadFailure;

import ads.Request;

import app.animation.AnimationUtil;
import app.util.LoadImageClickListener;
import app.util.NativeAdViewBinder;
import app.util.OpenCropClickListener;
import app.util.AppConstants;
import app.util.WallpaperDatabaseHelper;
import app.util.ZoomOutPageTransformer;

import ads.AdFailure;

import interstitial.Interstitial;
import interstitial.LoadCallback;

import nativead.NativeAdUnit;

public class aya_setwallpaper extends AppCompatActivity {
    /**
     * The intent's isDelete extra, null when absent; it is passed as is to the crop listener.
     */
    public String deleteFlag;
    public Interstitial interstitialAd;
    /**
     * Starting page from the intent, 0 when absent; after that the current page comes from
     * viewPager.getCurrentItem().
     */
    public int position;
    public RewardedAd rewardedAd;
    public LinearLayout setAsLayout;
    /**
     * Built with the activity, but it reads wallpapers, viewPager and deleteFlag only on click,
     * after onCreate has set them.
     */
    public View.OnClickListener setAsClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            // Acts only for the set-as view; clicks on any other view do nothing.
            if (view.getId() == R.id.setAsIV) {
                String[] permissions = AppConstants.PERMISSIONS;
                // If any permission is missing, it requests them with request code 1 and returns,
                // so the options dialog does not open on this tap.
                if (AppConstants.lacksPermissions(aya_setwallpaper.this, permissions)) {
                    ActivityCompat.requestPermissions(aya_setwallpaper.this, permissions, 1);
                    return;
                }
                aya_setwallpaper activity = aya_setwallpaper.this;
                String isDelete = activity.deleteFlag;
                // The URL comes from the page now shown, so swiping after opening changes which
                // wallpaper is used.
                String url = ((Wallpaper) activity.wallpapers.get(activity.viewPager.getCurrentItem())).url;
                View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_options_wall, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(inflate);
                CardView cardView = (CardView) inflate.findViewById(R.id.alertLay);
                LinearLayout applyNowLayout = (LinearLayout) inflate.findViewById(R.id.applyNow);
                LinearLayout cropLayout = (LinearLayout) inflate.findViewById(R.id.cropWallpaper);
                TemplateView templateView = (TemplateView) inflate.findViewById(R.id.my_native);
                // Created before the two option listeners so the same dialog can be handed to
                // both.
                AlertDialog create = builder.create();
                applyNowLayout.setOnClickListener(new LoadImageClickListener(create, activity, url));
                cropLayout.setOnClickListener(new OpenCropClickListener(create, activity, isDelete, url));
                // Color 0 is fully transparent, so only the card inside the dialog is drawn.
                create.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                create.show();
                // Runs for 400 ms on the card once the dialog is showing.
                AnimatorSet animatorSet = AnimationUtil.createAnimatorSet(cardView);
                animatorSet.setDuration(400);
                animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                animatorSet.start();
                // The native ad is requested only after the dialog is on screen and fills the
                // dialog's TemplateView through the binder.
                String adUnitId = activity.getString(R.string.admob_native);
                NativeAdViewBinder nativeAdBinder = new NativeAdViewBinder(templateView);
                // If adding the listener fails, the error is only logged and loading continues
                // without the binder.
                // If building fails, a fallback loader is created, so adLoader is never null at
                // the request below.
                NativeAdUnit adLoader = new NativeAdUnit(activity, adUnitId, nativeAdBinder);
                Request.Builder requestBuilder = new Request.Builder();
                adLoader.loadAd(new Request(requestBuilder));
            }
        }
    };
    public ViewPager viewPager;
    public ArrayList<Wallpaper> wallpapers;
    /**
     * The download button's listener. The confirm button's listener and the bitmap target reach
     * the activity through outer.
     */
    public abstract class SetWallpaperClickListener implements View.OnClickListener {
        /**
         * Bound at construction to the enclosing activity instance.
         */
        public final aya_setwallpaper outer = aya_setwallpaper.this;
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.aya_wallpaper);
        // Completion of initialization is ignored; the ad loads below start at once without
        // waiting for it.
        MobileAds.initialize(this, new InitListener() {
            @Override
            public final void onInitialized() {
            }
        });
        loadRewardedAd();
        Request.Builder requestBuilder = new Request.Builder();
        Request request = new Request(requestBuilder);
        // This callback serves only this first load; a failure leaves interstitialAd null.
        Interstitial.load(this, getString(R.string.admob_inter), request, new LoadCallback() {
            @Override
            public final void onAdFailedToLoad(LoadFailure error) {
                interstitialAd = null;
                StringBuilder sb = new StringBuilder();
                sb.append("Ad failed to load.");
                sb.append(error.toString());
                Log.d("ContentValues", sb.toString());
            }
            @Override
            public final void onAdLoaded(Object obj) {
                interstitialAd = (Interstitial) obj;
                // Later loads go through SetWallpaperAdLoadCallback, which the content callback
                // hands on when it reloads after dismissal.
                interstitialAd.setContentCallback(new SetWallpaperAdCallback(new SetWallpaperAdLoadCallback(aya_setwallpaper.this)));
                StringBuilder sb = new StringBuilder();
                sb.append("Ad was loaded.");
                sb.append(interstitialAd);
                Log.d("ContentValues", sb.toString());
            }
        });
        try {
            // A SQLException from opening the database propagates out of onCreate.
            new WallpaperDatabaseHelper(this).openDatabase();
            ImageView backButton = (ImageView) findViewById(R.id.backIV);
            this.viewPager = (ViewPager) findViewById(R.id.viewPager);
            LinearLayout downloadLayout = (LinearLayout) findViewById(R.id.downloadIV);
            this.setAsLayout = (LinearLayout) findViewById(R.id.setAsIV);
            // A missing wallpapers extra gives null, and the adapter receives that value as is.
            this.wallpapers = getIntent().getParcelableArrayListExtra("wallpapers");
            this.position = getIntent().getIntExtra("position", 0);
            this.deleteFlag = getIntent().getStringExtra("isDelete");
            PreviewPagerAdapter pagerAdapter = new PreviewPagerAdapter(this, this.wallpapers);
            this.viewPager.setAdapter(pagerAdapter);
            // Comes after setAdapter, since the pager has no pages to move to before it has an
            // adapter.
            this.viewPager.setCurrentItem(this.position);
            this.viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
            this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public final void onPageScrollStateChanged(int state) {
                }

                @Override
                public final void onPageSelected(int page) {
                }

                @Override
                public final void onPageScrolled(int page, float offset, int offsetPixels) {
                }
            });
            ((ImageView) findViewById(R.id.backIV)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    aya_setwallpaper.this.onBackPressed();
                    aya_setwallpaper.this.overridePendingTransition(R.anim.animate_slide_down_enter, R.anim.animate_slide_down_exit);
                }
            });
            ((LinearLayout) findViewById(R.id.downloadIV)).setOnClickListener(new SetWallpaperClickListener() {
                @Override
                public final void onClick(View view) {
                    final Dialog dialog = new Dialog(aya_setwallpaper.this);
                    dialog.setContentView(R.layout.download_dialog);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.alertLay);
                    TextView noButton = (TextView) dialog.findViewById(R.id.noBtn);
                    TextView yesButton = (TextView) dialog.findViewById(R.id.yesBtn);
                    // No only dismisses; yes receives this listener (not the activity) together
                    // with the dialog.
                    noButton.setOnClickListener(new DialogDismissListener(dialog));
                    yesButton.setOnClickListener(new SetWallpaperDialogListener(this, dialog));
                    dialog.show();
                    AnimatorSet animatorSet = AnimationUtil.createAnimatorSet(linearLayout);
                    animatorSet.setDuration(400);
                    animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                    animatorSet.start();
                }
            });
            this.setAsLayout.setOnClickListener(this.setAsClickListener);
        } catch (SQLException e) {
            throw e;
        }
    }
    /**
     * Loads one rewarded ad into rewardedAd. A failure to load or to show leaves it null with no
     * retry. A dismissal shows the downloaded toast and calls this method again, so a new ad loads
     * after each one watched.
     */
    public final void loadRewardedAd() {
        Request.Builder requestBuilder = new Request.Builder();
        Request request = new Request(requestBuilder);
        String adUnitId = getString(R.string.admob_reward);
        LoadCallback loadCallback = new LoadCallback() {
            @Override
            public final void onAdFailedToLoad(LoadFailure error) {
                Log.d("ContentValues", error.toString());
                rewardedAd = null;
            }

            @Override
            public final void onAdLoaded(Object obj) {
                rewardedAd = (RewardedAd) obj;
                Log.d("ContentValues", "Ad was loaded.");
                rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public final void onAdClicked() {
                        Log.d("ContentValues", "Ad was clicked.");
                    }

                    @Override
                    public final void onAdDismissedFullScreenContent() {
                        Log.d("ContentValues", "Ad dismissed fullscreen content.");
                        rewardedAd = null;
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(aya_setwallpaper.this, "Wallpaper Successfully Downloaded", 0).show();
                        loadRewardedAd();
                    }

                    @Override
                    public final void onAdFailedToShowFullScreenContent(AdFailure error) {
                        Log.e("ContentValues", "Ad failed to show fullscreen content.");
                        rewardedAd = null;
                    }

                    @Override
                    public final void onAdImpression() {
                        Log.d("ContentValues", "Ad recorded an impression.");
                    }

                    @Override
                    public final void onAdShowedFullScreenContent() {
                        Log.d("ContentValues", "Ad showed fullscreen content.");
                    }
                });
            }
        };
        // When both flags are true, the load runs on j90.b and the method returns. Otherwise it
        // runs on this thread.
        // With a null service no request is sent, and neither callback runs.
        RewardedAd.load(this, adUnitId, request, loadCallback);
    }
    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        // Returning true reports the up action as handled.
        return true;
    }
    @Override
    public final void onBackPressed() {
        // Set after super so it replaces the default exit animation.
        super.onBackPressed();
        overridePendingTransition(R.anim.animate_slide_down_enter, R.anim.animate_slide_down_exit);
    }
    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
    @Override
    public final void onResume() {
        super.onResume();
    }
    @Override
    public final void onPause() {
        super.onPause();
    }
}
