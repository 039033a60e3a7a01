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
import androidx.fragment.app.s_2;
import androidx.lifecycle.l0_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.ads.nativetemplates.TemplateView;

import e.h_2;

import java.util.ArrayList;

import app.gallery.PreviewPagerAdapter;

import app.wallpaper.handlers.DialogDismissListener;
import app.wallpaper.handlers.SetWallpaperDialogListener;

import model.Wallpaper;

import app.connection.l_2;

import s3.e_2;

import app.animation.AnimationUtil;
import app.util.LoadImageClickListener;
import app.util.NativeAdViewBinder;
import util.OpenOpenCropClickListenerPlaceholder;
import app.util.AppConstants;
import app.util.WallpaperDatabaseHelper;
import app.util.ZoomOutPageTransformer;

import x3.b_2;

import z3.a3_2;
import z3.f0_2;
import z3.h2_2;
import z3.i_2;
import z3.m_2;
import z3.o_2;
import z3.z2_2;
import z3.z3_2;

import z4.cr;
import z4.j90;
import z4.ls;
import z4.n60;
import z4.r30;
import z4.s90;
import z4.v00;
import z4.w60;
import z4.x60;

/**
 * Full-screen pager over the wallpapers passed in the intent, with set-as and download actions. A
 * rewarded ad and an interstitial ad are requested on creation.
 */
public class aya_setwallpaper extends h_2 {
    public String deleteFlag;
    public c4.a_2 interstitialAd;
    public int position;
    public j4.a_2 rewardedAd;
    public LinearLayout setAsLayout;
    public View.OnClickListener setAsClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            // Only setAsIV is handled; any other view using this listener does nothing.
            if (view.getId() == R.id.setAsIV) {
                String[] permissions = AppConstants.PERMISSIONS;
                // When permissions are missing, they are requested with request code 1 and the
                // dialog is not opened on this tap.
                if (AppConstants.lacksPermissions(aya_setwallpaper.this, permissions)) {
                    z.c_2.c(aya_setwallpaper.this, permissions, 1);
                    return;
                }
                aya_setwallpaper activity = aya_setwallpaper.this;
                String isDelete = activity.deleteFlag;
                // The dialog acts on the page visible now, not on the position passed in the
                // intent.
                String url = ((Wallpaper) activity.wallpapers.get(activity.viewPager.getCurrentItem())).path;
                View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_options_wall, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(inflate);
                CardView cardView = (CardView) inflate.findViewById(R.id.alertLay);
                LinearLayout applyNowLayout = (LinearLayout) inflate.findViewById(R.id.applyNow);
                LinearLayout cropLayout = (LinearLayout) inflate.findViewById(R.id.cropWallpaper);
                TemplateView templateView = (TemplateView) inflate.findViewById(R.id.my_native);
                AlertDialog create = builder.create();
                applyNowLayout.setOnClickListener(new LoadImageClickListener(create, activity, url));
                cropLayout.setOnClickListener(new OpenOpenCropClickListenerPlaceholder(create, activity, isDelete, url));
                // A transparent window background leaves only the card visible. It is set before
                // show().
                create.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                create.show();
                // The animation starts after show(), so it plays on the card once it is on screen.
                AnimatorSet animatorSet = AnimationUtil.createAnimatorSet(cardView);
                animatorSet.setDuration(400);
                animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                animatorSet.start();
                String adUnitId = activity.getString(R.string.admob_native);
                m_2 clientFactory = o_2.f.b;
                v00 adapterCreator = new v00();
                clientFactory.getClass();
                // A new native ad for the dialog's TemplateView is requested each time the dialog
                // opens.
                f0_2 loaderBuilder = (f0_2) new i_2(clientFactory, activity, adUnitId, adapterCreator).d(activity, false);
                NativeAdViewBinder nativeAdBinder = new NativeAdViewBinder(templateView);
                // If adding the listener fails, the error is only logged and loading continues
                // without the binder.
                try {
                    loaderBuilder.J1(new r30(nativeAdBinder));
                } catch (RemoteException e) {
                    s90.h("Failed to add google native ad listener", e);
                }
                s3.d_2 adLoader;
                // If building fails, a fallback loader is created, so adLoader is never null at
                // the request below.
                try {
                    adLoader = new s3.d_2(activity, loaderBuilder.a());
                } catch (RemoteException e2) {
                    s90.e("Failed to build AdLoader.", e2);
                    adLoader = new s3.d_2(activity, new z2_2(new a3_2()));
                }
                e_2.a_2 requestBuilder = new e_2.a_2();
                adLoader.a(new e_2(requestBuilder));
            }
        }
    };
    public ViewPager viewPager;
    public ArrayList<Wallpaper> wallpapers;
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.aya_wallpaper);
        l0_2.d(this, new b_2() {
            @Override
            public final void a() {
            }
        });
        // The rewarded and interstitial loads both start here and complete asynchronously.
        loadRewardedAd();
        e_2.a_2 requestBuilder = new e_2.a_2();
        e_2 request = new e_2(requestBuilder);
        c4.a_2.a(this, getString(R.string.admob_inter), request, new c4.b_2() {
            @Override
            public final void h(s3.i_2 error) {
                // interstitialAd stays null after a failed load.
                interstitialAd = null;
                StringBuilder sb = new StringBuilder();
                sb.append("Ad failed to load.");
                sb.append(error.toString());
                Log.d("ContentValues", sb.toString());
            }
            @Override
            public final void n(Object obj) {
                interstitialAd = (c4.a_2) obj;
                StringBuilder sb = new StringBuilder();
                sb.append("Ad was loaded.");
                sb.append(interstitialAd);
                Log.d("ContentValues", sb.toString());
            }
        });
        try {
            // The database is opened before the views are set up. An SQLException is rethrown
            // unchanged, which ends onCreate.
            new WallpaperDatabaseHelper(this).openDatabase();
            ImageView backButton = (ImageView) findViewById(R.id.backIV);
            this.viewPager = (ViewPager) findViewById(R.id.viewPager);
            LinearLayout downloadLayout = (LinearLayout) findViewById(R.id.downloadIV);
            this.setAsLayout = (LinearLayout) findViewById(R.id.setAsIV);
            // Expects extras "wallpapers", "position" (default 0) and "isDelete". position must be
            // a valid index into wallpapers.
            this.wallpapers = getIntent().getParcelableArrayListExtra("wallpapers");
            this.position = getIntent().getIntExtra("position", 0);
            this.deleteFlag = getIntent().getStringExtra("isDelete");
            PreviewPagerAdapter pagerAdapter = new PreviewPagerAdapter(this, this.wallpapers);
            this.viewPager.setAdapter(pagerAdapter);
            // Set after the adapter, so the index refers to the adapter's pages.
            this.viewPager.setCurrentItem(this.position);
            this.viewPager.z(new ZoomOutPageTransformer());
            this.viewPager.b(new ViewPager.h_2() {
                @Override
                public final void a(int state) {
                }

                @Override
                public final void b(int page) {
                }

                @Override
                public final void c(float offset, int page, int offsetPixels) {
                }
            });
            ((ImageView) findViewById(R.id.backIV)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    aya_setwallpaper.this.onBackPressed();
                    aya_setwallpaper.this.overridePendingTransition(R.anim.animate_slide_down_enter, R.anim.animate_slide_down_exit);
                }
            });
            ((LinearLayout) findViewById(R.id.downloadIV)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    final Dialog dialog = new Dialog(aya_setwallpaper.this);
                    dialog.setContentView(R.layout.download_dialog);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.alertLay);
                    TextView noButton = (TextView) dialog.findViewById(R.id.noBtn);
                    TextView yesButton = (TextView) dialog.findViewById(R.id.yesBtn);
                    noButton.setOnClickListener(new DialogDismissListener(dialog));
                    // Here this is the anonymous click listener, not the activity.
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
     * Keeps one rewarded ad in rewardedAd. After dismissal, a toast shows and a new ad is loaded,
     * so one is ready for the next use. A show failure only clears the field.
     */
    public final void loadRewardedAd() {
        e_2.a_2 requestBuilder = new e_2.a_2();
        e_2 request = new e_2(requestBuilder);
        String adUnitId = getString(R.string.admob_reward);
        c4.b_2 loadCallback = new c4.b_2() {
            @Override
            public final void h(s3.i_2 error) {
                Log.d("ContentValues", error.toString());
                rewardedAd = null;
            }

            @Override
            public final void n(Object obj) {
                rewardedAd = (j4.a_2) obj;
                Log.d("ContentValues", "Ad was loaded.");
                rewardedAd.a(new s_2() {
                    @Override
                    public final void f() {
                        Log.d("ContentValues", "Ad was clicked.");
                    }

                    @Override
                    public final void g() {
                        Log.d("ContentValues", "Ad dismissed fullscreen content.");
                        rewardedAd = null;
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(aya_setwallpaper.this, "Wallpaper Successfully Downloaded", 0).show();
                        loadRewardedAd();
                    }

                    @Override
                    public final void k(s3.a_2 error) {
                        Log.e("ContentValues", "Ad failed to show fullscreen content.");
                        rewardedAd = null;
                    }

                    @Override
                    public final void m() {
                        Log.d("ContentValues", "Ad recorded an impression.");
                    }

                    @Override
                    public final void o() {
                        Log.d("ContentValues", "Ad showed fullscreen content.");
                    }
                });
            }
        };
        l_2.e(adUnitId, "AdUnitId cannot be null.");
        l_2.b("#008 Must be called on the main UI thread.");
        cr.b(this);
        // When both flags are true, the load runs on j90.b and the method returns. Otherwise it
        // runs on this thread.
        if (((Boolean) ls.l.d()).booleanValue() && ((Boolean) z3.p_2.d.c.a(cr.T7)).booleanValue()) {
            j90.b.execute(new j4.b_2(this, adUnitId, request, loadCallback, 0));
            return;
        }
        s90.b("Loading on UI thread");
        w60 adLoader = new w60(this, adUnitId);
        h2_2 requestData = request.a;
        try {
            n60 adService = adLoader.a;
            // With a null service no request is sent, and neither callback runs.
            if (adService != null) {
                adService.U1(z3_2.a(adLoader.b, requestData), new x60(loadCallback, adLoader));
            }
        } catch (RemoteException e) {
            s90.i("#007 Could not call remote method.", e);
        }
    }
    @Override
    public final boolean t() {
        onBackPressed();
        return true;
    }
    @Override
    public final void onBackPressed() {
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
