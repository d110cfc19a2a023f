package android.app.wallpaper;

/**
 * Test host shim: Robolectric 4.18.1's WallpaperManager shadow names this Android 16 type, which
 * the SDK 35 framework jar lacks, so WallpaperManager could not load under the tests. Only the
 * type is needed; nothing creates one on SDK 35.
 */
public final class WallpaperDescription {
}
