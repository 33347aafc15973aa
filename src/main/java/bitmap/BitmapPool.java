package bitmap;

import android.graphics.Bitmap;

/**
 * Hands out bitmaps and takes them back.
 */
public interface BitmapPool {
    Bitmap newBitmap(int width, int height, Bitmap.Config config);

    // Like newBitmap, but the caller overwrites every pixel, so the content need not be cleared.
    Bitmap newBitmapNoClear(int width, int height, Bitmap.Config config);

    void recycleBitmap(Bitmap bitmap);

    // Drops every kept bitmap.
    void reset();
}
