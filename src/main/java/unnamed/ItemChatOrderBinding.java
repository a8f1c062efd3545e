/*
 * Binds an Order from ItemChatOrderViewModel into a row of text views and shows client and support
 * message counts, with visibility set from the counts and from chat availability. Four observed
 * slots feed onFieldChange: chat availability, client count, support count and the view model
 * itself. Each slot sets one bit in mDirtyFlags. setViewModel and invalidateAll also only set bits
 * and request a rebind. executeBindings later snapshots and clears the bits, re-registers the
 * current observables, recomputes only the values whose masks are hit and writes the matching
 * views.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.network.models.orders.Order;
import com.valvavan.rennenia.ui.viewModels.home.ItemChatOrderViewModel;
import com.valvavan.shopper.R;
import com.rennenia.baseorders.models.OrderAddress;

public class ItemChatOrderBinding extends ChatOrderItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding to their index in the array that mapBindings
     * fills; indices 9 to 16 follow the root at 0 and the eight bound views at 1 to 8.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mRootLayout;
    // One bit per observed value and the view model; 16 requests a full rebind.
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_separator_order, 9);
        sViewsWithIds.put(R.id.layout_client_item, 10);
        sViewsWithIds.put(R.id.textView_client_label, 11);
        sViewsWithIds.put(R.id.imageView_arrow, 12);
        sViewsWithIds.put(R.id.view_separator_chats, 13);
        sViewsWithIds.put(R.id.layout_support_item, 14);
        sViewsWithIds.put(R.id.textView_support_label, 15);
        sViewsWithIds.put(R.id.imageView_arrow_support, 16);
    }

    public ItemChatOrderBinding(DataBindingComponent component, @NonNull View view) {
        // 17 is the total view count: the root, eight bound views and eight views looked up by id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, sIncludes, sViewsWithIds));
    }

    private ItemChatOrderBinding(DataBindingComponent component, View view, Object[] objects) {
        // The 4 passed up is the number of observed slots, ids 0 to 3 in onFieldChange; the views
        // are cast from the mapped array in the parent constructor's parameter order.
        super(component, view, 4, (ImageView) objects[12], (ImageView) objects[16], (RelativeLayout) objects[10], (RelativeLayout) objects[14], (TextView) objects[3], (TextView) objects[11], (TextView) objects[5], (TextView) objects[6], (TextView) objects[8], (TextView) objects[4], (TextView) objects[2], (TextView) objects[1], (TextView) objects[15], (TextView) objects[7], (View) objects[13], (View) objects[9]);
        this.mRootLayout = (RelativeLayout) objects[0];
        // Clearing the layout's binding tags leaves these views with no tag.
        this.mRootLayout.setTag(null);
        this.addressTextView.setTag(null);
        this.customerNameTextView.setTag(null);
        this.clientMessageCountTextView.setTag(null);
        this.supportMessageCountTextView.setTag(null);
        this.orderIdTextView.setTag(null);
        this.referencePointAddressTextView.setTag(null);
        this.referencePointTextView.setTag(null);
        this.expediterNameTextView.setTag(null);
        setRootTag(view);
        // Sets bit 16 so that the first executeBindings writes every view.
        invalidateAll();
    }

    /**
     * fieldId 0 means the whole observable changed; the other three handlers use the same rule,
     * and any other id returns false, so no rebind is scheduled.
     */
    private boolean onChangeViewModel(ItemChatOrderViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds the client message count registered in executeBindings, so a change marks bit
     * 2.
     */
    private boolean onChangeUnreadCount(ObservableInt unreadCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds the support message count, so a change marks bit 4.
     */
    private boolean onChangeChatCount(ObservableInt observable, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Slot 0 holds the chat-availability flag, so a change marks bit 1.
     */
    private boolean onChangeHasUnread(ObservableBoolean hasUnread, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means executeBindings has work to do.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing drops the initial -1; bit 16 alone is enough because
            // every mask tested in executeBindings includes it.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match those passed to updateRegistration in executeBindings and
        // setViewModel.
        switch (localFieldId) {
            case 0:
                return onChangeHasUnread((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeUnreadCount((ObservableInt) object, fieldId);
            case 2:
                return onChangeChatCount((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModel((ItemChatOrderViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // variableId is not checked: null or any ItemChatOrderViewModel is taken as the view
        // model, and anything else returns false.
        boolean variableSet = true;
        if (variable == null || variable instanceof ItemChatOrderViewModel) {
            setViewModel((ItemChatOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ItemChatOrderViewModel viewModel) {
        // Registering at slot 3 moves the listener from the old view model to the new one; a null
        // model just unregisters it.
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 is part of every section mask, so a new model recomputes all values.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and cause another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemChatOrderViewModel model = this.mViewModel;
        int chatVisibility = 0;
        int clientVisibility = 0;
        int supportVisibility = 0;
        String clientMessageCountStr = null;
        String supportMessageCountStr = null;
        String address = null;
        String customerName = null;
        String orderIdStr = null;
        String referencePointName = null;
        String referencePointAddress = null;
        String expediterName = null;
        String storeType = null;
        // 31 covers bits 1 to 16; each section below tests bit 16, bit 8 and its own slot bit, for
        // example 25 is 16 + 8 + 1.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                ObservableBoolean chatAvailableObj = model != null ? model.getChatAvailable() : null;
                // Re-registering on each pass points slot 0 at the current model's observable; a
                // null model clears the slot and leaves the value false.
                updateRegistration(0, chatAvailableObj);
                boolean chatAvailable = chatAvailableObj != null ? chatAvailableObj.get() : false;
                if ((dirtyFlags & 25) != 0) {
                    dirtyFlags |= chatAvailable ? 256 : 128;
                }
                // 8 is View.GONE and 0 is View.VISIBLE; this value hides the order id view when
                // chat is unavailable.
                chatVisibility = !chatAvailable ? 8 : 0;
            }
            if ((26 & dirtyFlags) != 0) {
                ObservableInt clientMessageCountObj = model != null ? model.getClientMessageCount() : null;
                updateRegistration(1, clientMessageCountObj);
                int clientMessageCount = clientMessageCountObj != null ? clientMessageCountObj.get() : 0;
                // A count of 3 gives the text "3" and a visible view; a count of 0, which a null
                // model also gives, shows "0" and hides the view.
                clientMessageCountStr = String.valueOf(clientMessageCount);
                boolean hasClientUnread = clientMessageCount > 0;
                if ((dirtyFlags & 26) != 0) {
                    dirtyFlags = hasClientUnread ? dirtyFlags | 1024 : dirtyFlags | 512;
                }
                clientVisibility = !hasClientUnread ? 8 : 0;
            }
            if ((28 & dirtyFlags) != 0) {
                ObservableInt supportMessageCountObj = model != null ? model.getSupportMessageCount() : null;
                updateRegistration(2, supportMessageCountObj);
                int supportMessageCount = supportMessageCountObj != null ? supportMessageCountObj.get() : 0;
                boolean hasSupportUnread = supportMessageCount > 0;
                supportMessageCountStr = String.valueOf(supportMessageCount);
                if ((dirtyFlags & 28) != 0) {
                    dirtyFlags = hasSupportUnread ? dirtyFlags | 64 : dirtyFlags | 32;
                }
                supportVisibility = !hasSupportUnread ? 8 : 0;
            }
            // Order text is recomputed only on a full rebind or a new view model, because no Order
            // field is observed.
            if ((dirtyFlags & 24) != 0) {
                Order order = model != null ? model.getOrder() : null;
                OrderAddress orderAddress = null;
                String orderId = null;
                // With no order, the address, names, reference point and store type stay null.
                if (order != null) {
                    orderAddress = order.getAddress();
                    referencePointName = order.getReferencePointName();
                    referencePointAddress = order.getReferencePointAddress();
                    orderId = order.getId();
                    expediterName = order.getExpediterName();
                    storeType = order.getStoreType();
                    customerName = order.getCustomerName();
                }
                address = orderAddress != null ? orderAddress.getAddress() : null;
                orderIdStr = String.valueOf(orderId);
            }
        }
        // Writes happen only after all values are computed, and each write is guarded by the same
        // mask that produced its value.
        if ((dirtyFlags & 24) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTextView, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerNameTextView, customerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdTextView, orderIdStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referencePointAddressTextView, referencePointAddress);
            ReferencePointBindings.setReferencePoint(this.referencePointTextView, referencePointName, storeType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expediterNameTextView, expediterName);
        }
        if ((26 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientMessageCountTextView, clientMessageCountStr);
            this.clientMessageCountTextView.setVisibility(clientVisibility);
        }
        if ((dirtyFlags & 28) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportMessageCountTextView, supportMessageCountStr);
            this.supportMessageCountTextView.setVisibility(supportVisibility);
        }
        if ((dirtyFlags & 25) != 0) {
            this.orderIdTextView.setVisibility(chatVisibility);
        }
    }
}
