/*
 * Binds the shopper-performance screen, whose only bound parts are two included layouts; the
 * layout itself has no expressions. The constructor links both includes as contained bindings, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings are each forwarded to
 * both. Changes to the includes arrive through onFieldChange and set one dirty bit each in
 * mDirtyFlags: 0x1 for the metrics content and 0x2 for the tips. A full invalidation sets 0x4.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.valvavan.shopper.R;

/**
 * ActivityShopperPerformanceBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/activity_shopper_performance.xml. The layout holds no expressions: the views are found by id, the included layouts are bound.
 */
public class ActivityShopperPerformanceBindingImpl extends ActivityShopperPerformanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots; both includes sit under the root (index 0) and take slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"view_shopper_performance_metrics_profile", "fragment_shopper_performance_tips"},
            new int[] {2, 3},
            new int[] {R.layout.view_shopper_performance_metrics_profile, R.layout.fragment_shopper_performance_tips});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is the only view found by id, in slot 1.
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public ActivityShopperPerformanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityShopperPerformanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, the two includes, which are ids 0 and 1 in onFieldChange; slot 0, the
        // root, becomes rootLayout, so no separate root field is kept.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[0]
            , (Toolbar) bindings[1]
            , (ViewShopperPerformanceMetricsProfileBinding) bindings[2]
            , (FragmentShopperPerformanceTipsBinding) bindings[3]
            );
        // Clears the root's tag once it has been mapped.
        this.rootLayout.setTag(null);
        setContainedBinding(this.includeContent);
        setContainedBinding(this.includeViewTips);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two include bits.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the includes as well makes the next pass redo them in full.
        includeContent.invalidateAll();
        includeViewTips.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in order; the first binding with pending work returns true.
        if (includeContent.hasPendingBindings()) {
            return true;
        }
        if (includeViewTips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value, yet stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeContent.setLifecycleOwner(lifecycleOwner);
        includeViewTips.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is includeContent and 1 is includeViewTips; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeContent((ViewShopperPerformanceMetricsProfileBinding) object, fieldId);
            case 1 :
                return onChangeIncludeViewTips((FragmentShopperPerformanceTipsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeContent(ViewShopperPerformanceMetricsProfileBinding IncludeContent, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object change of the content include sets 0x1; returning true asks
                    // for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeViewTips(FragmentShopperPerformanceTipsBinding IncludeViewTips, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // The same for the tips include, with bit 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so marks made while they run survive for
            // the next pass.
            mDirtyFlags = 0;
        }
        // The includes run in a fixed order, content before tips.
        executeBindingsOn(includeContent);
        executeBindingsOn(includeViewTips);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
