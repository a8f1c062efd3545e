/*
 * Binds the refund layout. The included toolbar binding takes slot 1, and the product name text,
 * reasons list and two buttons take slots 2 to 5. One RefundViewModel variable is held. When its
 * bit is set, executeBindings sets or clears the click listener of button_non_found, then runs the
 * toolbar's own pending bindings. In mDirtyFlags, bit 0x1 means the toolbar changed, 0x2 the view
 * model and 0x4 a full invalidate.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.databinding.ActivityRefundBinding;
import com.valvavan.rennenia.databinding.LayoutToolbarBinding;
import com.valvavan.rennenia.ui.viewModels.RefundViewModel;
import com.valvavan.shopper.R;

/**
 * ActivityRefundBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/activity_refund.xml. Its only expressions are the listeners below; the views are found by id, the included layouts are bound and the variables are kept for the screen.
 * button_non_found: onClick="@{() -> viewModel.requestSubstitute()}".
 */
public class ActivityRefundBindingImpl extends ActivityRefundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 6 matches the binding array. The root slot 0 holds one layout_toolbar include,
        // placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 2 to 5, matching the casts after the toolbar in the private
        // constructor.
        sViewsWithIds.put(R.id.text_view_product_name, 2);
        sViewsWithIds.put(R.id.recycler_view_reasons, 3);
        sViewsWithIds.put(R.id.button_non_found, 4);
        sViewsWithIds.put(R.id.button_delete, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root, the toolbar binding and four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 for the toolbar binding, watched as field 0.
        super(bindingComponent, root, 1
            , (LayoutToolbarBinding) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child of this one, so executeBindingsOn can drive it.
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit and drops narrower ones. The toolbar is then
                // invalidated so it refreshes in the same pass.
                mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the toolbar counts as pending for this binding too.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ignores variableId. A null is accepted and clears the model, so the next bind with bit
        // 0x2 removes the button's listener. Any other type returns false.
        if (variable == null || variable instanceof RefundViewModel) {
            setViewModel((RefundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RefundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is the one executeBindings tests before touching the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same lifecycle owner as this one.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 (all properties) sets the toolbar bit 0x1 and returns true to schedule a
     * rebind. Other ids return false.
     */
    private boolean onChangeLayoutToolbar(LayoutToolbarBinding LayoutToolbar, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. This pass then works
            // on a fixed set of bits, and changes that arrive meanwhile schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The final local is what the lambda captures. A later setViewModel takes effect only
        // through the next rebind.
        final RefundViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            // With flags 0x2 and a non-null model, a click calls requestSubstitute on the captured
            // model. A null model sets a null listener, which removes the previous one.
            this.buttonNonFound.setOnClickListener(viewModel != null ? v -> viewModel.requestSubstitute() : null);
        }
        // Runs after this binding's own work, so the toolbar's pending bindings are done in the
        // same frame.
        executeBindingsOn(layoutToolbar);
    }

    /**
     * All bits set until the constructor's invalidateAll narrows this to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
