/*
 * Turns caller coordinates into metering points: a subclass maps x and y through convertPoint, and
 * createPointWithSize wraps the result with a size and the aspect ratio fixed at construction,
 * which stays null under the no-argument constructor.
 */
package unnamed;

import android.graphics.PointF;
import android.util.Rational;

import androidx.annotation.NonNull;

public abstract class MeteringPointFactory {
    private Rational aspectRatio;

    public static float getDefaultPointSize() {
        return 0.15F;
    }

    @NonNull
    public final MeteringPoint createPoint(float x, float y) {
        // With the 0.15 default, createPoint(0.5F, 0.5F) gives the same point as
        // createPointWithSize(0.5F, 0.5F, 0.15F).
        return createPointWithSize(x, y, getDefaultPointSize());
    }

    @NonNull
    public final MeteringPoint createPointWithSize(
            float x,
            float y,
            float size) {
        PointF point = convertPoint(x, y);
        return new MeteringPoint(point.x, point.y, size, aspectRatio);
    }

    public MeteringPointFactory() {
        this(null);
    }

    public MeteringPointFactory(Rational aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    @NonNull
    protected abstract PointF convertPoint(float x, float y);
}
