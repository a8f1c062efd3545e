/*
 * Base binding type for a layout with two images and two texts. The constructor hands the root and
 * field count to ViewDataBinding and keeps the four views as public final fields that callers read
 * directly.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    protected ImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage
            , ImageView secondImage
            , TextView firstText
            , TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
