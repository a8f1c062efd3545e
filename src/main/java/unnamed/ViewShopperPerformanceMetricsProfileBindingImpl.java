/*
 * Builds the concrete binding for the shopper performance metrics profile layout. It finds all
 * nine views in one pass and hands eight of them to the abstract parent. The layout binds no
 * variables or observables, so the dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings only clears a flag and never writes to a view. Every read and write of
 * mDirtyFlags is made under this object's lock.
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
import com.valvavan.shopper.R;

/**
 * ViewShopperPerformanceMetricsProfileBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/view_shopper_performance_metrics_profile.xml. The layout holds no expressions: the views are found by id.
 */
public class ViewShopperPerformanceMetricsProfileBindingImpl extends ViewShopperPerformanceMetricsProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the array mapBindings returns; index 0 is the root, which
     * is found without an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id title_text lands at bindings[1], which the constructor
        // casts to TextView and passes as titleText.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.address_text, 2);
        sViewsWithIds.put(R.id.signup_date_text, 3);
        sViewsWithIds.put(R.id.button_see_tips, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
        sViewsWithIds.put(R.id.button_show_calendar, 6);
        sViewsWithIds.put(R.id.text_view_no_metrics, 7);
        sViewsWithIds.put(R.id.recyclerview_metrics, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewShopperPerformanceMetricsProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array size: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewShopperPerformanceMetricsProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (Button) bindings[4]
            , (TextView) bindings[5]
            , (Button) bindings[6]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[8]
            );
        // A root that is not a LinearLayout fails this cast with ClassCastException, and so does
        // any id whose view type differs from its cast above.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the dirty flags end at 0x1L and hasPendingBindings
        // stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because a single bit stands for everything the
                // layout binds.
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
        boolean variableSet = true;
            // Stores nothing and returns true for any variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this value before
     * any rebind reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
