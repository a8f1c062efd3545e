/*
 * Concrete binding for the incomplete-product-units dialog. The static table maps each view id to
 * a slot; mapBindings walks the inflated tree into an eight-slot array with the root at slot 0,
 * and the constructor hands slots 1 to 7 to the parent's fields. With nothing bound, the dirty
 * flag only records that a rebind is due: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it without touching any view.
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
import com.google.android.material.slider.Slider;
import com.valvavan.rennenia.ui.views.PendingProductDetailsView;
import com.valvavan.shopper.R;

/**
 * IncompleteProductUnitsDialogBindingImpl as the data binding processor writes it, under the name
 * com.valvavan.rennenia.DataBinderMapperImpl gives it for layout/dialog_incomplete_product_units.xml. The layout binds no
 * expressions: the views are found by id.
 */
public class IncompleteProductUnitsDialogBindingImpl extends IncompleteProductUnitsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers fix the casts in the constructor: button_negative is put at 6, so
        // buttonNegative receives (Button) bindings[6].
        sViewsWithIds.put(R.id.product_view, 1);
        sViewsWithIds.put(R.id.units_text, 2);
        sViewsWithIds.put(R.id.imageView_decrease_units, 3);
        sViewsWithIds.put(R.id.slider, 4);
        sViewsWithIds.put(R.id.imageView_increase_units, 5);
        sViewsWithIds.put(R.id.button_negative, 6);
        sViewsWithIds.put(R.id.button_positive, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public IncompleteProductUnitsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncompleteProductUnitsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (PendingProductDetailsView) bindings[1]
            , (Slider) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root; setRootTag then marks the root
        // with this binding so a later bind on the same view finds it.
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
     * Java runs this initializer right after the super call and before the constructor body, so
     * invalidateAll replaces the all-ones value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
