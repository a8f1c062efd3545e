/*
 * Connects item_picking_product's inflated views to the typed fields of ItemPickingProductBinding
 * and tracks changes to the ItemPickingModelView variable. The constructor maps each view id to a
 * slot of a six-entry array and passes the views up. It then tags the root with this binding and
 * queues a first pass. setVariable and setModelView raise a dirty bit and request a rebind.
 * executeBindings then only clears the bits, because no view reads the model.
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
import com.valvavan.rennenia.ui.genericModel.picking.ItemPickingModelView;
import com.valvavan.shopper.R;

/**
 * ItemPickingProductBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/item_picking_product.xml. The layout holds no expressions: the views are found by id and the variables are kept for the screen.
 */
public class ItemPickingProductBindingImpl extends ItemPickingProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns; slot 0 is the root LinearLayout,
        // which is why the size passed below is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_cart, 1);
        sViewsWithIds.put(R.id.textView_product_description, 2);
        sViewsWithIds.put(R.id.button_detail, 3);
        sViewsWithIds.put(R.id.button_edit, 4);
        sViewsWithIds.put(R.id.button_select, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemPickingProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPickingProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go up in field order, not slot order: buttonDetail comes from slot 3 and
        // imageViewCart from slot 1.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding there, so binding the
        // same view again finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and setModelView uses 0x1; either bit keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // variableId is not checked. Any id with a null or ItemPickingModelView value sets the
        // model view and returns true. A value of another type, such as a String, leaves the model
        // as it was and returns false.
        if (variable == null || variable instanceof ItemPickingModelView) {
            setModelView((ItemPickingModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelView(@Nullable ItemPickingModelView ModelView) {
        this.mModelView = ModelView;
        synchronized(this) {
            // The bit is set under the monitor so that executeBindings cannot reset the flags in
            // the middle of the update.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change before the rebind is queued.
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
            // Zeroing the bits is the whole pass: no view of this layout reads the model view, so
            // screen code reads it back through getModelView.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
