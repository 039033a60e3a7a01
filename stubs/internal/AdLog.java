package internal;

import android.util.Log;

/**
 * Stand-in for the ad SDK: its log.
 */
public final class AdLog {

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
