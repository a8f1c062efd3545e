/*
 * Builds the support order row binding from a LinearLayout root and five child views found by id,
 * with no data to bind. mapBindings fills a six-slot array, with the root at 0 and each listed id
 * at the slot sViewsWithIds gives it. The private constructor casts slots 1 to 5 into the base
 * fields in the same order. mDirtyFlags is the only state and is read and written under the
 * object's lock: invalidateAll sets 0x1, executeBindings clears it, and hasPendingBindings reports
 * whether it is non-zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * ItemOrderSupportBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/item_order_support.xml. The layout holds no expressions: the views are found by id.
 */
public class ItemOrderSupportBindingImpl extends ItemOrderSupportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 match the base constructor's parameters one to one; a new id needs its own
        // slot below the count passed to mapBindings.
        sViewsWithIds.put(R.id.chat_count_text, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.order_color_image, 3);
        sViewsWithIds.put(R.id.order_id_text, 4);
        sViewsWithIds.put(R.id.order_radio, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemOrderSupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count sizes the array, so it must exceed the highest slot, 5; 6 covers the root and
        // the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOrderSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose id is absent from the inflated tree stays null and is passed on as null.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (RadioButton) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's inflated tag, and setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 replaces the all-ones start value, and requestRebind schedules the
                // pass that ends in executeBindings.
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
        // No local field was registered, so false reports that nothing became dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
