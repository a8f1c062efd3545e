/*
 * Concrete binding for the order action flow layout. It looks up the recycler view by id and the
 * root LinearLayout, and it stores whichever view model a setter or setVariable receives. Each
 * setter sets its own dirty bit, notifies observers of this binding, and requests a rebind.
 * Because the layout reads neither model, executeBindings only clears the flags. All access to the
 * flags is synchronized on the binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.viewModels.order.OrderDetailActionViewModel;
import com.valvavan.rennenia.viewModels.widget.OrderActionWidgetViewModel;
import com.valvavan.shopper.R;

/**
 * FragmentOrderActionFlowBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/fragment_order_action_flow.xml. The layout holds no expressions: the views are found by id and the variables are kept for the screen.
 */
public class FragmentOrderActionFlowBindingImpl extends FragmentOrderActionFlowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the recycler view. Slot 0 is taken by the root LinearLayout, so the array has
        // two entries.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentOrderActionFlowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of size 2 in the slot order set
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentOrderActionFlowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root. setRootTag then stores this
        // binding on the root view instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It sits above 0x1 (mViewModel) and 0x2
                // (mOrderDetailActionViewModel), so all three stay distinct.
                mDirtyFlags = 0x4L;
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
        // Dispatches by the runtime type of the value and ignores variableId. A null value matches
        // neither branch, so the method returns false and leaves both fields as they were.
        if (variable instanceof OrderActionWidgetViewModel) {
            setViewModel((OrderActionWidgetViewModel) variable);
        }
        else if (variable instanceof OrderDetailActionViewModel) {
            setOrderDetailActionViewModel((OrderDetailActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderActionWidgetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyChange tells property-change listeners on this binding that something changed. The
        // rebind request then schedules executeBindings.
        notifyChange();
        super.requestRebind();
    }

    @Override
    public void setOrderDetailActionViewModel(@Nullable OrderDetailActionViewModel OrderDetailActionViewModel) {
        this.mOrderDetailActionViewModel = OrderDetailActionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads either model, so clearing the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
