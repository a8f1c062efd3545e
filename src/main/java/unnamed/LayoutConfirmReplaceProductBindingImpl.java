/*
 * Backs LayoutConfirmReplaceProductBinding. The constructor maps the root LinearLayout and the
 * confirmation TextView into a two-slot array and hands the TextView to the superclass. Two dirty
 * bits track state: 0x1 for the price-experiment variable and 0x2 for a full invalidation.
 * setPriceExperimentEnabled stores the flag, sets 0x1, notifies listeners and schedules a pass.
 * executeBindings only clears the bits, since no view reads the flag.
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
import com.valvavan.shopper.R;

/**
 * LayoutConfirmReplaceProductBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/layout_confirm_replace_product.xml. The layout holds no expressions: the views are found by id and the variables are kept for the screen.
 */
public class LayoutConfirmReplaceProductBindingImpl extends LayoutConfirmReplaceProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_confirm_replace_product, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutConfirmReplaceProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutConfirmReplaceProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the 0x2 bit alone, dropping a pending 0x1; either bit still makes
                // hasPendingBindings return true.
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
        // The variableId is not checked, so any null or Boolean is taken as the price-experiment
        // flag. setVariable(anyId, Boolean.TRUE) stores true and returns true, while a String
        // returns false and changes nothing.
        if (variable == null || variable instanceof Boolean) {
            setPriceExperimentEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceExperimentEnabled(@Nullable Boolean PriceExperimentEnabled) {
        this.mPriceExperimentEnabled = PriceExperimentEnabled;
        synchronized(this) {
            // ORs rather than assigns, so a pending full invalidation (0x2) survives.
            mDirtyFlags |= 0x1L;
        }
        // Tells the binding's property listeners that its values changed before the rebind is
        // scheduled.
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
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
