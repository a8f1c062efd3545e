/*
 * Builds the delivery-in-reception binding with the toolbar layout included as a child binding,
 * and wires the deliver button to the view model's deliverInReception. The child is registered as
 * local field 0, so its changes reach onFieldChange and raise bit 0x1. setViewModel raises 0x2,
 * and invalidateAll raises 0x4 while also invalidating the child. hasPendingBindings,
 * setLifecycleOwner and executeBindings also forward to the child, so parent and child are kept in
 * step.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.valvavan.rennenia.databinding.LayoutToolbarBinding;
import com.valvavan.rennenia.viewModels.support.live.DeliverReceptionViewModel;
import com.valvavan.shopper.R;

/**
 * ActivityDeliverReceptionBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/activity_deliver_reception.xml. Its only expressions are the listeners below; the views are found by id, the included layouts are bound and the variables are kept for the screen.
 * button_deliver: onClick="@{() -> viewModel.deliverInReception()}".
 */
public class ActivityDeliverReceptionBindingImpl extends ActivityDeliverReceptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 matches the total slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Declares one include under the root (slot 0): the view tagged layout_toolbar is inflated
        // from the toolbar layout, and its binding lands in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Plain views take slots 2 to 6, after the included binding's slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_instructions, 2);
        sViewsWithIds.put(R.id.button_take_photo, 3);
        sViewsWithIds.put(R.id.layout_photo_preview, 4);
        sViewsWithIds.put(R.id.image_view_deliver_reception, 5);
        sViewsWithIds.put(R.id.button_deliver, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDeliverReceptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDeliverReceptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds a LayoutToolbarBinding rather than a view, which is why the first argument
        // is cast to a binding.
        super(bindingComponent, root, 1
            , (LayoutToolbarBinding) bindings[1]
            , (TextView) bindings[2]
            , (Button) bindings[3]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[5]
            , (Button) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child in local field 0; without this, onFieldChange would never hear from
        // the toolbar binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so earlier pending bits are folded into this full
                // invalidation. executeBindings tests only 0x2, so 0x4 alone leaves the deliver
                // button untouched.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so a full rebind also covers the toolbar.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the child still has dirty state.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id is accepted when the value is null or a DeliverReceptionViewModel. For
        // example, setVariable(7, null) clears the view model and, on the next pass, the deliver
        // listener.
        if (variable == null || variable instanceof DeliverReceptionViewModel) {
            setViewModel((DeliverReceptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeliverReceptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so it can observe LiveData in its own expressions.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the toolbar binding registered by setContainedBinding; other slots are
                // ignored.
                return onChangeToolbarLayout((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarLayout(LayoutToolbarBinding ToolbarLayout, int fieldId) {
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
            // Copies and resets the flags under the lock, so changes during the pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final DeliverReceptionViewModel viewModel = mViewModel;
        // The constructor's 0x4 alone skips this block, so the button has no listener until
        // setViewModel sets 0x2. Setting null afterwards clears the listener.
        if ((dirtyFlags & 0x2L) != 0) {
            // The lambda captures the view model from this pass, so a later setViewModel needs
            // this block to run again, which its 0x2 bit ensures.
            this.buttonDeliver.setOnClickListener(viewModel != null ? v -> viewModel.deliverInReception() : null);
        }
        // Runs the child's pending bindings after this binding's own, whichever bits were set.
        executeBindingsOn(toolbarLayout);
    }

    /**
     * All bits start set; the constructor's invalidateAll narrows them to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
