/*
 * Abstract data binding base for a PIN entry screen. It holds references to the submit button, the
 * PinView, the title and subtitle texts, the toolbar and the divider. A subclass finds these views
 * and passes them to the constructor, which hands bindingComponent, root and localFieldCount to
 * ViewDataBinding and then stores each view.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.PinView;

public abstract class PinCodeBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final PinView pinView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View divider;

    protected PinCodeBinding(Object bindingComponent, View root, int localFieldCount,
                             Button submitButton, PinView pinView, TextView titleText,
                             TextView subtitleText, Toolbar toolbar, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.pinView = pinView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.divider = divider;
    }

}
