/*
 * Binds a label-and-switch layout that has no variables or observed fields; it only maps three
 * views and tracks one dirty bit. Construction maps the slots, tags the root and calls
 * invalidateAll, which sets bit 1 and requests a rebind. executeBindings only clears that bit, so
 * hasPendingBindings is true only between an invalidateAll and the pass that follows it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

public class SwitchViewBinding extends BaseSwitchBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;

    public SwitchViewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 3 slots with no included layouts: the root is slot 0, switchView slot 1 and
        // textView slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given zero local fields, so no observed field exists; this
        // always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    private SwitchViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Switch)bindings[1], (TextView)bindings[2]);
        // Starts with every bit set; invalidateAll below replaces that with 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switchView, 1);
        sViewsWithIds.put(R.id.textView, 2);
    }

    /** No variable is set through its binding-resource id here; the typed setters set them. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
