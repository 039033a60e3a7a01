/*
 * Holds the folder under external storage's Download directory where wallpapers are saved; both
 * fields start with the same value.
 */
package app.util;

import android.os.Environment;

public final class StoragePaths {
    public static String wallpaperDirectory_ab =
            Environment.getExternalStorageDirectory().toString() + "/Download/" + "The Ring Of Power Wallpaper";
    public static String wallpaperDirectory = wallpaperDirectory_ab;
}
