/*
 * Holds direct references to the ten views of one inflated layout so callers reach them as fields
 * instead of looking each one up. The concrete subclass finds the views and hands them to the
 * protected constructor. The constructor passes the binding component, root view and local field
 * count up to ViewDataBinding, then stores each view in a final field, so the references never
 * change after construction.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with three images, a title, a subtitle, a footer and two indicators. A concrete subclass
 * supplies the views.
 */
public abstract class ChatViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView imageViewIndicator;
    @NonNull
    public final TextView textViewMenuIndicator;

    protected ChatViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage, ImageView secondImage,
                              ImageView thirdImage, ConstraintLayout rootLayout, LinearLayout contentLayout, TextView titleText,
                              TextView subtitleText, TextView footerText, ImageView imageViewIndicator,
                              TextView textViewMenuIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.imageViewIndicator = imageViewIndicator;
        this.textViewMenuIndicator = textViewMenuIndicator;
    }
}
