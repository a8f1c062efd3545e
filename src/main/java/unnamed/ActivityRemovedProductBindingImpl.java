/*
 * Connects the removed-product views to a RemovedProductViewModel. The constructor resolves every
 * id-tagged view into a nine-slot array, hands the slots to the parent's final fields and calls
 * invalidateAll. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings later reads and clears those bits under the object lock. The add button's click
 * listener is the only thing bound, and it is rebuilt whenever either bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.ui.views.notifications.IconNotification;
import com.valvavan.rennenia.ui.views.picking.ProductExpandedPresentationView;
import com.valvavan.rennenia.ui.views.picking.ProductPresentationView;
import com.valvavan.rennenia.viewModels.order.RemovedProductViewModel;
import com.valvavan.shopper.R;

/**
 * ActivityRemovedProductBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/activity_removed_product.xml. The views are found by id; the add button's click runs the view model's
 * dispatchProductAction (android:onClick="@{() -> viewModel.dispatchProductAction()}").
 */
public class ActivityRemovedProductBindingImpl extends ActivityRemovedProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root LinearLayout, so
        // the ids take slots 1 through 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_add, 1);
        sViewsWithIds.put(R.id.icon_notification_client, 2);
        sViewsWithIds.put(R.id.product_expanded_presentation, 3);
        sViewsWithIds.put(R.id.product_presentation, 4);
        sViewsWithIds.put(R.id.text_view_removed_product_name, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.layout_price, 7);
        sViewsWithIds.put(R.id.text_view_user_name, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRemovedProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRemovedProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds. For example, layout_price sits in slot 7 and is
        // passed as the layoutPrice parameter.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (IconNotification) bindings[2]
            , (LinearLayout) bindings[7]
            , (ProductExpandedPresentationView) bindings[3]
            , (ProductPresentationView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (Toolbar) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the button step runs once even with no view model. While the
        // model is null, that pass clears the button's listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 means everything needs rebinding. Assigning instead of OR-ing drops
                // older bits, which 0x1 already covers through the 0x3 mask.
                mDirtyFlags = 0x1L;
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
        // variableId is never checked. A null or a RemovedProductViewModel is taken, and any other
        // value returns false without changes.
        if (variable != null && !(variable instanceof RemovedProductViewModel)) return false;
        setViewModel((RemovedProductViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable RemovedProductViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. No notifyChange is fired here.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are taken and cleared under the lock. A setViewModel during the pass
            // therefore sets bits again and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RemovedProductViewModel viewModel = mViewModel;
        // The mask 0x3 covers both invalidateAll (0x1) and a new view model (0x2), so either one
        // re-wires the button.
        if ((dirtyFlags & 0x3L) != 0) {
            // The lambda captures the local viewModel, so a click goes to the model present at
            // this pass. With a null model the listener is removed.
            buttonAdd.setOnClickListener(viewModel == null ? null : v -> viewModel.dispatchProductAction());
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
