/*
 * Binds the payless widget layout to fixed view slots and tracks rebinding with a dirty flag. The
 * static table assigns each child view id a slot, mapBindings fills a seven-element array from the
 * root, and the constructor passes the slots to the base binding. With no variables or observable
 * fields, executeBindings only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.shopper.R;

/**
 * Class that represents the UI for the payless widget data binding.
 */
public class PaylessWidgetBinding extends BasePaylessWidgetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root layout, so children take slots 1 to 6 and mapBindings is asked for 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_payless_widget_subtitle, 1);
        sViewsWithIds.put(R.id.textView_payless_widget_code, 2);
        sViewsWithIds.put(R.id.imageView_payless_widget_code_image, 3);
        sViewsWithIds.put(R.id.button_payless_widget_retry, 4);
        sViewsWithIds.put(R.id.textView_payless_widget_timer, 5);
        sViewsWithIds.put(R.id.textView_payless_widget_toggle_code, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public PaylessWidgetBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PaylessWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come by slot, not in table order: slot 4, the retry button, goes first and
        // slot 1, the subtitle, goes fourth.
        super(bindingComponent, root, 0, (Button) bindings[4], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1],
                (VectorCompatTextView) bindings[5], (Button) bindings[6]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base receives 0 local fields, so no field change ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
