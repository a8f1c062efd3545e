/*
 * Concrete binding of the on-hold product layout. The constructor maps the root's views into a
 * two-slot array, keeps the root LinearLayout and the validation-status text, and marks everything
 * dirty. Each setter stores its value, sets its own dirty bit under the object's lock, notifies
 * observers and asks for a rebind. executeBindings then only clears the bits, since no view reads
 * these variables. hasPendingBindings reports any set bit, so it is true from construction until
 * the first executeBindings runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.shopper.R;

/**
 * OnHoldProductBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/layout_on_hold_product.xml. The layout holds no expressions: the views are found by id and the variables are kept for the screen.
 */
public class OnHoldProductBindingImpl extends OnHoldProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array is the view with this id and slot 0 is the root, hence the
        // count of 2 passed to mapBindings.
        sViewsWithIds.put(R.id.textView_validation_status, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public OnHoldProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OnHoldProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the root so it is not read again as a binding tag; setRootTag then
        // ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the whole-refresh bit, apart from the setters' 0x1, 0x2 and 0x4, so a
                // full invalidation is told apart from single changes.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // The setter is chosen by the value's runtime type and variableId is not read. Null or any
        // Boolean goes to setAlreadyValidated, a ProductModel goes to setSubstitute, and any other
        // object returns false.
        if (variable == null || variable instanceof Boolean) {
            setAlreadyValidated((Boolean) variable);
        }
        else if (variable == null || variable instanceof ProductModel) {
            setSubstitute((ProductModel) variable);
        }
        else if (variable == null || variable instanceof Boolean) {
            setIsVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlreadyValidated(@Nullable Boolean AlreadyValidated) {
        this.mAlreadyValidated = AlreadyValidated;
        synchronized(this) {
            // Bit 0x1 marks the validated flag. The lock keeps the read-modify-write of the flags
            // whole when setters run on several threads.
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public void setSubstitute(@Nullable ProductModel Substitute) {
        this.mSubstitute = Substitute;
        synchronized(this) {
            // Bit 0x2 marks the substitute; setting it alone leaves the other bits as they were.
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public void setIsVisible(@Nullable Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            // Bit 0x4 marks the visibility flag; notifyChange runs after the flag is set, so
            // observers see the new value stored.
            mDirtyFlags |= 0x4L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from these variables, so a rebind only resets every bit. For
            // example, 0x9 after invalidateAll plus setAlreadyValidated becomes 0.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
