/*
 * Builds the concrete slide-to-act binding. mapBindings fills a two-slot array from the root's
 * tree: the LinearLayout root in slot 0 and the SlideToActView in slot 1. The private constructor
 * passes slot 1 to the parent's field. mDirtyFlags, guarded by this object's monitor, is the only
 * mutable state; invalidateAll sets it and executeBindings clears it without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ncorti.slidetoact.SlideToActView;
import com.valvavan.shopper.R;

/**
 * ItemSlideToActBindingImpl as the data binding processor writes it, under the name
 * com.valvavan.rennenia.DataBinderMapperImpl gives it for layout/item_slide_to_act.xml. The layout binds no
 * expressions: the views are found by id.
 */
public class ItemSlideToActBindingImpl extends ItemSlideToActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The single entry puts the slider in slot 1, which is the slot the private constructor
        // casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slideToAct, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemSlideToActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 2 covers the root and the one view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSlideToActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SlideToActView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the inflater's tag from the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough to mean a pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding has no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set means pending from the moment the object exists.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
