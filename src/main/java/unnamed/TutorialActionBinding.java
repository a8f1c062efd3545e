package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the layout included as WhimTutorialPhotoBinding's primary button; the including binding holds it as a whole.
 */
public abstract class TutorialActionBinding extends ViewDataBinding {

    protected TutorialActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
