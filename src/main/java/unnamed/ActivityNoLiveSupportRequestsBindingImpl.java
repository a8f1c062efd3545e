/*
 * Binds the support-requests screen. The included toolbar binding sits in slot 1 and the recycler
 * view in slot 2, and the screen's view model is kept without any view reading it. Flag bits are
 * 0x1 for a change reported by the toolbar binding, 0x2 for a new view model and 0x4 for a full
 * invalidation. The toolbar binding is registered as local field 0, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.databinding.*;
import com.valvavan.rennenia.databinding.ActivityNoLiveSupportRequestsBinding;
import com.valvavan.rennenia.databinding.LayoutToolbarBinding;
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportRequestsViewModel;
import com.valvavan.shopper.R;

/**
 * ActivityNoLiveSupportRequestsBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/activity_no_live_support_requests.xml. The layout holds no expressions: the views are found by id, the included layouts are bound and the variables are kept for the screen.
 */
public class ActivityNoLiveSupportRequestsBindingImpl extends ActivityNoLiveSupportRequestsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Places the include in the root LinearLayout (slot 0) and its binding in slot 1. This
        // slot order is the reverse of the no-live-support screen, where the list takes slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityNoLiveSupportRequestsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNoLiveSupportRequestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order: toolbar binding first, then the
        // list.
        super(bindingComponent, root, 1
            , (LayoutToolbarBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        // With bit 0x4 set, the first frame runs executeBindings even though no view model has
        // been given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies above the two tracked bits (0x1 toolbar, 0x2 view model), so a full
                // invalidation is told apart from either of them.
                mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any null or NoLiveSupportRequestsViewModel is taken, whatever variableId says. Passing a
        // String, for example, returns false and leaves the flags alone.
        if (variable == null || variable instanceof NoLiveSupportRequestsViewModel) {
            setViewModel((NoLiveSupportRequestsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NoLiveSupportRequestsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model bit; executeBindings reads nothing from the view model, so this
            // only leads to a pass that clears the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutToolbar(LayoutToolbarBinding LayoutToolbar, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags first, then runs the toolbar binding's own pass.
        executeBindingsOn(layoutToolbar);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
