/*
 * Binds the store orders screen: an included toolbar binding, the views found by id, and a search
 * box driven by a StoreOrdersViewModel. Setters and change callbacks only set bits in mDirtyFlags
 * under the object lock and ask for a rebind. executeBindings later takes and clears those bits
 * and updates its own views for the bits that are set. Bit 0x1 marks a toolbar change, 0x2 a new
 * view model, 0x4 a full invalidation and 0x8 a new searchText value. The toolbar binding is
 * invalidated with this one, gets the same lifecycle owner and runs in each pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.valvavan.base.component.TabLayout;
import com.valvavan.rennenia.databinding.ActivityStoreOrdersBinding;
import com.valvavan.rennenia.databinding.LayoutToolbarBinding;
import com.valvavan.rennenia.viewModels.store.StoreOrdersViewModel;
import com.valvavan.shopper.R;

/**
 * ActivityStoreOrdersBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/activity_store_orders.xml. The views are found by id and the included layouts are bound; the search field writes viewModel.searchQuery as it is typed
 * and shows viewModel.searchText.
 */
public class ActivityStoreOrdersBindingImpl extends ActivityStoreOrdersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots. Slot 0, the root, holds the layout_toolbar include, whose
        // binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // The ids fill slots 2 to 6, which the private constructor casts in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.text_view_empty_state, 3);
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.edit_text_search, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityStoreOrdersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the seven slots that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStoreOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2. Field 0 watches the toolbar binding and field 1 the
        // searchText LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LayoutToolbarBinding) bindings[1]
            , (TabLayout) bindings[2]
            , (EditText) bindings[6]
            , (TextView) bindings[3]
            , (SwipeRefreshLayout) bindings[4]
            , (RecyclerView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // This clears the tag mapBindings used to find the root; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        // This links the included binding to this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed. 0x4 passes both the 0x6 and 0xe checks in
                // executeBindings, so one pass redoes every expression.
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
        // This is also true when only the toolbar binding has work queued.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value is taken by type alone. Null or a StoreOrdersViewModel goes to setViewModel
        // and yields true; anything else is left unset and false is returned.
        if (variable == null || variable instanceof StoreOrdersViewModel) {
            setViewModel((StoreOrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StoreOrdersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reinstall the search listener and re-read searchText.
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, because LiveData in binding expressions is only
        // observed while a binding has one.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a watched local field reports a change; returning true
        // makes it queue a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSearchText(fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutToolbar(LayoutToolbarBinding LayoutToolbar, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // No check in executeBindings tests bit 0x1; the toolbar's own pass, run at
                    // the end, updates its views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 passes the 0xe check but not the 0x6 one, so searchText is re-read
                    // without reinstalling the listener.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a flag set during this pass
            // stays for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The lambda below captures this local, so a later setViewModel needs bit 0x2 to install a
        // listener for the new model.
        final StoreOrdersViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the fifth argument is set: the InverseBindingListener called as the text
            // changes. With a null view model it does nothing.
            TextViewBindingAdapter.setTextWatcher(editTextSearch, null, null, null, () -> {
                if (viewModel != null) {
                    viewModel.setSearchQuery(editTextSearch.getText().toString());
                }
            });
        }
        // Example: a new view model sets 0x2, and 0x2 & 0xe is nonzero, so both blocks run. A
        // searchText update sets 0x8, and 0x8 & 0x6 is 0, so only this block runs.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.LiveData<String> searchText = viewModel != null ? viewModel.getSearchText() : null;
            // This swaps the LiveData watched as local field 1; its changes come back through
            // onFieldChange as bit 0x8. Passing null just drops the old observer.
            updateLiveDataRegistration(1, searchText);
            TextViewBindingAdapter.setText(editTextSearch, searchText != null ? searchText.getValue() : null);
        }
        // The toolbar binding runs its pending bindings after this binding's own.
        executeBindingsOn(layoutToolbar);
    }

    /**
     * All bits are set until the constructor's invalidateAll assigns 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
