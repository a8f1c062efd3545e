package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;

/** Utility functions for transforming rectangular areas. */
public class RectTransforms {

    // Unit rectangle centered at the origin.
    public static final RectF unitRect = new RectF(-1, -1, 1, 1);

    @NonNull
    public static Matrix getUnitToRectMatrix(@NonNull Rect rect) {
        return getUnitToRectMatrix(new RectF(rect));
    }

    @NonNull
    private static Matrix getUnitToRectMatrix(@NonNull RectF rectF) {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(unitRect, rectF, Matrix.ScaleToFit.FILL);
        return matrix;
    }

    /**
     * Get a matrix that maps a source rectangle to a target rectangle, with a given rotation in
     * between.
     *
     * @param sourceRect the source rectangle.
     * @param targetRect the target rectangle.
     * @param rotationDegrees the rotation to apply between the source and the target.
     */
    @NonNull
    public static Matrix getTransformMatrix(@NonNull RectF sourceRect,
            @NonNull RectF targetRect, int rotationDegrees) {
        Matrix matrix = new Matrix();

        // Move source rectangle to origin.
        matrix.setRectToRect(sourceRect, unitRect, Matrix.ScaleToFit.FILL);

        // Apply rotation
        matrix.postRotate(rotationDegrees);

        // Map to target rectangle
        matrix.postConcat(getUnitToRectMatrix(targetRect));

        return matrix;
    }

    /**
     * Get whether the rotation of the rect is 90 or 270 degrees, which means the width and height
     * are swapped.
     *
     * @param rotationDegrees must be one of 0, 90, 180, 270.
     */
    public static boolean isRotationSwapped(int rotationDegrees) {
        switch (rotationDegrees) {
            case 90:
            case 270:
                return true;
            case 0:
            case 180:
                return false;
            default:
                throw new IllegalArgumentException("Invalid rotation degrees: " + rotationDegrees);
        }
    }

    /**
     * Checks whether the aspect ratios of two sizes match. A size whose flag is false is
     * compared with a tolerance of one pixel in width and height.
     */
    public static boolean isAspectRatioMatch(@NonNull Size size, boolean isRotateSize,
            @NonNull Size finalSize, boolean isRotateFinalSize) {
        float a0;
        float a1;
        float b0;
        float b1;

        if (isRotateSize) {
            b0 = (float) size.getWidth() / size.getHeight();
            b1 = b0;
        } else {
            b0 = (size.getWidth() + 1f) / (size.getHeight() - 1f);
            b1 = (size.getWidth() - 1f) / (size.getHeight() + 1);
        }

        if (isRotateFinalSize) {
            a0 = (float) finalSize.getWidth() / finalSize.getHeight();
            a1 = a0;
        } else {
            a0 = (finalSize.getWidth() + 1f) / (finalSize.getHeight() - 1f);
            a1 = (finalSize.getWidth() - 1f) / (finalSize.getHeight() + 1);
        }

        return b0 >= a1 && a0 >= b1;
    }

    /** Converts a Rect to Size. */
    @NonNull
    public static Size toSize(@NonNull Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    /**
     * Converts a {@link Surface} rotation value to rotation degrees.
     */
    public static int rotationToDegrees(int rotation) {
        switch (rotation) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                throw new IllegalStateException("Unexpected rotation value " + rotation);
        }
    }
}
