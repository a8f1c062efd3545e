/*
 * Binds a layout with one TextView, found by id at index 1, under a ConstraintLayout root, with no
 * variables or observed fields. invalidateAll sets a single dirty bit and requests a rebind,
 * executeBindings only clears the bits, and hasPendingBindings reports whether any bit is still
 * set.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

public class NotificationMessageBindingImpl extends NotificationMessageBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notification_message, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mBindingRoot;
    // variables
    private long mDirtyFlags = -1L;

    public NotificationMessageBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the binding array size: the root at index 0 and the message view at index 1, with
        // no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NotificationMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields are declared, and onFieldChange returns false for any call.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mBindingRoot = (ConstraintLayout) bindings[0];
        this.mBindingRoot.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with the single bit and schedules the first pass.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /** No variable is set through its binding-resource id here; the typed setters set them. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
