/*
 * Binds the ticket-history layout to a NoLiveSupportRequestsViewModel and a
 * TicketHistoryViewModel. The recycler view is found by id. The button in slot 2 gets a click
 * listener that asks the requests view model to open the history view model's current ticket. Each
 * setter marks its own dirty bit, but only the 0x4 bit from invalidateAll makes executeBindings
 * install the listener. The listener reads both view models at click time, so setting them later
 * needs no reinstall.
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
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.databinding.*;
import com.valvavan.rennenia.databinding.FragmentTicketHistoryBinding;
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportRequestsViewModel;
import com.valvavan.rennenia.viewModels.support.nolive.TicketHistoryViewModel;
import com.valvavan.shopper.R;

/**
 * FragmentTicketHistoryBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/fragment_ticket_history.xml: the list found by id, and the reply button (tag binding_2) that opens the
 * selected ticket's reply.
 */
public class FragmentTicketHistoryBindingImpl extends FragmentTicketHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view has an id entry; the button reaches slot 2 by its layout tag.
        // With the root at slot 0, mapBindings needs 3 slots.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView2;

    public FragmentTicketHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTicketHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves just bit 0x4 set, so the first pass sets the button's click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // The variable id is not consulted: the value's type picks the setter, and a value of
        // neither type is refused with false.
        if (variable == null || variable instanceof NoLiveSupportRequestsViewModel) {
            setRequestsViewModel((NoLiveSupportRequestsViewModel) variable);
        }
        else if (variable == null || variable instanceof TicketHistoryViewModel) {
            setViewModel((TicketHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequestsViewModel(@Nullable NoLiveSupportRequestsViewModel RequestsViewModel) {
        this.mRequestsViewModel = RequestsViewModel;
        synchronized(this) {
            // Bits 0x1 and 0x2 record which view model changed. executeBindings tests neither, so
            // the passes these setters request install nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TicketHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared together under the lock, so a setter running during the
            // pass sets new bits for a later pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(v -> {
                NoLiveSupportRequestsViewModel requestsViewModel = mRequestsViewModel;
                TicketHistoryViewModel viewModel = mViewModel;
                // A click does nothing unless both view models are set and the ticket LiveData
                // holds a value at that moment. For example, while getValue is still null, the tap
                // is ignored.
                if (requestsViewModel != null && viewModel != null && viewModel.ticket().getValue() != null) {
                    requestsViewModel.openRequestDetail(viewModel.ticket().getValue());
                }
            });
        }
    }

    /**
     * All bits set until the constructor's invalidateAll sets 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
