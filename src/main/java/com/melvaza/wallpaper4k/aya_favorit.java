package com.melvaza.wallpaper4k;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.fragment.FavouriteFragment;
import app.wallpaper.handlers.FavoritBackListener;

/**
 * Hosts FavouriteFragment with a back button.
 */
public class aya_favorit extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.aya_favoritwallpaper);
        ((ImageView) findViewById(R.id.backIV)).setOnClickListener(new FavoritBackListener(this));
        // As on the popular screen, the fragment manager restores the fragment after recreation.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new FavouriteFragment())
                    .commitNow();
        }
    }
}
