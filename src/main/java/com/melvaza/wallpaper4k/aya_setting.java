/*
 * Settings screen that only connects views to click handlers. The back image and six layout rows
 * (download, privacy, share, more, feedback, rate) each get a listener built with this activity,
 * and all behaviour lives in those listeners.
 */
package com.melvaza.wallpaper4k;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.wallpaper.handlers.DownloadSettingListener;
import app.wallpaper.handlers.EmailClickListener;
import handlers.MoreAppsClickListener;
import app.wallpaper.handlers.PrivacySettingListener;
import handlers.RateClickListener;
import app.wallpaper.handlers.SettingBackListener;
import handlers.ShareClickListener;

public class aya_setting extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run first: before the layout is set, findViewById below finds no views.
        setContentView(R.layout.aya_setting);
        ((ImageView) findViewById(R.id.backIV)).setOnClickListener(new SettingBackListener(this));
        ((LinearLayout) findViewById(R.id.download)).setOnClickListener(new DownloadSettingListener(this));
        ((LinearLayout) findViewById(R.id.privacy)).setOnClickListener(new PrivacySettingListener(this));
        ((LinearLayout) findViewById(R.id.share)).setOnClickListener(new ShareClickListener(this));
        ((LinearLayout) findViewById(R.id.more)).setOnClickListener(new MoreAppsClickListener(this));
        ((LinearLayout) findViewById(R.id.feedback)).setOnClickListener(new EmailClickListener(this));
        ((LinearLayout) findViewById(R.id.rate)).setOnClickListener(new RateClickListener(this));
    }
}
