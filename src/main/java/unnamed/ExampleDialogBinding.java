/*
 * Data binding for a dialog layout with a title, an image and an accept button, and no variables.
 * Construction maps four views by index, hands three of them to the base binding and keeps the
 * RelativeLayout root. The dirty flag only records whether a rebind is pending, since
 * executeBindings has no expressions to evaluate.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

public class ExampleDialogBinding extends BaseExampleBinding {
    /** Widgets */
    @NonNull
    private final RelativeLayout rootLayout;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts fully set, so hasPendingBindings reports true until the first executeBindings clears
     * it.
     */
    private long dirtyFlags = -1L;

    static {
        // Indices 1 to 3 match the casts in the private constructor; index 0 is the root, which
        // needs no id entry.
        sViewsWithIds.put(R.id.textView_title, 1);
        sViewsWithIds.put(R.id.imageView_example, 2);
        sViewsWithIds.put(R.id.button_accept, 3);
    }

    public ExampleDialogBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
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
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private ExampleDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no observable local fields are tracked, so no field change can dirty this
        // binding.
        super(bindingComponent, view, 0, (Button) bindings[3], (ImageView) bindings[2], (TextView) bindings[1]);

        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, leaving the tag free once mapping
        // is done.
        this.rootLayout.setTag(null);

        setRootTag(view);
        // Marks the binding dirty and schedules its first pass.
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
