/*
 * Binds the reason-picker sheet: it finds the list and accept button by id, then keeps the button
 * enabled only while the view model's selected-reason LiveData holds a value. Calling
 * setViewModel, or any change in the observed LiveData, sets a dirty bit and leads to a rebind.
 * executeBindings then clears the flags, reads the model again, registers the LiveData under local
 * field 0 and recomputes the enabled state. The base constructor is given one local field for that
 * LiveData.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.ui.genericModel.ReasonDetail;
import com.valvavan.shopper.R;

/**
 * ChooseReasonBindingImpl as the data binding processor writes it, under the name
 * com.valvavan.rennenia.DataBinderMapperImpl gives it for layout/dialog_bottom_sheet_choose_reason.xml. Expressions of the layout:
 * button_accept: enabled="@{viewModel.selectedReasonChanges != null}".
 */
public class ChooseReasonBindingImpl extends ChooseReasonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the RecyclerView and slot 2 the accept button; the private constructor passes
        // bindings[2] first because the base class takes buttonAccept first.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.button_accept, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ChooseReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChooseReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This value differs from setViewModel's 0x1, but executeBindings does not test
                // individual bits, so either value forces a full pass.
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
        return false;
    }

    public void setViewModel(@Nullable ReasonViewModel viewModel) {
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
            // Whatever localFieldId or fieldId arrives, the binding is marked dirty; returning
            // true tells the base class to schedule the rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ReasonViewModel viewModel = mViewModel;
        // With no view model the LiveData is null, and registering null in the next step drops any
        // earlier observer in slot 0.
        LiveData<ReasonDetail> selectedReason = viewModel != null ? viewModel.getSelectedReasonChanges() : null;
        updateLiveDataRegistration(0, selectedReason);
        // Example: the model is set but no reason is chosen yet, so getValue() is null and the
        // button is disabled; once the LiveData holds a ReasonDetail, onFieldChange triggers this
        // pass again and enables the button.
        buttonAccept.setEnabled(selectedReason != null && selectedReason.getValue() != null);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
