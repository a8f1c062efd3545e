/*
 * Concrete data binding for an order-assigned screen. The static block tells mapBindings which of
 * ten slots each view or included layout fills, and the constructor hands those slots to the
 * parent class. The binding then forwards its StoreOrdersModelView to the included store-order
 * item. Changes are tracked in mDirtyFlags and applied in executeBindings, which also runs the
 * pending bindings of both included layouts.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.shopper.R;

public class OrderAssignedBinding extends AbstractOrderAssignedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a change reported by the toolbar binding, 0x2 a new view model, and 0x4 a full
     * invalidation.
     */
    private long mDirtyFlags;
    @NonNull
    private final CardView mboundView0;
    private final StoreOrderItemBinding mboundView1;

    public OrderAssignedBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots. Indices 0 to 3 are the root, the card, the toolbar include and the
        // item include; 4 to 9 are the views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OrderAssignedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[7]
                , (Button) bindings[9]
                , (CardView) bindings[6]
                , (EmptyStateBinding) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[5]
                , (NestedScrollView) bindings[4]
                , (VectorCompatTextView) bindings[8]
        );
        this.mDirtyFlags = -1;
        setContainedBinding(this.toolbar);
        this.mboundView0 = (CardView) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1 = (StoreOrderItemBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The layout at index 0 holds the view_toolbar include stored in slot 2, and the layout at
        // index 1 holds item_store_order in slot 3.
        sIncludes.setIncludes(0
                , new String[]{"view_toolbar"}
                , new int[]{2}
                , new int[]{R.layout.view_toolbar});
        sIncludes.setIncludes(1
                , new String[]{"item_store_order"}
                , new int[]{3}
                , new int[]{R.layout.item_store_order});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.recyclerView_products, 5);
        sViewsWithIds.put(R.id.cardView_button_container, 6);
        sViewsWithIds.put(R.id.button_container, 7);
        sViewsWithIds.put(R.id.textView_store_order_assigned, 8);
        sViewsWithIds.put(R.id.button_start_order, 9);
    }

    @Override
    public boolean hasPendingBindings() {
        // Its own dirty bits are checked under the lock first, then the included bindings are
        // asked, so a pending change in either child also counts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are dropped and only 0x4 remains,
            // which still passes the 0x6 test in executeBindings.
            mDirtyFlags = 4;
        }
        this.toolbar.invalidateAll();
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewToolbar((EmptyStateBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 from the toolbar binding sets bit 0x1. Any other field change is ignored and
     * returns false.
     */
    private boolean onChangeViewToolbar(EmptyStateBinding ViewToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 14 accepts a StoreOrdersModelView or null. Any other id or type returns
        // false and leaves the binding untouched.
        if (14 == variableId && (variable == null || variable instanceof StoreOrdersModelView)) {
            setViewModel((StoreOrdersModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(StoreOrdersModelView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so changes made while binding is in
        // progress are kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreOrdersModelView ViewModel = this.mViewModel;

        // Example: after setViewModel alone the flags are 0x2, and 0x2 & 0x6 is non-zero, so the
        // item is updated. After a toolbar change alone, 0x1 & 0x6 is zero and the item is left
        // alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setViewModel(ViewModel);
        }
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.mboundView1);
    }
}
