/*
 * Builds the fraud dialog binding by finding seven views by id in one walk over the tree and
 * passing them to the base class fields. mapBindings fills an eight-slot array with the root at 0
 * and the ids at 1 to 7. The private constructor casts each slot to its declared type. Nothing is
 * bound to data: invalidateAll sets a dirty bit that keeps hasPendingBindings true until the
 * scheduled executeBindings clears it.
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
import com.valvavan.shopper.R;

/**
 * DialogFraudBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/dialog_fraud.xml. The views are found by id.
 */
public class DialogFraudBindingImpl extends DialogFraudBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the indices the private constructor reads. A mismatch
        // would give a view to the wrong field or make the cast fail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_tutorial_options, 1);
        sViewsWithIds.put(R.id.textView_options_one, 2);
        sViewsWithIds.put(R.id.textView_options_two, 3);
        sViewsWithIds.put(R.id.textView_subtitle, 4);
        sViewsWithIds.put(R.id.textView_title, 5);
        sViewsWithIds.put(R.id.textview_message_warning, 6);
        sViewsWithIds.put(R.id.view_separator_options, 7);
    }

    public DialogFraudBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: seven ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogFraudBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing registers an observable, so no data change reaches
        // onFieldChange.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root is not kept in a field. Its plain tag is cleared just above, and setRootTag
        // then records this binding on it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit set at first; the constructor's invalidateAll overwrites it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
