/*
 * Binds layout_whim_unity and routes edits of the unit price field to the view model. mapBindings
 * fills a three-slot array: the root LinearLayout in slot 0 and the price and quantity EditText
 * fields in slots 1 and 2. setViewModel ORs 0x1 into mDirtyFlags and requests a rebind;
 * invalidateAll writes 0x2. executeBindings snapshots and clears the flags under the lock. On
 * either bit it replaces the price field's text watcher, which calls the model's
 * onUnitPriceChanged after each edit, or drops that callback when the model is null.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.viewModels.AddManuallyProductViewModel;
import com.valvavan.shopper.R;

/**
 * LayoutWhimUnityBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/layout_whim_unity.xml. The views are found by id; the text fields report their changes to the view model.
 */
public class LayoutWhimUnityBindingImpl extends LayoutWhimUnityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_text_unit_price, 1);
        sViewsWithIds.put(R.id.edit_text_unit_quantity, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutWhimUnityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutWhimUnityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any variableId is accepted. Null sets the model to null, which drops the price callback
        // on the next rebind.
        if (variable == null || variable instanceof AddManuallyProductViewModel) {
            setViewModel((AddManuallyProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddManuallyProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Copying then zeroing inside the lock means a setViewModel arriving during the pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the watcher is built from one model, even if setViewModel runs meanwhile.
        AddManuallyProductViewModel viewModel = mViewModel;
        // The price field hands its text to the view model after each change (the layout's afterTextChanged).
        if ((dirtyFlags & 0x3L) != 0) {
            // The mask 0x3 covers both the model bit and the invalidation bit, so both the first
            // pass after construction (0x2) and each new model (0x1) rebind the watcher. With a
            // null model every callback is null, and the previous watcher is removed without a new
            // one being added.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextUnitPrice, null, null,
                    viewModel == null ? null : viewModel::onUnitPriceChanged, null);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
