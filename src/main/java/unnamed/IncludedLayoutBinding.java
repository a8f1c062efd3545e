package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the layout included in ProgressRecyclerBinding; the including binding holds it as a whole.
 */
public abstract class IncludedLayoutBinding extends ViewDataBinding {

    protected IncludedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
