/*
 * Builds the units-picker binding from an inflated view. mapBindings fills a nine-slot array with
 * the root at index 0 and the eight id'd views at the indexes in sViewsWithIds. The private
 * constructor passes those slots, in order, to the parent's public fields and keeps the
 * FrameLayout root privately. Binding work is limited to one dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * ViewConfirmUnitsBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl
 * gives it for layout/view_confirm_units.xml. The layout holds no expressions: the views are found by id.
 */
public class ViewConfirmUnitsBindingImpl extends ViewConfirmUnitsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slot numbers must match the
        // bindings[n] casts in the constructor; for example, R.id.editText_units goes to slot 3
        // and is cast to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_decrement, 1);
        sViewsWithIds.put(R.id.button_increment, 2);
        sViewsWithIds.put(R.id.editText_units, 3);
        sViewsWithIds.put(R.id.layout_button_found_unit, 4);
        sViewsWithIds.put(R.id.layout_found_units_keyboard, 5);
        sViewsWithIds.put(R.id.textView_denominator, 6);
        sViewsWithIds.put(R.id.textView_error, 7);
        sViewsWithIds.put(R.id.textView_units, 8);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ViewConfirmUnitsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: slot 0 for the root plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewConfirmUnitsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 after root is the count of observed local fields, none here. Each cast throws
        // ClassCastException if the layout gives one of these ids to a view of another type.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the inflated root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind; no view changes come of it, since
        // executeBindings only clears the flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables
        return false;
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
     * All bits set at first; invalidateAll in the constructor replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
