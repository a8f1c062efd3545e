/*
 * Connects the checkout pending actions layout to its binding class through seven views found by
 * id. They are an alert text, two sections each made of a LinearLayout and a RecyclerView, a
 * report text and a continue button. The only state kept is a dirty flag, which invalidateAll()
 * sets and executeBindings() clears without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * The binding com.valvavan.rennenia.DataBinderMapperImpl names for layout/fragment_checkout_pending_actions.xml:
 * FragmentCheckoutPendingActionsBinding, its views found by id.
 */
public class FragmentCheckoutPendingActionsBindingImpl extends com.valvavan.rennenia.databinding.FragmentCheckoutPendingActionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 7 of the array that mapBindings fills; slot 0 holds the root
        // FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_invalid_alert, 1);
        sViewsWithIds.put(R.id.layout_invalid, 2);
        sViewsWithIds.put(R.id.recyclerView_invalid, 3);
        sViewsWithIds.put(R.id.layout_incomplete, 4);
        sViewsWithIds.put(R.id.recyclerView_incomplete, 5);
        sViewsWithIds.put(R.id.textView_report, 6);
        sViewsWithIds.put(R.id.button_continue, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentCheckoutPendingActionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids, so adding an id to the table means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutPendingActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in slot order, matching the parameters of
        // FragmentCheckoutPendingActionsBinding. If a view changes type in the layout, its cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (TextView) bindings[6]
            , (Button) bindings[7]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The root's tag is cleared and replaced by this binding, then invalidateAll() leaves a
        // rebind pending, so hasPendingBindings() is true until the first executeBindings().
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
        // The super call passes a local field count of 0, so no observable field is tracked and no
        // field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing depends on data here, so executing the bindings only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
