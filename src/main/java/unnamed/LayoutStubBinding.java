/*
 * Data binding for a FrameLayout container that holds a ViewStub. The stub is wrapped in a
 * ViewStubProxy tied to this binding. executeBindings() has nothing of its own to bind, so it
 * clears the flags and, once the stub has been inflated, runs the stub's binding.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

public class LayoutStubBinding extends BottomDialogConfirmationBinding {

    private static final ViewDataBinding.IncludedLayouts DEFAULT_BINDINGS;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        DEFAULT_BINDINGS = null;
        SPARSE_VIEW_IDS = new SparseIntArray();
        // Maps the layout_stub view to slot 1, and slot 0 is the root FrameLayout, giving the 2
        // slots requested from mapBindings.
        SPARSE_VIEW_IDS.put(R.id.layout_stub, 1);
    }

    private long dirtyFlags = -1L;

    public LayoutStubBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, DEFAULT_BINDINGS, SPARSE_VIEW_IDS));
    }

    private LayoutStubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0],
                new androidx.databinding.ViewStubProxy((ViewStub) bindings[1]));
        container.setTag(null);
        // Linking the proxy to this binding lets the stub's layout, once inflated, be bound as
        // part of this binding.
        layoutStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Starts at -1, so this is pending until the first executeBindings() clears it.
            return dirtyFlags != 0;
        }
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
            // The flags are cleared without being read, since no bit selects any work here.
            this.dirtyFlags = 0;
        }

        // The stub's binding exists only once the stub has been inflated
        if (layoutStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(layoutStub.getBinding());
        }
    }
}
