/*
 * Binds the weighable-products report layout. The constructor maps the root, title, list and pay
 * button through the id table, keeps the two view models handed to it, and tracks pending work in
 * one dirty-flag word. Setting either view model or invalidating raises a bit and asks for a
 * rebind. executeBindings only clears the bits, because no view reads the view models. Bit 0x1
 * stands for the report view model, 0x2 for the order-action view model and 0x4 for a full
 * invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.viewModels.order.OrderDetailActionViewModel;
import com.valvavan.rennenia.viewModels.order.ReportWeighableProductsViewModel;
import com.valvavan.shopper.R;

/**
 * ReportWeighableProductsBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/activity_report_weighable_products.xml. The layout holds no expressions: the views are found by id and the variables are kept for the screen.
 */
public class ReportWeighableProductsBindingImpl extends ReportWeighableProductsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is always the root, so these ids take slots 1 to 3, and
        // mapBindings is asked for 4 slots to hold them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_title, 1);
        sViewsWithIds.put(R.id.products_list, 2);
        sViewsWithIds.put(R.id.button_pay, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ReportWeighableProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReportWeighableProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            , (Button) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once the views are mapped. setRootTag then stores this binding
        // on root, so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed. In the constructor this overwrites the
                // all-ones start value and leaves only the full-invalidation bit.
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
        // variableId is ignored, and the runtime type of the value picks the setter. A null
        // matches neither instanceof test, so it returns false and leaves both view models
        // unchanged.
        if (variable instanceof ReportWeighableProductsViewModel) {
            setViewModel((ReportWeighableProductsViewModel) variable);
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
    public void setViewModel(@Nullable ReportWeighableProductsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The lock guards mDirtyFlags, which executeBindings clears under the same monitor, so
            // this bit and the clearing never interleave.
            mDirtyFlags |= 0x1L;
        }
        // notifyChange reports a whole-object change to observers of this binding before the
        // rebind is scheduled.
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
        // The local field count passed up is 0, so no observable is registered and nothing is ever
        // reported as changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is touched. After this, hasPendingBindings returns false until a setter or
            // invalidateAll raises a bit again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4 before any
     * binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
