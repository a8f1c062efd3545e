/*
 * Wires the chat layout to a StorekeeperChatViewModel through three dirty bits: 0x1 when the
 * observed message LiveData changes, 0x2 when a view model is set, and 0x4 for a full
 * invalidation. setViewModel and onFieldChange raise bits and request a rebind. executeBindings
 * then moves the LiveData registration, writes the text into the message field, and on a full
 * invalidation installs the text watcher and the send click listener. Typing flows the other way,
 * through the inverse listener into the same LiveData.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.viewModels.chat.StorekeeperChatViewModel;
import com.valvavan.shopper.R;

/**
 * ActivityChatBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/activity_chat.xml. The message field is bound both ways to the view model's chat state text
 * (android:text="@={viewModel.chatState.messageText}") and the send button calls viewModel.sendVoiceNote(), which sends
 * the typed text; the other views are found by id.
 */
public class ActivityChatBindingImpl extends ActivityChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editText_message, 1);
        sViewsWithIds.put(R.id.imageView_big, 2);
        sViewsWithIds.put(R.id.imageView_camera, 3);
        sViewsWithIds.put(R.id.imageView_manual_call, 4);
        sViewsWithIds.put(R.id.imageView_send, 5);
        sViewsWithIds.put(R.id.imageView_store, 6);
        sViewsWithIds.put(R.id.recyclerView_chat, 7);
        sViewsWithIds.put(R.id.shopper_header, 8);
        sViewsWithIds.put(R.id.textView_order_id, 9);
        sViewsWithIds.put(R.id.textView_store_name, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1 = view -> {
        // mViewModel is read at click time, so the listener installed once still reaches a view
        // model set later; with none set, the click is ignored.
        StorekeeperChatViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.sendVoiceNote();
        }
    };
    // inverse binding events
    private final InverseBindingListener editTextMessageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every text change, and with no view model the typed text is dropped. The
            // write to the LiveData comes back through onFieldChange and executeBindings, where
            // TextViewBindingAdapter.setText leaves the field alone when the text already matches.
            String text = TextViewBindingAdapter.getTextString(editTextMessage);
            StorekeeperChatViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.getChatState().getMessageText().setValue(text);
            }
        }
    };

    public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the message LiveData registration made in executeBindings.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (Toolbar) bindings[11]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation is 0x4, and the next pass tests it against mask 0x7, so it
                // binds the text as well as both listeners.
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
        // Any id is accepted as long as the value is null or a view model. For example,
        // setVariable(5, null) clears the view model and returns true.
        if (variable == null || variable instanceof StorekeeperChatViewModel) {
            setViewModel((StorekeeperChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StorekeeperChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x2 so the next pass re-reads getChatState().getMessageText() from the new view
            // model and moves the observation to it.
            mDirtyFlags |= 0x2L;
        }
        // notifyChange informs observers of this binding, and requestRebind schedules
        // executeBindings instead of running it now.
        notifyChange();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the message LiveData. Any other slot or field id returns false, so nothing is
        // rebound.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StorekeeperChatViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            // After a view model is set, the flags are 0x2 and this block runs. A later LiveData
            // change sets only 0x1 and also lands here, while the listener block below is skipped.
            // A null view model yields null, which unregisters slot 0 and empties the field.
            ValueLiveData<String> messageText = viewModel != null ? viewModel.getChatState().getMessageText() : null;
            // The registration delivers changes only once a lifecycle owner has been set on the
            // binding.
            updateLiveDataRegistration(0, messageText);
            TextViewBindingAdapter.setText(editTextMessage, messageText != null ? messageText.getValue() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only under 0x4, after invalidateAll, because the watcher and the listener
            // read mViewModel themselves and need no rebinding when it changes.
            TextViewBindingAdapter.setTextWatcher(editTextMessage, null, null, null, editTextMessageandroidTextAttrChanged);
            imageViewSend.setOnClickListener(mCallback1);
        }
    }

    /**
     * All bits set at start; the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
