/*
 * mapBindings collects 13 views: the root at index 0 and the 12 ids of sViewsWithIds at indices 1
 * to 12. The constructor hands indices 1 to 12 to the superclass fields. Setting a view model sets
 * dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock,
 * then fills the texts when bit 0x1 or 0x2 is set and a model is present.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.shopper.R;

/**
 * StoreOrderItemBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/item_store_order.xml. The views are found by id; a view model handed to it writes the order's name, time,
 * quantity and price.
 */
public class StoreOrderItemBindingImpl extends StoreOrderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the index where mapBindings stores that view. The private constructor
        // casts exactly these indices, so adding or moving an id means changing both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.logo_image, 2);
        sViewsWithIds.put(R.id.arrow_image, 3);
        sViewsWithIds.put(R.id.motion_layout, 4);
        sViewsWithIds.put(R.id.card_layout, 5);
        sViewsWithIds.put(R.id.status_text, 6);
        sViewsWithIds.put(R.id.name_text, 7);
        sViewsWithIds.put(R.id.date_text, 8);
        sViewsWithIds.put(R.id.price_text, 9);
        sViewsWithIds.put(R.id.quantity_text, 10);
        sViewsWithIds.put(R.id.total_text, 11);
        sViewsWithIds.put(R.id.divider, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public StoreOrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the 12 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StoreOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (MotionLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (VectorCompatTextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (View) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, separate from the view-model bit 0x1.
                // executeBindings tests both at once with the mask 0x3.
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
        // variableId is not checked: any StoreOrdersModelView, or null, is taken as the view
        // model. Any other type leaves the binding unchanged and returns false.
        if (variable == null || variable instanceof StoreOrdersModelView) {
            setViewModel((StoreOrdersModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StoreOrdersModelView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyChange tells observers of this binding. requestRebind schedules executeBindings
        // rather than running it at once.
        notifyChange();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreOrdersModelView viewModel = mViewModel;
        // A model handed to the binding (the store order's detail) writes the order's row.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            nameText.setText(viewModel.getFullName());
            String placeAt = viewModel.getPlaceAt(), slotSize = viewModel.getSlotSize();
            // For example, placeAt "10:00" and slotSize "1h" give "10:00 - 1h". With only one of
            // them present, that one is shown alone, and with both null the text is set to null.
            dateText.setText(placeAt != null && slotSize != null ? placeAt + " - " + slotSize : placeAt != null ? placeAt : slotSize);
            quantityText.setText(String.valueOf(viewModel.getProductsQuantity()));
            // String.format uses the default locale, so the decimal separator follows the device:
            // 12.5 shows as 12.50 or 12,50.
            priceText.setText(String.format("%.2f", viewModel.getTotalProductPrice()));
        }
    }

    /**
     * Every bit is set until invalidateAll in the constructor sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
