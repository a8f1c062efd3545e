/*
 * Abstract data binding base for a layout with an action button, an image, a progress bar, a title
 * and a RelativeLayout container, plus an included layout exposed as its own IncludedViewBinding.
 * A subclass locates these views and supplies them through the constructor, which initialises
 * ViewDataBinding and then stores each one in a public final field.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final IncludedViewBinding includedView;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleText;

    protected ProgressBinding(Object bindingComponent, View root, int localFieldCount,
                              Button actionButton, ImageView imageView, IncludedViewBinding includedView,
                              RelativeLayout container, ProgressBar progressBar, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.includedView = includedView;
        this.container = container;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }
}
