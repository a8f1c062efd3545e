package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the layout included twice in WhimTutorialPhotoBinding, once for each tutorial image; the including binding holds it as a whole.
 */
public abstract class TutorialImageBinding extends ViewDataBinding {

    protected TutorialImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
