/*
 * Splash screen that shows its layout and starts a SplashCountDownTimer of 5000 ms, given this
 * activity and the timer TextView.
 */
package com.melvaza.wallpaper4k;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class aya_splash extends AppCompatActivity {
    public long remainingMillis;
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.layout_splash);
        new SplashCountDownTimer(this, 5000, (TextView) findViewById(R.id.timer)).start();
    }
}
