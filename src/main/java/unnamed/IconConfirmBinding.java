/*
 * Data binding for a confirm layout with an icon text view, a title and an accept button. The
 * three views with ids go to the base binding. It keeps the root FrameLayout and the TextView at
 * index 1, which has no id entry and is found through its binding tag. That TextView gets its text
 * from a string resource on binding passes where bit 1 is dirty. There are no variables or
 * observed fields, so only construction and invalidateAll dirty it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.shopper.R;

public class IconConfirmBinding extends BaseConfirmBinding {
    /** Widgets */
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView titleView;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits start set, so bit 1 is on and the text is applied at the first executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.textView_title_confirm, 2);
        sViewsWithIds.put(R.id.textView_icon, 3);
        sViewsWithIds.put(R.id.button_accept, 4);
    }

    public IconConfirmBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so an invalidateAll that
            // arrives during binding is kept for a later pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((flags & 1) != 0) {
            // Runs only when bit 1 is dirty, for example after invalidateAll sets flags to 1; a
            // pass with flags 0 skips it.
            this.titleView.setText(this.titleView.getResources().getString(R.string.copy_new_high_value_user_text_1));
        }
    }

    private IconConfirmBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Button) bindings[4], (TextView) bindings[3], (VectorCompatTextView) bindings[2]);

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.titleView = (TextView) bindings[1];
        // Clears the binding tag used to locate this view during mapping.
        this.titleView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
