/*
 * Data Binding class for a layout with a RelativeLayout root and two TextViews for a number and a
 * message. It binds no variables and observes no fields, so its dirty flag only tracks whether a
 * pending pass has run. invalidateAll sets the flag and requests a rebind, and executeBindings
 * clears it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

public class NumberMessageStateBinding extends ActivationStateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags;

    static {
        // These views are found by id rather than by binding tag. Each value is the view's slot in
        // the array that mapBindings returns, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_number_state, 1);
        sViewsWithIds.put(R.id.textView_message_state, 2);
    }

    public NumberMessageStateBinding(DataBindingComponent component, @NonNull View root) {
        // 3 is the slot count: the root plus the two TextViews.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private NumberMessageStateBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange never has a change to react to.
        super(component, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        mDirtyFlags = -1L;

        rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's binding tag once it has been mapped, and setRootTag then ties the root
        // view to this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /** No variable is set through its binding-resource id here; the typed setters set them. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
