/*
 * Abstract Data Binding base for a shopper activation layout: it exposes the layout's views as
 * public final fields and leaves setViewModel to a subclass. The constructor passes the binding
 * component, root view and observed-field count to ViewDataBinding. It then stores the views it is
 * given.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valvavan.rennenia.flows.newactivation.viewmodels.NewShopperActivationViewModel;

public abstract class ShopperActivationBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final ImageView activationImage;
    /**
     * Binding of an included layout, not a plain view.
     */
    @NonNull
    public final EmptyStateBinding includedState;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;

    /**
     * Held for subclasses; this class never assigns it, so it stays null until a subclass does.
     */
    protected NewShopperActivationViewModel viewModel;

    protected ShopperActivationBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            FragmentContainerView fragmentContainer,
            ImageView activationImage,
            EmptyStateBinding includedState,
            ConstraintLayout rootLayout,
            TextView titleText,
            TextView messageText
    ) {
        super(bindingComponent, view, localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.activationImage = activationImage;
        this.includedState = includedState;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public abstract void setViewModel(NewShopperActivationViewModel viewModel);
}
