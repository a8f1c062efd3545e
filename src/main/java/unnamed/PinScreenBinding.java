/*
 * Abstract binding base that holds five views of a PIN screen (an image, a PinView and three text
 * views) as public final fields for subclasses and callers.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.PinView;

public abstract class PinScreenBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final PinView pinView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    /**
     * Forwards the binding component, root and local observable field count to ViewDataBinding and
     * stores each view as given.
     */
    protected PinScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView imageView, PinView pinView, TextView firstTextView,
                               TextView secondTextView, TextView thirdTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.pinView = pinView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

}
