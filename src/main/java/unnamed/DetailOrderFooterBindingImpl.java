/*
 * Wires the footer's four FooterItemView children into the abstract binding and keeps the root
 * LinearLayout for itself. The layout declares no variables, so setVariable turns down every
 * variable. The dirty-flag cycle only tracks whether a rebind is pending: invalidateAll sets one
 * bit and requests a rebind, and executeBindings clears the bit without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.ui.views.FooterItemView;
import com.valvavan.shopper.R;

/**
 * DetailOrderFooterBindingImpl as the data binding processor writes it, under the name
 * com.valvavan.rennenia.DataBinderMapperImpl gives it for layout/view_detail_order_footer.xml. The layout binds no
 * expressions: the views are found by id.
 */
public class DetailOrderFooterBindingImpl extends DetailOrderFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 is the root, so the
        // ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footerItemView_pending, 1);
        sViewsWithIds.put(R.id.footerItemView_removed, 2);
        sViewsWithIds.put(R.id.footerItemView_found, 3);
        sViewsWithIds.put(R.id.footerItemView_state, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DetailOrderFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DetailOrderFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. Found is slot 3,
        // pending 1, removed 2 and state 4, matching the id table.
        super(bindingComponent, root, 0
            , (FooterItemView) bindings[3]
            , (FooterItemView) bindings[1]
            , (FooterItemView) bindings[2]
            , (FooterItemView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag lets the binding store itself on the root
        // view, so later lookups on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only one and stands for a full rebind; there are no variable
                // bits.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so clearing the flags just ends the
            // pending rebind.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
