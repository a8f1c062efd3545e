/*
 * Builds the presentation binding by letting ViewDataBinding.mapBindings walk the inflated tree
 * once and place each view with a listed id into a numbered slot, slot 0 being the root. The
 * private constructor hands the slots to the base class fields, tags the root with this binding
 * and marks it dirty so a first rebind is requested. With no variables or observed fields, a
 * rebind only clears mDirtyFlags, and hasPendingBindings reports whether that clearing is still
 * due.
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
import com.valvavan.rennenia.ui.views.ScaledImageView;
import com.valvavan.shopper.R;

/**
 * ProductPresentationBindingImpl as the data binding processor writes it, under the name
 * com.valvavan.rennenia.DataBinderMapperImpl gives it for layout/view_product_presentation.xml. The layout binds no
 * expressions: the views are found by id.
 */
public class ProductPresentationBindingImpl extends ProductPresentationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array mapBindings returns; slots 1 to 5 here plus slot 0
        // for the root make the 6 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_product_presentation_view, 1);
        sViewsWithIds.put(R.id.textView_product_presentation_name, 2);
        sViewsWithIds.put(R.id.textView_product_presentation_quantity, 3);
        sViewsWithIds.put(R.id.textView_product_presentation_description, 4);
        sViewsWithIds.put(R.id.textView_product_presentation_more_info, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ProductPresentationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductPresentationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: description is
        // slot 4 and more-info slot 5, yet they come second and third.
        super(bindingComponent, root, 0
            , (ScaledImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag puts this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; invalidateAll narrows it
        // to 0x1, still non-zero, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all read or write.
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
        // The layout declares no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
