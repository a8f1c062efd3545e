/*
 * Binds the scan mismatch screen: a retry button, a product list, an instruction text, a toolbar
 * and one included product-item layout. The slot tables feed mapBindings, and the constructor
 * passes the results to the base, links the include as a contained binding and invalidates all.
 * After that, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * act on productItem. Whole-object changes of that include set bit 0x1 through onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.databinding.*;
import com.valvavan.rennenia.databinding.ActivitySparkScanMissMatchBinding;
import com.valvavan.shopper.R;

/**
 * ActivitySparkScanMissMatchBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/activity_spark_scan_miss_match.xml. The layout holds no expressions: the views are found by id, the included layouts are bound.
 */
public class ActivitySparkScanMissMatchBindingImpl extends ActivitySparkScanMissMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots; the product-item include sits under the root and takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"view_item_scanner_miss_match_product"},
            new int[] {2},
            new int[] {R.layout.view_item_scanner_miss_match_product});
        // Slots 1, 3, 4 and 5 go to views found by id; slot 2 is skipped because the include fills
        // it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_retry, 1);
        sViewsWithIds.put(R.id.recycler_products, 3);
        sViewsWithIds.put(R.id.text_copy_instruction, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySparkScanMissMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySparkScanMissMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the product-item include, which is id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (ViewItemScannerMissMatchProductBinding) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (Toolbar) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links productItem to this binding as its container.
        setContainedBinding(this.productItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and sits above the include's bit 0x1.
                mDirtyFlags = 0x2L;
        }
        productItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True when either this binding or the included item has work queued.
        if (productItem.hasPendingBindings()) {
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
        // The include gets the same lifecycle owner as this binding.
        productItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any other id returns false and asks for no rebind.
                return onChangeProductItem((ViewItemScannerMissMatchProductBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProductItem(ViewItemScannerMissMatchProductBinding ProductItem, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object change of the include sets bit 0x1; returning true asks for a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the include runs, so marks set in the meantime stay for the next
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(productItem);
    }

    /**
     * All ones until invalidateAll in the constructor sets 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
