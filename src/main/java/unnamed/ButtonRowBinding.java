/*
 * Binds a layout whose root is a LinearLayout holding a title TextView and a continue Button. The
 * layout has no variables and no observed fields. Static tables tell mapBindings which array slot
 * receives each view. The private constructor passes those slots to the base class, then
 * invalidateAll marks the binding dirty and schedules a rebind. executeBindings only clears the
 * dirty flags, so after a rebind hasPendingBindings returns false.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

public class ButtonRowBinding extends ButtonRowBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mRoot;

    static {
        sIncludes = null;
        // Slot 0 is the root and the two ids take slots 1 and 2, which is why mapBindings is asked
        // for 3 slots.
        sViewsWithIds = new SparseIntArray();
        ButtonRowBinding.sViewsWithIds.put(R.id.textView_title, 1);
        ButtonRowBinding.sViewsWithIds.put(R.id.button_continue, 2);
    }

    public ButtonRowBinding(final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, ButtonRowBinding.sIncludes, ButtonRowBinding.sViewsWithIds));
    }

    private ButtonRowBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 0 is the count of observed local fields, which is why onFieldChange always returns
        // false.
        super(dataBindingComponent, view, 0, (Button)array[2], (TextView)array[1]);
        this.mDirtyFlags = -1L;
        (this.mRoot = (LinearLayout)array[0]).setTag(null);
        this.setRootTag(view);
        // This replaces the -1 set above with 1, so hasPendingBindings stays true until the first
        // executeBindings.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /** No variable is set through its binding-resource id here; the typed setters set them. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
