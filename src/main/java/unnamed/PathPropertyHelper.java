/*
 * Builds a PropertyValuesHolder that moves a PointF property along a Path, with no TypeConverter.
 */
package unnamed;

import android.animation.PropertyValuesHolder;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

class PathPropertyHelper {
    static PropertyValuesHolder createPathHolder(Property<?, PointF> propertyName, Path path) {
        return PropertyValuesHolder.ofObject(propertyName, null, path);
    }
}
