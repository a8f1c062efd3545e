/*
 * Implements BitmapPool without pooling. Each get creates a new Bitmap, recycleBitmap frees its
 * pixels right away, so the bitmap must not be drawn afterwards, and the trim and clear calls have
 * nothing kept to release.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class SimpleBitmapPool implements BitmapPool {
    @Override
    public void trimMemory(int level) {
    }

    @Override
    public void clearMemory() {
    }

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    @NonNull
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    @NonNull
    public Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        return this.createBitmap(width, height, config);
    }
}
