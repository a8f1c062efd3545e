/*
 * Data-binding class for a traffic and address layout. The constructor maps the six views of root
 * into an array, passes them to the superclass and marks everything dirty. No variables or
 * observable fields are tracked, so executeBindings only clears dirtyFlags and writes nothing to
 * the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

public class TrafficAddressBinding extends TrafficAddressLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.textView_title, 1);
        viewIdMap.put(R.id.imageView_traffic, 2);
        viewIdMap.put(R.id.textView_traffic, 3);
        viewIdMap.put(R.id.imageView_address_not_found, 4);
        viewIdMap.put(R.id.textView_address_not_found, 5);
    }
    /**
     * Starts with all bits set (-1); invalidateAll sets it to 1, and executeBindings clears it to 0.
     */
    private long dirtyFlags = -1L;

    public TrafficAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private TrafficAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot mapped to that id above, for example slot 2 for
        // imageView_traffic and slot 4 for imageView_address_not_found.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // All access to dirtyFlags is synchronized on this, so executeBindings,
        // hasPendingBindings and invalidateAll see each other's writes.
        synchronized(this) {
                this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /** No variable is set through its binding-resource id here; the typed setters set them. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
