// Stand-in for a part of the com.quasavex barcode decoder SDK (on no registry), named CoordinateTransform here: the
// CameraX backend's mapping between camera-image and preview coordinates, applied in place to decoded corner
// points and to the region of interest.
package unnamed;

import android.graphics.RectF;

public interface CoordinateTransform {
    /** Maps x, y pairs in place. */
    void transformPoints(float[] points);

    /** Maps a rectangle in place. */
    void transformRect(RectF rect);
}
