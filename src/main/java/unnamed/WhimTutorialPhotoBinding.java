/*
 * Abstract data-binding class for a tutorial photo layout. It exposes a nested binding for the
 * button, two nested bindings for the images, and the instruction TextView. It also declares a
 * tutorialData variable.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.genericModel.picking.WhimProductTakePricePhotoTutorialData;

public abstract class WhimTutorialPhotoBinding extends ViewDataBinding {
    @NonNull
    public final TutorialActionBinding primaryButton;

    @NonNull
    public final TutorialImageBinding firstImage;

    @NonNull
    public final TutorialImageBinding secondImage;

    @NonNull
    public final TextView instructionText;

    /**
     * Not set by the constructor, so it stays null until something assigns it.
     */
    protected WhimProductTakePricePhotoTutorialData tutorialData;
    
    protected WhimTutorialPhotoBinding(Object bindingComponent, View root, int localFieldCount,
            TutorialActionBinding primaryButton, TutorialImageBinding firstImage, TutorialImageBinding secondImage,
            TextView instructionText) {
        // The component, root view and local field count go unchanged to ViewDataBinding before
        // the child views are stored.
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.instructionText = instructionText;
    }
}
