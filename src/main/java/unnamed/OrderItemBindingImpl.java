/*
 * Data binding for an order row with two images and two texts, all found by id. Construction maps
 * the views, clears the root's tag and calls invalidateAll(). The first executeBindings() pass
 * then simply resets dirtyFlags to zero.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * A binding with no variables: onFieldChange() never reports a change and
 * executeBindings() only clears the flags.
 */
public class OrderItemBindingImpl extends OrderItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slots 1 to 4 hold these views and slot 0 holds the root, giving the count of 5 passed to
        // mapBindings.
        VIEWS_WITH_IDS.put(R.id.imageView_icon, 1);
        VIEWS_WITH_IDS.put(R.id.textView_customer_name, 2);
        VIEWS_WITH_IDS.put(R.id.textView_order_id, 3);
        VIEWS_WITH_IDS.put(R.id.imageView_guide, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public OrderItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private OrderItemBindingImpl(DataBindingComponent bindingComponent, View view,
                                 Object[] bindings) {
        // The superclass order differs from the slot order: slot 4, the guide image, comes first,
        // followed by slots 1, 2 and 3.
        super(bindingComponent, view, 0, (ImageView) bindings[4], (ImageView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root carries a binding tag to clear, because the other four views are located
        // by id.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first pass, because dirtyFlags starts at -1 and
        // invalidateAll() sets it to 1.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
