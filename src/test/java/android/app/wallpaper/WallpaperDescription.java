// Test host only: Robolectric 4.18.1's wallpaper shadow names this SDK 36 class, which android-all
// 15 lacks. An empty class lets WallpaperManager load on SDK 35. Not part of the app.
package android.app.wallpaper;

public class WallpaperDescription {
}
