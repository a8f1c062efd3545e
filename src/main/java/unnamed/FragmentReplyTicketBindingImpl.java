/*
 * Binds the reply-to-ticket layout to a ReplyTicketViewModel in both directions. Each edit in the
 * comment field is written into the view model's commentData, and a tap on the send button calls
 * sendComment. The view model arrives through setViewModel or setVariable. Dirty flags, guarded by
 * the instance lock, record what changed, and executeBindings consumes them. Both listeners read
 * mViewModel only when they fire, so a view model set later is picked up without reinstalling
 * them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.valvavan.rennenia.databinding.*;
import com.valvavan.rennenia.databinding.FragmentReplyTicketBinding;
import com.valvavan.rennenia.viewModels.support.nolive.ReplyTicketViewModel;
import com.valvavan.shopper.R;

/**
 * FragmentReplyTicketBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/fragment_reply_ticket.xml: the comment written into the view model's commentData (two-way) and the
 * send button calling sendComment.
 */
public class FragmentReplyTicketBindingImpl extends FragmentReplyTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is the root. button_send and edit_text_comment take slots 1 and 2, the slots the
        // constructor casts, so mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_send, 1);
        sViewsWithIds.put(R.id.edit_text_comment, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentReplyTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentReplyTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (EditText) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, the bit executeBindings tests, so the first binding pass
        // installs the text watcher and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // The variable id is not consulted: the value's type decides whether it becomes the view
        // model, and any other object is refused with false.
        if (variable == null || variable instanceof ReplyTicketViewModel) {
            setViewModel((ReplyTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReplyTicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model, but executeBindings never tests it. This pass installs
            // nothing new, and the listeners see the new value through mViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The inverse binding of edit_text_comment's text: the typed comment goes into viewModel.commentData. */
    private final InverseBindingListener editTextCommentAndroidTextAttrChanged = () -> {
        ReplyTicketViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // The whole current text, not just the change, replaces commentData's value on every
            // edit. With no view model set, the edit is not stored anywhere.
            viewModel.getCommentData().setValue(TextViewBindingAdapter.getTextString(editTextComment));
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a change made during
            // the pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The watcher calls the inverse listener after each text change. The three nulls leave
            // no other before, on or after callbacks.
            TextViewBindingAdapter.setTextWatcher(this.editTextComment, null, null, null, editTextCommentAndroidTextAttrChanged);
            this.buttonSend.setOnClickListener(v -> {
                ReplyTicketViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.sendComment();
                }
            });
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
