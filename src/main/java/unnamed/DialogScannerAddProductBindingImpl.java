/*
 * Binds the add-product dialog shown by the scanner. A static id table tells mapBindings which
 * slot of a ten-entry array each view of the layout goes into. The private constructor passes
 * those views to the superclass, keeps the root LinearLayout and calls invalidateAll to request
 * the first rebind. setProduct and setCustomerName store their value, set a dirty bit and request
 * a rebind. executeBindings then clears the flags under the lock and writes the customer name, the
 * product's price label and its price into their text views.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.valvavan.rennenia.ui.bindings.DetailProductBinding;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.rennenia.ui.views.picking.ProductExpandedPresentationView;
import com.valvavan.rennenia.ui.views.picking.ProductPresentationView;
import com.valvavan.shopper.databinding.DialogScannerAddProductBinding;
import com.valvavan.shopper.R;

/**
 * DialogScannerAddProductBindingImpl as the data binding processor writes it, under the name
 * com.valvavan.rennenia.DataBinderMapperImpl gives it for layout/dialog_scanner_add_product.xml. Expressions of the layout:
 * textView_user_name: text="@{customerName}"; textView_label_total_price: priceLabel="@{product}";
 * textView_total_price: productPrice="@{product}".
 */
public class DialogScannerAddProductBindingImpl extends DialogScannerAddProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot in the bindings array that mapBindings fills with the view of
        // that id. Slot 0 is the root, so the values run from 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_container, 1);
        sViewsWithIds.put(R.id.textView_user_name, 2);
        sViewsWithIds.put(R.id.icon_notification_client, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.product_expanded_presentation, 5);
        sViewsWithIds.put(R.id.textView_label_total_price, 6);
        sViewsWithIds.put(R.id.textView_total_price, 7);
        sViewsWithIds.put(R.id.button_find_product, 8);
        sViewsWithIds.put(R.id.button_retry, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogScannerAddProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: the root in slot 0 plus the nine ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogScannerAddProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle. Each cast must match the view's type in the layout
        // and the order the superclass constructor expects; a view of another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (Button) bindings[9]
            , (ProductPresentationView) bindings[4]
            , (Toolbar) bindings[1]
            , (ImageView) bindings[3]
            , (ProductExpandedPresentationView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag was only needed by mapBindings to find the root, so it is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set. It replaces the all-ones start value of
        // mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true. executeBindings writes all
                // three expressions whatever bits are set, so 0x4 and 0x1 lead to the same work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after invalidateAll or either setter until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    public void setProduct(@Nullable ProductModel product) {
        // A null product is kept as is and reaches both DetailProductBinding calls at the next
        // rebind.
        this.mProduct = product;
        synchronized(this) {
            // This is the same bit setCustomerName sets. requestRebind schedules the rebind rather
            // than running it here, so two setter calls in a row can be served by one
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setCustomerName(@Nullable String customerName) {
        this.mCustomerName = customerName;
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
            // The flags are zeroed before the fields are read. A setter call made after this point
            // sets a fresh bit and asks for another rebind, so its value is not lost.
            mDirtyFlags = 0;
        }
        // Both fields are copied to locals once, so all three views are bound from the same
        // values.
        ProductModel product = mProduct;
        String customerName = mCustomerName;
        TextViewBindingAdapter.setText(textViewUserName, customerName);
        DetailProductBinding.setPriceLabel(textViewLabelTotalPrice, product);
        DetailProductBinding.setProductPrice(textViewTotalPrice, product);
    }

    /**
     * The constructor's invalidateAll replaces this all-ones start value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
