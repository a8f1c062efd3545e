/*
 * Concrete binding for the order checkout layout. It fills the parent's toolbar, title, progress
 * indicator and recycler view fields from a single lookup of the view tree. It stores the order
 * detail action view model from either setOrderDetailActionViewModel or setVariable. The setter
 * raises dirty bit 0x1, notifies observers of this binding and requests a rebind. The layout reads
 * no variable, so the binding pass only resets the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.valvavan.rennenia.databinding.FragmentOrderCheckoutBinding;
import com.valvavan.rennenia.viewModels.order.OrderDetailActionViewModel;
import com.valvavan.shopper.R;

/**
 * FragmentOrderCheckoutBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/fragment_order_checkout.xml. The layout holds no expressions: the views are found by id and the variables are kept for the screen.
 */
public class FragmentOrderCheckoutBindingImpl extends FragmentOrderCheckoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 through 4 in this order: toolbar, title, progress indicator and
        // recycler view. Slot 0 holds the root LinearLayout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.linear_progress_indicator, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentOrderCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 equals the four id-mapped views plus the root. Any slot index must
        // stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOrderCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, which here matches slots 1,
        // 2, 3 and 4 exactly.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            , (LinearProgressIndicator) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, and setRootTag then attaches this
        // binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full dirty state at once, so hasPendingBindings reports true until the first
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. It lies above 0x1, the bit that the view model
                // setter uses.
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
        // Accepts any id as long as the value is an OrderDetailActionViewModel. Null or any other
        // type returns false and does not change the stored model.
        if (variable instanceof OrderDetailActionViewModel) {
            setOrderDetailActionViewModel((OrderDetailActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetailActionViewModel(@Nullable OrderDetailActionViewModel OrderDetailActionViewModel) {
        this.mOrderDetailActionViewModel = OrderDetailActionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified before the rebind is scheduled, and both happen
        // on every call, even when the same model is set again.
        notifyChange();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags under the lock, after which hasPendingBindings returns false until a
        // setter or invalidateAll runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
