package android.app.wallpaper;

/**
 * Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class in its methods, and SDK 35
 * lacks it, so WallpaperManager cannot load under SDK 35 without it. Nothing here uses it.
 */
public final class WallpaperDescription {
}
