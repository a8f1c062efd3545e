/*
 * Builds the ItemIncompleteProductBinding for layout/item_incomplete_product.xml. It collects the
 * FrameLayout root and nine views with ids into ten slots, then hands slots 1 to 9 to the parent
 * constructor. The layout binds no variables, so after construction schedules a first pass,
 * executeBindings only clears the dirty flag. hasPendingBindings then stays false until
 * invalidateAll is called.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import com.valvavan.rennenia.ui.views.PendingProductProgressView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * The binding com.valvavan.rennenia.DataBinderMapperImpl names for layout/item_incomplete_product.xml: ItemIncompleteProductBinding, its views found
 * by id.
 */
public class ItemIncompleteProductBindingImpl extends ItemIncompleteProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot. Slot 0 is reserved for the root, so the numbers start at 1
        // and must stay below the 10 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_progress, 1);
        sViewsWithIds.put(R.id.layout_pending, 2);
        sViewsWithIds.put(R.id.textView_pending_taking_label, 3);
        sViewsWithIds.put(R.id.textView_remaining_units, 4);
        sViewsWithIds.put(R.id.button_negative, 5);
        sViewsWithIds.put(R.id.button_positive, 6);
        sViewsWithIds.put(R.id.layout_completed, 7);
        sViewsWithIds.put(R.id.textView_completed_taking_label, 8);
        sViewsWithIds.put(R.id.textView_completed_progress, 9);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemIncompleteProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine views in the table. A view added to the table without
        // raising this count would get a slot beyond the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemIncompleteProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, which here matches the slot numbers.
        // bindings[1], from view_progress, becomes viewProgress, and bindings[9], from
        // textView_completed_progress, becomes textViewCompletedProgress.
        super(bindingComponent, root, 0
            , (PendingProductProgressView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag only let mapBindings find it, so it is cleared after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single dirty bit covers the whole layout, since there are no variables to
                // track separately.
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
     * The all-ones start is overwritten with 1 by invalidateAll before the constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
