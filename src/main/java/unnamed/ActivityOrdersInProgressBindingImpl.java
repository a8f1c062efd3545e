/*
 * Binds the orders-in-progress layout. mapBindings fills an 11-slot array with the root and ten
 * views found by id, and there are no includes. Two view-model variables are held. Setting either
 * one sets its dirty bit, notifies property callbacks and schedules a rebind. executeBindings only
 * clears the flags, because no view attribute reads these variables. In mDirtyFlags, bit 0x1 is
 * the view model, 0x2 the order-detail action model and 0x4 a full invalidate.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.ui.views.ActiveOrderTimer;
import com.valvavan.rennenia.ui.views.DetailOrderFooterView;
import com.valvavan.rennenia.ui.views.picking.SparkScanView;
import com.valvavan.rennenia.viewModels.order.OrderDetailActionViewModel;
import com.valvavan.rennenia.viewModels.order.OrdersInProgressViewModel;
import com.valvavan.shopper.R;

/**
 * ActivityOrdersInProgressBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/activity_orders_in_progress.xml. The layout holds no expressions: the views are found by id and the variables are kept for the screen.
 */
public class ActivityOrdersInProgressBindingImpl extends ActivityOrdersInProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 through 10 in the same order as the casts in the private
        // constructor. A mismatch would cast the wrong view.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler_view_orders, 2);
        sViewsWithIds.put(R.id.active_order_timer, 3);
        sViewsWithIds.put(R.id.text_view_picking_completed_message, 4);
        sViewsWithIds.put(R.id.recycler_view_products, 5);
        sViewsWithIds.put(R.id.text_view_go_to_state, 6);
        sViewsWithIds.put(R.id.layout_spark_scan_switch, 7);
        sViewsWithIds.put(R.id.spark_scan_switch, 8);
        sViewsWithIds.put(R.id.spark_scan_view, 9);
        sViewsWithIds.put(R.id.footer_view_detail_order, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityOrdersInProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the root plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOrdersInProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable is watched and onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[1]
            , (RecyclerView) bindings[2]
            , (ActiveOrderTimer) bindings[3]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (SwitchCompat) bindings[8]
            , (SparkScanView) bindings[9]
            , (DetailOrderFooterView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two variable bits and marks a full refresh. Assigning it
                // drops any narrower bits.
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
        // Chooses the setter by the value's runtime type and ignores variableId. A null value
        // matches neither branch, so it returns false and neither variable is cleared. An
        // OrdersInProgressViewModel with any id goes to setViewModel and returns true.
        if (variable instanceof OrdersInProgressViewModel) {
            setViewModel((OrdersInProgressViewModel) variable);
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
    public void setViewModel(@Nullable OrdersInProgressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps any bits already pending for the other variable.
            mDirtyFlags |= 0x1L;
        }
        // notifyChange reports every property of this binding as changed to registered property
        // callbacks.
        notifyChange();
        super.requestRebind();
    }

    @Override
    public void setOrderDetailActionViewModel(@Nullable OrderDetailActionViewModel OrderDetailActionViewModel) {
        this.mOrderDetailActionViewModel = OrderDetailActionViewModel;
        synchronized(this) {
            // Bit 0x2 is this variable's own bit, so both variables can be pending at once (0x3).
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions read the variables, so clearing the flags is the whole bind.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set mean pending until the constructor's invalidateAll narrows this to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
