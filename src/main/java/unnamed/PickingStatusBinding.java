package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the picking status view that HelpDetailBinding holds as pickingStatusView.
 */
public abstract class PickingStatusBinding extends ViewDataBinding {

    protected PickingStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
