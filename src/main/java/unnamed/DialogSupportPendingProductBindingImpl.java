/*
 * Binds the dialog for a pending support product. The layout has no expressions, so the binding
 * only locates six views by id and keeps the root LinearLayout. The static table maps each id to a
 * slot of a seven-entry array. The private constructor casts those slots to Button, ImageView and
 * TextView and passes them to the superclass. invalidateAll sets one dirty bit and requests a
 * rebind, and executeBindings merely clears that bit.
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
import com.valvavan.shopper.R;
import com.valvavan.shopper.databinding.*;
import com.valvavan.shopper.databinding.DialogSupportPendingProductBinding;

/**
 * DialogSupportPendingProductBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/dialog_support_pending_product.xml. The layout holds no expressions: the views are found by id.
 */
public class DialogSupportPendingProductBindingImpl extends DialogSupportPendingProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 follow the table's order. The casts in the constructor read the same slots,
        // so a change to one must be made in the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_close, 1);
        sViewsWithIds.put(R.id.button_return_to_order, 2);
        sViewsWithIds.put(R.id.img_icon, 3);
        sViewsWithIds.put(R.id.txt_minutes_left, 4);
        sViewsWithIds.put(R.id.txt_subtitle, 5);
        sViewsWithIds.put(R.id.txt_title, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogSupportPendingProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six ids of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSupportPendingProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the superclass constructor's parameters. A view whose
        // type in the layout differs from its cast throws ClassCastException when the binding is
        // built.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all views are stored, so the first requested rebind finds the binding
        // complete.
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
            // Only the dirty bit is reset; the views get their content from other code, not from
            // this binding.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
