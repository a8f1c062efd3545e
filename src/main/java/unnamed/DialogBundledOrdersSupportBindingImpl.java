/*
 * Maps the dialog's four views to binding slots by id, passes them to the abstract binding and
 * keeps the root LinearLayout. It tracks its one variable, the dialog, with a two-bit dirty mask.
 * Setting the dialog stores it, marks bit 0x1, notifies observers and schedules a rebind;
 * invalidateAll marks bit 0x2 instead. No view reads the dialog, so executeBindings only clears
 * the mask.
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
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.ui.dialogs.BundledOrdersSupportDialog;
import com.valvavan.shopper.R;

/**
 * DialogBundledOrdersSupportBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/dialog_bundled_orders_support.xml. The layout holds no expressions: the views are found by id and the variables are kept for the screen.
 */
public class DialogBundledOrdersSupportBindingImpl extends DialogBundledOrdersSupportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers index the array that mapBindings fills; slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(R.id.button_accept, 1);
        sViewsWithIds.put(R.id.button_close, 2);
        sViewsWithIds.put(R.id.recycler_view_orders, 3);
        sViewsWithIds.put(R.id.text_view_title, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogBundledOrdersSupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBundledOrdersSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slots line up with the superclass parameters: accept 1, close 2, orders list 3,
        // title 4.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a full invalidate replaces any pending
                // variable bit. The 0x2 rebind covers that bit anyway.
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
        // A null value is accepted and clears the dialog. Any other type returns false so the
        // caller can try another binding. variableId is not checked, so any id paired with a
        // dialog sets it.
        if (variable == null || variable instanceof BundledOrdersSupportDialog) {
            setDialog((BundledOrdersSupportDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable BundledOrdersSupportDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // ORing in 0x1 marks the dialog as changed without clearing a pending 0x2 invalidate
            // bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that all properties changed before the rebind is
        // queued.
        notifyChange();
        super.requestRebind();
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
     * Every bit is set at start, so hasPendingBindings is true until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
