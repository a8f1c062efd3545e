/*
 * Data binding for a notification dialog that shows values from a PaylessNotificationViewModel; it
 * sets a click callback on the third text view, and onClick forwards to the view model's
 * onActionClick. Dirty flag bit 1 marks a new view model and bit 2 a full invalidation.
 * executeBindings reads and clears them under a lock, refreshes every view-model-driven view when
 * either bit is set, and attaches the click callback only on a full invalidation.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.PaylessNotificationModelView;
import com.valvavan.rennenia.viewModels.base.PaylessNotificationViewModel;

public class PaylessNotificationBinding extends DialogPaylessNotificationBinding implements ClickDispatcher.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final View.OnClickListener mCallback;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView firstTextView;

    @NonNull
    private final TextView secondTextView;

    @NonNull
    private final TextView thirdTextView;

    private long mDirtyFlags = -1L;

    public PaylessNotificationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root at 0, progress bar 1, emoji text 2, card 3 and the three text views 4
        // to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    private PaylessNotificationBinding(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        super(bindingComponent, root, 0,
                (CardView) bindings[3],
                (ProgressBar) bindings[1],
                (TextView) bindings[2]);
        // Clears each mapped view's tag after mapping, the inherited views included.
        this.cardView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTextView = (TextView) bindings[4];
        this.firstTextView.setTag(null);
        this.secondTextView = (TextView) bindings[5];
        this.secondTextView.setTag(null);
        this.thirdTextView = (TextView) bindings[6];
        this.thirdTextView.setTag(null);
        this.progressBar.setTag(null);
        this.emojiTextView.setTag(null);
        setRootTag(root);
        // The dispatcher reports source id 1, which onClick ignores.
        mCallback = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 only, replacing the initial -1; executeBindings still refreshes all views
            // because it tests the mask 3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        final com.valvavan.rennenia.viewModels.base.PaylessNotificationViewModel viewModel =
                this.viewModel;
        // Guards clicks that arrive before a view model is set.
        if (viewModel != null) {
            viewModel.onActionClick();
        }
    }

    @Override
    public void setViewModel(com.valvavan.rennenia.viewModels.base.PaylessNotificationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // ORed in so a pending full invalidation is kept.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change arriving during binding sets
            // flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.valvavan.rennenia.viewModels.base.PaylessNotificationViewModel viewModel =
                this.viewModel;
        Double orderAmountValue = null;
        boolean isProgressBar = false;
        boolean isEmoji = false;
        Double requestedValue = null;
        PaylessNotificationModelView model = null;

        // With no view model or no notification the approval flag stays false: the progress bar
        // hides, the card and third text view show, and the value texts get null.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                model = viewModel.getNotification();
            }
            if (model != null) {
                isEmoji = model.getWasApproved();
                orderAmountValue = model.getOrderValue();
                requestedValue = model.getRequestedValue();
            }
            // From wasApproved true: isProgressBar becomes true and isEmoji false, so the progress
            // bar shows and the card and third text view hide.
            isProgressBar = isEmoji;

            isEmoji = !isEmoji;
        }

        if ((dirtyFlags & 3) != 0) {
            ViewBinding.setVisible(cardView, isEmoji);
            NotificationTextBinder.bindOrderValue(firstTextView, orderAmountValue);
            NotificationTextBinder.bindRequestedValue(secondTextView, requestedValue);
            ViewBinding.setVisible(thirdTextView, isEmoji);
            ViewBinding.setVisible(progressBar, isProgressBar);
            NotificationTextBinder.bindApprovalStatus(emojiTextView, isProgressBar);
        }
        // setViewModel alone sets only bit 1, so it leaves the click callback untouched.
        if ((dirtyFlags & 2) != 0) {
            ViewBinding.setSingleClickListener(this.thirdTextView, mCallback);
        }
    }

    /** No variable is set through its binding-resource id here; the typed setters set them. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
