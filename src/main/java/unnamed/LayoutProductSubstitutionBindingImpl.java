/*
 * Builds the concrete binding for the substitution layout by finding its five child views by id
 * and handing them to the abstract parent. A static id map gives each view a slot from 1 to 5. The
 * public constructor fills a six-slot array through mapBindings, and the private constructor casts
 * the slots in a fixed order to match the parent's parameters. With no variables, the dirty flag
 * only tracks whether a rebind has been requested since executeBindings last ran.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * LayoutProductSubstitutionBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/layout_product_substitution.xml. The layout holds no expressions: the views are found by id.
 */
public class LayoutProductSubstitutionBindingImpl extends LayoutProductSubstitutionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor: slot 1 becomes
        // imageViewProduct and slot 5 becomes textViewSubstitutionTag, while slot 0 is kept for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_product, 1);
        sViewsWithIds.put(R.id.imageView_substitution_product, 2);
        sViewsWithIds.put(R.id.textView_name_product, 3);
        sViewsWithIds.put(R.id.textView_name_substitution_product, 4);
        sViewsWithIds.put(R.id.textView_substitution_tag, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public LayoutProductSubstitutionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutProductSubstitutionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // The root is taken from slot 0 after the parent has stored the five children.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
