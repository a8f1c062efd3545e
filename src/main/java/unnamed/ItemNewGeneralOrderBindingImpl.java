/*
 * Concrete binding for the general-order row. The constructor looks up the ten views that have
 * ids, passes them to ItemNewGeneralOrderBinding in index order, clears the root's tag and
 * schedules a rebind. Having no variables, it tracks a single dirty bit, 0x1. executeBindings
 * clears that bit without touching any view, so the row shows whatever code sets on the public
 * fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * ItemNewGeneralOrderBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/item_new_general_order.xml. The views are found by id.
 */
public class ItemNewGeneralOrderBindingImpl extends ItemNewGeneralOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's value is its slot in the bindings array. Slot 0 is the root, so ten ids fill
        // slots 1 to 10 and mapBindings below is sized 11.
        sViewsWithIds.put(R.id.imageView_order_color, 1);
        sViewsWithIds.put(R.id.textView_order_id, 2);
        sViewsWithIds.put(R.id.textView_customer_name, 3);
        sViewsWithIds.put(R.id.textView_tag_scheduled, 4);
        sViewsWithIds.put(R.id.imageView_status, 5);
        sViewsWithIds.put(R.id.textView_status, 6);
        sViewsWithIds.put(R.id.textView_items, 7);
        sViewsWithIds.put(R.id.textView_picking_velocity, 8);
        sViewsWithIds.put(R.id.textView_checkout_timer, 9);
        sViewsWithIds.put(R.id.textView_courier, 10);
    }

    public ItemNewGeneralOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemNewGeneralOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view; the root's own tag is cleared just
        // before, once mapBindings has finished reading it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, bit 0x1 is the invalidate-all bit, and the only bit this class
            // uses.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so no layout variable can be set on this row.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a rebind does; after it, hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
