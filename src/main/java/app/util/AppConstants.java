/*
 * Holds the storage permissions the app asks for, and offers two checks: whether an active network
 * is connected, and whether any permission in a given array is still ungranted.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

public final class AppConstants {
    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] VALUES = {};

    public static boolean isNetworkAvailable(Activity activity) {
        // getActiveNetworkInfo gives null when no network is active, which the next line treats as
        // offline.
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True when any of the permissions is not granted yet.
     */
    public static boolean lacksPermissions(Context context, String[] permissions) {
        // Stops at the first permission that is not granted; an empty array returns false.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
