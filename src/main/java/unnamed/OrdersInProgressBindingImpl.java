/*
 * Pushes a StoreOrdersModelView and two values into the row's views. Each setter stores its value,
 * marks the binding dirty and requests a rebind. executeBindings then clears the flags and
 * rewrites all five bound properties from the stored fields, whichever setter ran. The dirty
 * flags, guarded by synchronizing on the binding, are the state the setters and the rebind share.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.valvavan.shopper.R;

/**
 * OrdersInProgressBindingImpl as the data binding processor writes it, under the name
 * com.valvavan.rennenia.DataBinderMapperImpl gives it for layout/item_store_order_in_progress.xml. Expressions of the layout:
 * name_text: text="@{storeOrder.fullName}"; date_text: text="@{storeOrder.placeAt}";
 * shopper_text: text="@{storeOrder.shopper}"; button_request: visible="@{requestRtBetaOn}";
 * button_pass_order: visible="@{storeOrder.shopperId.equals(shopperIdText) && storeOrder.allowDeliveryToRt}".
 */
public class OrdersInProgressBindingImpl extends OrdersInProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id a slot in the array mapBindings fills; slot 0 is the root
        // LinearLayout, so the row needs seven slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_text, 1);
        sViewsWithIds.put(R.id.date_text, 2);
        sViewsWithIds.put(R.id.shopper_text, 3);
        sViewsWithIds.put(R.id.button_see_detail, 4);
        sViewsWithIds.put(R.id.button_pass_order, 5);
        sViewsWithIds.put(R.id.button_request, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public OrdersInProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrdersInProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 6 and 4 are the pass-order, request and see-detail buttons, and 2, 1 and 3 are
        // the date, name and shopper texts, reordered to the superclass's parameter order.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (Button) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag inflation left on the root; setRootTag then stores this binding on
        // the root view so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any flags, the all-ones start value included, with a bit no setter
                // uses; any non-zero value already means a rebind is pending.
                mDirtyFlags = 0x8L;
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
        // Reports every variable id as not handled, so values reach this binding only through the
        // three typed setters.
        return false;
    }

    public void setStoreOrder(@Nullable StoreOrdersModelView storeOrder) {
        this.mStoreOrder = storeOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setShopperIdText(@Nullable String shopperIdText) {
        this.mShopperIdText = shopperIdText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setRequestRtBetaOn(@Nullable Boolean requestRtBetaOn) {
        this.mRequestRtBetaOn = requestRtBetaOn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before reading the fields, so a setter that runs during this pass
            // marks the binding dirty again and its value is drawn on a later rebind.
            mDirtyFlags = 0;
        }
        StoreOrdersModelView storeOrder = mStoreOrder;
        String shopperIdText = mShopperIdText;
        Boolean requestRtBetaOn = mRequestRtBetaOn;
        TextViewBindingAdapter.setText(nameText, storeOrder != null ? storeOrder.getFullName() : null);
        TextViewBindingAdapter.setText(dateText, storeOrder != null ? storeOrder.getPlaceAt() : null);
        TextViewBindingAdapter.setText(shopperText, storeOrder != null ? storeOrder.getShopper() : null);
        buttonRequest.setVisibility(Boolean.TRUE.equals(requestRtBetaOn) ? View.VISIBLE : View.GONE);
        // Example: shopperId "42", shopperIdText "42" and allowDeliveryToRt true give VISIBLE; a
        // different id, a null storeOrder or allowDeliveryToRt false give GONE, as a null
        // requestRtBetaOn does for buttonRequest.
        buttonPassOrder.setVisibility(storeOrder != null && storeOrder.getShopperId().equals(shopperIdText)
                && storeOrder.getAllowDeliveryToRt() ? View.VISIBLE : View.GONE);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
