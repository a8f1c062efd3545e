/*
 * Returns the wrapped info when the source is a WrappingInfoSource, and null otherwise.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class CastUtils {
    public static WrappedInfo unwrap(@NonNull InfoSource method) {
        if (method instanceof WrappingInfoSource) {
            return ((WrappingInfoSource) method).getWrappedInfo();
        }
        return null;
    }
}
