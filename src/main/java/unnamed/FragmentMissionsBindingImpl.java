/*
 * Concrete binding for the missions layout. It places the looked-up views into the parent's fields
 * and wires the pull-to-refresh listener to the current view model. setViewModel sets a dirty bit
 * and asks for a rebind. The later executeBindings clears the flags and installs a listener that
 * calls the model's refresh, or removes the listener when the model is null. Every read and write
 * of mDirtyFlags is synchronized on the binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.valvavan.rennenia.viewModels.missions.MissionsViewModel;
import com.valvavan.shopper.R;

/**
 * FragmentMissionsBindingImpl as the data binding processor writes it, under the name
 * com.valvavan.rennenia.DataBinderMapperImpl gives it for layout/fragment_missions.xml. Expressions of the layout:
 * refresh: onRefreshListener="@{() -> viewModel.refresh()}".
 */
public class FragmentMissionsBindingImpl extends FragmentMissionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the recycler view is looked up by id, and it gets slot 1. The root refresh layout
        // fills slot 0, which gives a two-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public FragmentMissionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMissionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the recycler view and slot 0 is the root. The 0 local fields mean nothing
        // inside the view model is observed, so a change there does not rebind on its own.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        setRootTag(root);
        // Marks the binding fully dirty so that the first pass sets the listener state even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full invalidation and sits above bit 0x1, which setViewModel
                // uses for the view model.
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
        // Returns false for every id, so a view model set through setVariable is not stored; only
        // setViewModel stores it.
        return false;
    }

    public void setViewModel(@Nullable MissionsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
        // Copied into a local so the lambda captures the model present at this pass. A later
        // setViewModel takes effect only on the next pass.
        MissionsViewModel viewModel = mViewModel;
        // A null model clears the listener, so swipes call nothing until a model is set and
        // bindings run again.
        refresh.setOnRefreshListener(viewModel != null ? () -> viewModel.refresh() : null);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
