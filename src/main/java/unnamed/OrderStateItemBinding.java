/*
 * Data binding for an order-status list item with a ConstraintLayout root and nine child views
 * located by id; it binds no variables or expressions. sViewsWithIds maps each resource id to a
 * slot in the array that mapBindings fills. The constructor then passes those slots to the base
 * class in the base constructor's parameter order, not in slot order. Binding work is only
 * dirty-flag bookkeeping: invalidateAll sets 0x1, and executeBindings clears it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

public class OrderStateItemBinding extends ItemOrderStatusBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 are the id-located views. Slot 0 is the root, which gives the total of 10
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_item_state_order_number, 1);
        sViewsWithIds.put(R.id.textView_item_state_order_customer, 2);
        sViewsWithIds.put(R.id.textView_item_state_order_id, 3);
        sViewsWithIds.put(R.id.textView_item_state_order_quantity, 4);
        sViewsWithIds.put(R.id.textView_item_state_order_see_products, 5);
        sViewsWithIds.put(R.id.textView_item_state_order_progress, 6);
        sViewsWithIds.put(R.id.progressBar_status_progress, 7);
        sViewsWithIds.put(R.id.button_item_state_order_payment, 8);
        sViewsWithIds.put(R.id.textView_item_state_order_rt_status, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public OrderStateItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = the root in slot 0 plus the nine ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OrderStateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order. For example, the Button from slot 8 comes
        // first, the ProgressBar from slot 7 second and the customer TextView from slot 2 third.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.valvavan.rennenia.ui.views.VectorCompatTextView) bindings[5]
            );
        // The root from slot 0 is kept here and its tag cleared; the id-located children are left
        // as mapped.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and marks a full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }

    /** No variable is set through its binding-resource id here; the typed setters set them. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
