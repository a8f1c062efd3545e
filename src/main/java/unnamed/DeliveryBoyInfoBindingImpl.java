/*
 * Ties DeliveryBoyItem values to the four text views. setItem stores the item, sets dirty bit 0x1
 * and requests a rebind; executeBindings later clears the flags and writes every text, so the
 * texts change only on that pass, not inside setItem. invalidateAll sets bit 0x2 to force a pass
 * without a new item. A null item, or a null delivery boy, gives null text in the views concerned.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.valvavan.shopper.R;

/**
 * DeliveryBoyInfoBindingImpl as the data binding processor writes it, under the name
 * com.valvavan.rennenia.DataBinderMapperImpl gives it for layout/view_delivery_boy_info.xml. Expressions of the layout:
 * textView_order_id: text="@{item.orderId}"; textView_customer_name: text="@{item.customerName}";
 * textView_customer_address: text="@{item.customerAddress}";
 * textView_delivery_boy_name: text="@{item.deliveryBoy.name}".
 */
public class DeliveryBoyInfoBindingImpl extends DeliveryBoyInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container is the root at slot 0, so the ids take slots 1 to 4.
        sViewsWithIds.put(R.id.textView_order_id, 1);
        sViewsWithIds.put(R.id.textView_customer_name, 2);
        sViewsWithIds.put(R.id.textView_customer_address, 3);
        sViewsWithIds.put(R.id.textView_delivery_boy_name, 4);
    }

    public DeliveryBoyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeliveryBoyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (container, address, customer name,
        // delivery boy name, order id), hence slots 0, 3, 2, 4, 1; reordering them puts text in
        // the wrong views.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, but executeBindings writes every view whatever
                // bits are set.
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
        // item can be set only through setItem; no variable id is accepted here.
        return false;
    }

    public void setItem(@Nullable DeliveryBoyItem item) {
        this.mItem = item;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x2 from invalidateAll.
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
            // Flags are cleared before mItem is read, so a setItem that arrives during the pass
            // sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // Read once into a local so all four views show the same item.
        DeliveryBoyItem item = mItem;
        TextViewBindingAdapter.setText(textViewOrderId, item != null ? item.getOrderId() : null);
        TextViewBindingAdapter.setText(textViewCustomerName, item != null ? item.getCustomerName() : null);
        TextViewBindingAdapter.setText(textViewCustomerAddress, item != null ? item.getCustomerAddress() : null);
        // Example: an item whose getDeliveryBoy returns null leaves this view with null text while
        // the other three show their values.
        TextViewBindingAdapter.setText(textViewDeliveryBoyName,
                item != null && item.getDeliveryBoy() != null ? item.getDeliveryBoy().getName() : null);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
