/*
 * Data-binding implementation for a charge-item layout whose root is a LinearLayout holding a
 * title text, a separator view and a charge text. The public constructor maps the inflated view
 * tree into a four-slot array, with sViewsWithIds placing the three child views at slots 1 to 3,
 * and passes them to the superclass. No variables are bound, so executeBindings only clears the
 * dirty flag that invalidateAll sets.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

public class ChargeItemBinding extends CommonItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot in the bindings array that the private constructor reads; slot 0 is
        // left for the root layout.
        sViewsWithIds.put(R.id.textView_title, 1);
        sViewsWithIds.put(R.id.view_separator, 2);
        sViewsWithIds.put(R.id.textView_charge, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChargeItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers the root plus the three id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChargeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root view carries from inflation before setRootTag gives the root the
        // binding's own tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, 0x1, marks the whole layout as needing a rebind; requestRebind then
            // schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass only resets the flags, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /** No variable is set through its binding-resource id here; the typed setters set them. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
