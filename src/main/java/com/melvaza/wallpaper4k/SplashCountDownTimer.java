package com.melvaza.wallpaper4k;

import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts the splash screen down in its timer view, a second a tick, then opens the home screen and
 * closes the splash.
 */
public final class SplashCountDownTimer extends CountDownTimer {

    public final aya_splash activity;
    public final TextView timerView;

    public SplashCountDownTimer(aya_splash aya_splash, long millis, TextView textView) {
        super(millis, 1000);
        activity = aya_splash;
        timerView = textView;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        activity.remainingMillis = millisUntilFinished;
        // Whole seconds left, rounded up, so the count starts at 5 and ends at 1.
        timerView.setText(String.valueOf((millisUntilFinished + 999) / 1000));
    }

    @Override
    public final void onFinish() {
        activity.remainingMillis = 0;
        Intent intent = new Intent(activity, aya_homescreen.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
