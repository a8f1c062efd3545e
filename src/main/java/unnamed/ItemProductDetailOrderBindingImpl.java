/*
 * Connects the inflated views of item_product_detail_order to the fields of
 * ItemProductDetailOrderBinding. The constructor asks mapBindings for an eight-slot array and
 * hands slots 1 to 7 to the parent constructor. It keeps slot 0 as the root, tags the root with
 * this binding and queues a first pass. The layout has no expressions, so each pass only clears
 * the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * ItemProductDetailOrderBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/item_product_detail_order.xml. The layout holds no expressions: the views are found by id.
 */
public class ItemProductDetailOrderBindingImpl extends ItemProductDetailOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot, and slot 0 is reserved for the root; seven ids plus the root
        // give the size 8 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_container, 1);
        sViewsWithIds.put(R.id.product_selector, 2);
        sViewsWithIds.put(R.id.imageView_product_image, 3);
        sViewsWithIds.put(R.id.textView_product_name, 4);
        sViewsWithIds.put(R.id.textView_product_description, 5);
        sViewsWithIds.put(R.id.imageView_has_medical_prescription, 6);
        sViewsWithIds.put(R.id.separator_view, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemProductDetailOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemProductDetailOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and field order agree, so slot n fills the nth view parameter.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ProductSelectorView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (View) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding there, where a later
        // bind of the same view looks for it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, one bit means a refresh is due, and hasPendingBindings stays
                // true until executeBindings zeroes it.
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
            // Resetting the flags is all a pass does, because no view in this layout takes a bound
            // value.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
