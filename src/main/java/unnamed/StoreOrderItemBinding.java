/*
 * Abstract data-binding base for the item_store_order layout, a store-order card made of texts,
 * images, an action button and a MotionLayout. It holds twelve child views as final fields and
 * keeps a StoreOrdersModelView in mViewModel for the generated subclass to bind. The static
 * inflate methods are the entry point: the three-argument form supplies the default binding
 * component, and the four-argument form inflates the layout through inflateInternal, which returns
 * the matching generated subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.shopper.R;

public abstract class StoreOrderItemBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final MotionLayout motionLayout;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final VectorCompatTextView statusText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final View divider;

    /**
     * Nothing here assigns this field; it stays null until the subclass's setViewModel or other
     * subclass code sets it.
     */
    protected StoreOrdersModelView mViewModel;

    protected StoreOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button actionButton
            , ImageView logoImage
            , ImageView arrowImage
            , MotionLayout motionLayout
            , ConstraintLayout cardLayout
            , VectorCompatTextView statusText
            , TextView nameText
            , TextView dateText
            , TextView priceText
            , TextView quantityText
            , TextView totalText
            , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.logoImage = logoImage;
        this.arrowImage = arrowImage;
        this.motionLayout = motionLayout;
        this.cardLayout = cardLayout;
        this.statusText = statusText;
        this.nameText = nameText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.divider = divider;
    }

    public abstract void setViewModel(StoreOrdersModelView ViewModel);

    @NonNull
    public static StoreOrderItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns the component registered for the app, or
        // null if none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreOrderItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot work as in LayoutInflater.inflate: root supplies layout params,
        // and when attachToRoot is true it also becomes the parent.
        return ViewDataBinding.<StoreOrderItemBinding>inflateInternal(inflater, R.layout.item_store_order, root, attachToRoot, component);
    }
}
