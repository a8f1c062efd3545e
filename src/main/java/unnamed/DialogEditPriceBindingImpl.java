/*
 * Keeps the price dialog's views in step with an EditPriceProductViewModel. setViewModel,
 * invalidateAll and LiveData changes reported through onFieldChange only set bits in mDirtyFlags
 * and schedule a rebind. executeBindings then clears the flags and reapplies every expression at
 * once, whichever bit was set. During that pass the product and price-validity LiveData are
 * registered in local slots 0 and 1, so their later changes come back through onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.rennenia.viewModels.product.EditPriceProductViewModel;
import com.valvavan.shopper.R;

/**
 * DialogEditPriceBindingImpl as the data binding processor writes it, under the name
 * com.valvavan.rennenia.DataBinderMapperImpl gives it for layout/dialog_edit_price.xml. Expressions of the layout:
 * textView_product_name: text="@{viewModel.product.name}";
 * editText_price: afterTextChanged="@{viewModel::onPriceTextChanged}";
 * button_change_price: enabled="@{viewModel.isPriceValid}", onClick="@{() -> viewModel.onClickChangePrice()}".
 */
public class DialogEditPriceBindingImpl extends DialogEditPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 go to the three ids; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_product_name, 1);
        sViewsWithIds.put(R.id.editText_price, 2);
        sViewsWithIds.put(R.id.button_change_price, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogEditPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogEditPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per observed LiveData. The casts follow the base constructor's
        // parameter order (button, edit text, text view), not the slot numbers.
        super(bindingComponent, root, 2
            , (Button) bindings[3]
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, apart from the 0x1 bit used for model and
                // LiveData changes. executeBindings treats both the same.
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
        // Returns false for every id, so the view model reaches this binding only through
        // setViewModel.
        return false;
    }

    public void setViewModel(@Nullable EditPriceProductViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An observed LiveData changed: bind again.
        synchronized(this) {
            // A change in either LiveData slot sets the same bit, and returning true tells the
            // base class to rebind. Such changes arrive only while a lifecycle owner is set on the
            // binding.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the model is read. A change that lands during this pass
            // therefore sets a bit again and is bound in a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        EditPriceProductViewModel viewModel = mViewModel;
        LiveData<ProductModel> product = viewModel != null ? viewModel.getProduct() : null;
        LiveData<Boolean> priceValid = viewModel != null ? viewModel.isPriceValid() : null;
        // Registering null drops the observer held in that slot. A null or replaced view model
        // therefore stops the old LiveData from triggering rebinds.
        updateLiveDataRegistration(0, product);
        updateLiveDataRegistration(1, priceValid);
        ProductModel productValue = product != null ? product.getValue() : null;
        // Example: with no view model or no product value yet, the text is set to null and the
        // field shows nothing.
        TextViewBindingAdapter.setText(textViewProductName, productValue != null ? productValue.getName() : null);
        // The method reference becomes the after-text-changed callback. The adapter removes the
        // watcher added on the previous pass, so edits are not reported twice.
        TextViewBindingAdapter.setTextWatcher(editTextPrice, null, null,
                viewModel != null ? viewModel::onPriceTextChanged : null, null);
        // Enabled only for a stored TRUE. A missing view model, a missing LiveData or a null value
        // all leave the button disabled.
        buttonChangePrice.setEnabled(priceValid != null && Boolean.TRUE.equals(priceValid.getValue()));
        // A null model gives a null listener, which removes a click handler set for an earlier
        // model.
        buttonChangePrice.setOnClickListener(viewModel != null ? v -> viewModel.onClickChangePrice() : null);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
