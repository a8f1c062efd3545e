/*
 * Concrete binding for fragment_in_progress_order. mapBindings walks the inflated tree once and
 * returns the views in an array indexed by the numbers in sViewsWithIds. The constructor hands
 * slots 1 to 3 to the base class fields. The layout binds no variables, so setVariable,
 * onFieldChange and executeBindings have nothing to act on, and the dirty flag only records that a
 * rebind was requested.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.views.OrdersStatusTabLayout;
import com.valvavan.shopper.R;

/**
 * FragmentInProgressOrderBindingImpl as the data binding processor writes it, under the name
 * com.valvavan.rennenia.DataBinderMapperImpl gives it for layout/fragment_in_progress_order.xml. The layout binds no
 * variables: the views are found by id.
 */
public class FragmentInProgressOrderBindingImpl extends FragmentInProgressOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        // This numbering fixes the casts below: the tab layout is slot 1, the order list slot 2
        // and the no-orders text slot 3, with slot 0 the root.
        sViewsWithIds.put(R.id.recyclerView_orders, 2);
        sViewsWithIds.put(R.id.view_no_orders, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentInProgressOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInProgressOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the order list, the tab layout and the text in that order, so
        // the slots are passed as 2, 1, 3 rather than in index order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (OrdersStatusTabLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // Reports every variable as accepted while storing nothing, since the base class
            // declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copied flags are not read further. Clearing mDirtyFlags is what makes
            // hasPendingBindings return false after this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
