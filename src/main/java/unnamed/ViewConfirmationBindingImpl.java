/*
 * Builds the confirmation binding from an inflated view. mapBindings fills a seven-slot array with
 * the LinearLayout root at 0 and the views listed in sViewsWithIds at slots 1 to 6. The
 * constructor hands those slots to the parent in field order. There are no variables or observed
 * fields, so the only state is one dirty bit that invalidateAll sets and executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * ViewConfirmationBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/item_plu_widget.xml. The views are found by id.
 */
public class ViewConfirmationBindingImpl extends ViewConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must agree with the constructor's cast; for example,
        // R.id.checkbox_confirmation goes to slot 2 and is read back as CheckBox.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_confirm, 1);
        sViewsWithIds.put(R.id.checkbox_confirmation, 2);
        sViewsWithIds.put(R.id.image_view_barcode, 3);
        sViewsWithIds.put(R.id.text_view_disclaimer, 4);
        sViewsWithIds.put(R.id.text_view_info, 5);
        sViewsWithIds.put(R.id.text_view_subtitle, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. A view whose id matches but whose type differs from the cast
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (CheckBox) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag left on the inflated root, then setRootTag associates this binding with
        // it.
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
     * Every bit set until the constructor's invalidateAll leaves only 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
