package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding with two slots: 0 is the FrameLayout container and 1 is the ViewStub, found through
 * R.id.layout_stub.
 */
public class LayoutStubBinding extends StubContainerBinding {

    private static final ViewDataBinding.i DEFAULT_BINDINGS;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        DEFAULT_BINDINGS = null;
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.layout_stub, 1);
    }

    private long dirtyFlags = -1L;

    public LayoutStubBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, Q(bindingComponent, view, 2, DEFAULT_BINDINGS, SPARSE_VIEW_IDS));
    }

    private LayoutStubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The stub is wrapped before it is handed to the base class as layoutStub.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0],
                new androidx.databinding.l((ViewStub) bindings[1]));
        container.setTag(null);
        layoutStub.i(this);
        c0(root);
        N();
    }

    @Override
    public boolean L() {
        synchronized (this) {
            // Starts at -1, so this is pending until the first u() clears it.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void N() {
        synchronized (this) {
            // One full-rebind bit; there are no variables to track.
            dirtyFlags = 0x1L;
        }
        V();
    }

    @Override
    protected boolean R(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void u() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

        // The stub's binding exists only once the stub has been inflated
        if (layoutStub.g() != null) {
            ViewDataBinding.y(layoutStub.g());
        }
    }
}
