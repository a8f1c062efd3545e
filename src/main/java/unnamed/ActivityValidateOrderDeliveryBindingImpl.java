/*
 * Concrete binding for the validate-order-delivery screen. It maps twelve views into slots, hands
 * them to the base class fields and wires one click. It watches no observables, so the only dirty
 * bits are 0x1 for a new view model and 0x2 for a full invalidation. executeBindings touches the
 * buttonUnderstood listener only when bit 0x1 is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.ui.itemsView.ItemHandshakeCodesView;
import com.valvavan.rennenia.viewModels.order.ValidateOrderDeliveryViewModel;
import com.valvavan.shopper.R;

/**
 * ActivityValidateOrderDeliveryBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/activity_validate_order_delivery.xml. Its only expressions are the clicks below; the views are found by id and the variables are kept for the screen.
 * button_understood: onClick="@{() -> viewModel.submitHandshakeCode()}".
 */
public class ActivityValidateOrderDeliveryBindingImpl extends ActivityValidateOrderDeliveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. Every view but the root has an id, which gives slots 1 to 11.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.image_view_header, 2);
        sViewsWithIds.put(R.id.image_view_report_flag, 3);
        sViewsWithIds.put(R.id.text_view_title, 4);
        sViewsWithIds.put(R.id.text_view_order_id, 5);
        sViewsWithIds.put(R.id.text_view_order_data, 6);
        sViewsWithIds.put(R.id.text_view_rt_vehicle, 7);
        sViewsWithIds.put(R.id.text_view_alert, 8);
        sViewsWithIds.put(R.id.view_handshake_codes, 9);
        sViewsWithIds.put(R.id.button_retry, 10);
        sViewsWithIds.put(R.id.button_understood, 11);
    }

    public ActivityValidateOrderDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots: the root in slot 0 plus eleven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityValidateOrderDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange, which handles no field.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Toolbar) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ItemHandshakeCodesView) bindings[9]
            , (Button) bindings[10]
            , (Button) bindings[11]
            );
        // The root sits in slot 0 and is reached through the rootLayout field; its tag is cleared
        // once it has been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Since 0x2 & 0x1 is 0, a full invalidation on
                // its own leaves the click listener as it is.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value is taken by type alone. Null or a ValidateOrderDeliveryViewModel goes to
        // setViewModel and yields true; any other value returns false.
        if (variable == null || variable instanceof ValidateOrderDeliveryViewModel) {
            setViewModel((ValidateOrderDeliveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ValidateOrderDeliveryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass replace the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered here, so there is no change to handle and false is
        // returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a flag set during this pass stays
            // for the next one.
            mDirtyFlags = 0;
        }
        final ValidateOrderDeliveryViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x1L) != 0) {
            // A null view model removes the listener. Otherwise the lambda captures this model, so
            // a later setViewModel must run this step again.
            this.buttonUnderstood.setOnClickListener(viewModel != null ? v -> viewModel.submitHandshakeCode() : null);
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll assigns 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
