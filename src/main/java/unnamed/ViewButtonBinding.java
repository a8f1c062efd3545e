package unnamed;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/view_button.xml (one button row of a list), as the data binding processor writes it. The
 * concrete class is unnamed.ViewButtonBindingImpl.
 */
public abstract class ViewButtonBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    protected ViewButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}
