/*
 * Binds an inflated product-change row: mapBindings walks the tree once into a 13-slot array. The
 * root goes in slot 0, the id-mapped views in slots 1 to 8 and 10 to 12, and the included on-hold
 * layout's binding in slot 9. The layout has no expressions, so the dirty-flag cycle mainly keeps
 * the included binding in step, passing invalidation, pending checks, the lifecycle owner and
 * execution on to it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.valvavan.shopper.R;

/**
 * ProductChangeBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/item_review_change_product.xml. The layout holds no expressions: the views are found by id, the included layouts are bound.
 */
public class ProductChangeBindingImpl extends ProductChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 13 to match the slot count. setIncludes records that the view in slot 0 contains
        // layout_on_hold_product, whose binding goes into slot 9, which is why 9 is missing from
        // the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"layout_on_hold_product"},
            new int[] {9},
            new int[] {R.layout.layout_on_hold_product});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_product_container, 1);
        sViewsWithIds.put(R.id.imageView_cart, 2);
        sViewsWithIds.put(R.id.imageView_product, 3);
        sViewsWithIds.put(R.id.textView_product_name, 4);
        sViewsWithIds.put(R.id.textView_deleted_product, 5);
        sViewsWithIds.put(R.id.textView_price_difference_state, 6);
        sViewsWithIds.put(R.id.imageView_product_image_guide, 7);
        sViewsWithIds.put(R.id.textView_product_name_guide, 8);
        sViewsWithIds.put(R.id.linearLayout_block, 10);
        sViewsWithIds.put(R.id.button_remove, 11);
        sViewsWithIds.put(R.id.button_confirm, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ProductChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProductChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included binding is the one observed field, id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (OnHoldProductBinding) bindings[9]
            , (LinearLayout) bindings[10]
            , (Button) bindings[11]
            , (Button) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as contained in this one, so the rebinds it asks for go
        // through this binding.
        setContainedBinding(this.onHoldProduct);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for invalidate-all here, since bit 0x1 is taken by changes of the
                // included binding.
                mDirtyFlags = 0x2L;
        }
        onHoldProduct.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included layout counts as pending here too.
        if (onHoldProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows this row's
        // lifecycle.
        onHoldProduct.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOnHoldProduct((OnHoldProductBinding) object, fieldId);
        }
        return false;
    }

    /**
     * A fieldId of 0 means any property of the included binding changed: setting bit 0x1 and
     * returning true asks for a rebind, while other ids are ignored.
     */
    private boolean onChangeOnHoldProduct(OnHoldProductBinding OnHoldProduct, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass, after this binding's flags
        // are cleared.
        executeBindingsOn(onHoldProduct);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
