/*
 * Binds a LiveSupportViewModel to the live-support options screen: order info text, a layout shown
 * while offline, and a button that asks the view model to refresh its options. setViewModel sets
 * dirty bit 0x2, a change in the observed order LiveData sets 0x1 through onFieldChange, and
 * invalidateAll sets 0x4. executeBindings takes a snapshot of these bits, clears them and
 * recomputes only the views each mask covers. The order LiveData is registered again on every pass
 * that touches it, so observation follows whatever getOrder currently returns.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.network.models.orders.Order;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.views.OptionHelpCenterView;
import com.valvavan.rennenia.viewModels.support.live.LiveSupportViewModel;
import com.valvavan.shopper.R;

public class SupportHelpCenterBinding extends FragmentLiveSupportOptionsBinding implements ClickDispatcher.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 4 to 7. Slots 1 to 3 are tagged views and slot 0 is the root, which
        // makes 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_icon, 4);
        sViewsWithIds.put(R.id.text_view_go_back, 5);
        sViewsWithIds.put(R.id.options_recycler_view, 6);
        sViewsWithIds.put(R.id.empty_view, 7);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final android.widget.Button button;
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;
    @NonNull
    private final android.widget.TextView textViewOrder;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public SupportHelpCenterBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SupportHelpCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, matching the single LiveData registered
        // under field id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.button = (android.widget.Button) bindings[3];
        this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.textViewOrder = (android.widget.TextView) bindings[2];
        this.button.setTag(null);
        this.relativeLayout.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.textViewOrder.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickDispatcher(this, 1);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, kept apart from order (0x1) and viewModel
                // (0x2).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the order LiveData, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOrder((LiveData<Order>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrder(LiveData<Order> Order, int fieldId) {
        // field id 0 means any property of the observed order changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the order bit is raised, so the next pass skips the online check, which
                    // needs bit 0x2 or 0x4.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void onClick(int __equipo, View view) {
        // localize variables for thread safety
        LiveSupportViewModel viewModel = mViewModel;
        // True when a view model is set; with none, a click does nothing.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.refreshCurrentOptions();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all bindings invalidated
    */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the binding id of the view model. The listener has no id here, so it must be set
        // through setListener.
        if (44 == variableId) {
            setViewModel((LiveSupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable OptionHelpCenterView.OptionHelpCenterViewListener listener) {
        // The layout binds no expression to the listener; the fragment reads it back.
        this.mListener = listener;
    }

    @Override
    public void setViewModel(LiveSupportViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The viewModel bit also re-derives the order values, because the order LiveData comes
            // from the view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        LiveSupportViewModel helpCenterViewModel = mViewModel;
        // !helpCenterViewModel.isOnline()
        boolean helpCenterViewModelIsOnlineInverse = false;
        boolean orderIsInStoreOrAfterInStoreState = false;
        String orderReferencePointName = null;
        String orderId = null;
        String orderStoreName = null;

        // 0x7 means any of the three bits, so every change reloads the order values.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Order> helpCenterViewModelOrder = null;
            if (helpCenterViewModel != null) {
                // read helpCenterViewModel.getOrder()
                helpCenterViewModelOrder = helpCenterViewModel.getOrder();
            }
            // Registering the current LiveData, or null, moves observation off the previous one.
            // The id 0 matches the case handled in onFieldChange.
            updateLiveDataRegistration(0, helpCenterViewModelOrder);

            Order helpCenterViewModelOrderGetValue = null;
            if (helpCenterViewModelOrder != null) {
                // read helpCenterViewModelOrder.getValue()
                helpCenterViewModelOrderGetValue = helpCenterViewModelOrder.getValue();
            }
            // With no order, the three strings stay null and the state flag stays false, and
            // setOrderInfo receives them as they are.
            if (helpCenterViewModelOrderGetValue != null) {
                orderIsInStoreOrAfterInStoreState = helpCenterViewModelOrderGetValue.isInStoreOrAfterInStoreState();
                orderReferencePointName = helpCenterViewModelOrderGetValue.getReferencePointName();
                orderId = helpCenterViewModelOrderGetValue.getId();
                orderStoreName = helpCenterViewModelOrderGetValue.getStoreName();
            }

            // The online state depends only on the view model or a full invalidation (0x6).
            // Example: a pass with only 0x1 set leaves relativeLayout as it was.
            if ((dirtyFlags & 0x6L) != 0) {
                boolean helpCenterViewModelIsOnline = false;
                if (helpCenterViewModel != null) {
                    // read helpCenterViewModel.isOnline()
                    helpCenterViewModelIsOnline = helpCenterViewModel.isOnline();
                }
                helpCenterViewModelIsOnlineInverse = !helpCenterViewModelIsOnline;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // mCallback never changes, so the listener is attached only on a full invalidation.
            ViewBinding.setSingleClickListener(this.button, mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The layout is shown while the view model reports offline, and also when no view
            // model is set.
            ViewBinding.setVisible(this.relativeLayout, helpCenterViewModelIsOnlineInverse);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            OrderBindingAdapters.setOrderInfo(this.textViewOrder, orderStoreName, orderId, orderReferencePointName, orderIsInStoreOrAfterInStoreState);
        }
    }
}
