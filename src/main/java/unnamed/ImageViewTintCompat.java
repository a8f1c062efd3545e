/*
 * Static helpers that read and set an ImageView's image tint list and tint mode. Each public
 * method forwards to the matching Api21Impl method, which calls the ImageView method of the same
 * name directly.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public class ImageViewTintCompat {

    public static ColorStateList getImageTintList(@NonNull ImageView view) {
        return Api21Impl.getImageTintList(view);
    }

    public static PorterDuff.Mode getImageTintMode(@NonNull ImageView view) {
        return Api21Impl.getImageTintMode(view);
    }

    public static void setImageTintList(@NonNull ImageView image, ColorStateList color) {
        Api21Impl.setImageTintList(image, color);
    }

    public static void setImageTintMode(@NonNull ImageView view, PorterDuff.Mode mode) {
        Api21Impl.setImageTintMode(view, mode);
    }

    /**
     * Holds the direct platform calls apart from the public entry points; none of them checks the
     * SDK level.
     */
    static class Api21Impl {

        static ColorStateList getImageTintList(ImageView view) {
            return view.getImageTintList();
        }

        static PorterDuff.Mode getImageTintMode(ImageView view) {
            return view.getImageTintMode();
        }

        static void setImageTintList(ImageView view, ColorStateList list) {
            view.setImageTintList(list);
        }

        static void setImageTintMode(ImageView view, PorterDuff.Mode mode) {
            view.setImageTintMode(mode);
        }
    }
}
