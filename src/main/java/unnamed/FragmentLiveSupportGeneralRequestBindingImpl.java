/*
 * Concrete binding for fragment_live_support_general_request. It keeps the comment input and the
 * live support view model's customTypificationField in step in both directions. Setting a view
 * model, a change of the observed field, and invalidateAll each OR a bit into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits under the lock, re-registers
 * the field as observed slot 0, and copies its value into the input. Typing flows the other way:
 * the text watcher installed on the first full pass calls the inverse listener, which writes the
 * text into the field.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.viewModels.support.live.GeneralRequestViewModel;
import com.valvavan.rennenia.viewModels.support.live.LiveSupportViewModel;
import com.valvavan.shopper.R;

/**
 * FragmentLiveSupportGeneralRequestBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/fragment_live_support_general_request.xml. The comment is bound both ways to the live support view model's customTypificationField (the text it sends); the other views are found by id.
 */
public class FragmentLiveSupportGeneralRequestBindingImpl extends FragmentLiveSupportGeneralRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_send_comment, 1);
        sViewsWithIds.put(R.id.comment_input, 2);
        sViewsWithIds.put(R.id.recycler_view_attachments, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    // the comment typed: written into liveSupportViewModel.customTypificationField
    private final androidx.databinding.InverseBindingListener commentInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            LiveSupportViewModel live = mLiveSupportViewModel;
            if (live != null) {
                // Writes only when a live support model is set. Text typed before that point is
                // overwritten by the field's value on the pass that follows
                // setLiveSupportViewModel.
                live.getCustomTypificationField().set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentInput));
            }
        }
    };

    public FragmentLiveSupportGeneralRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLiveSupportGeneralRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means one observable slot, id 0, which is used for the comment
        // field.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (EditText) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit and the only one that installs the text
                // watcher, so it must be set once the views exist.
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
        if (variable == null || variable instanceof LiveSupportViewModel) {
            setLiveSupportViewModel((LiveSupportViewModel) variable);
        }
        else if (variable == null || variable instanceof GeneralRequestViewModel) {
            setViewModel((GeneralRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveSupportViewModel(@Nullable LiveSupportViewModel LiveSupportViewModel) {
        this.mLiveSupportViewModel = LiveSupportViewModel;
        synchronized(this) {
            // 0x1 is inside the 0xd mask, so the next pass rereads the field from the new model
            // and moves the observation to it.
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable GeneralRequestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies outside both masks in executeBindings, so setting this model triggers a
            // pass that changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field 0: the view model's customTypificationField
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // 0x8 marks a new value in the observed field. fieldId 0 is the whole-object
                // notification that ObservableField.set sends.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveSupportViewModel live = mLiveSupportViewModel;
        // 0xd is 0x1 | 0x4 | 0x8: a new live support model, a full invalidation, or a changed
        // field value. For example, after typing, the listener's set produces 0x8; 0x8 & 0xd is
        // nonzero, so the field value is written back into the input.
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.ObservableField<String> comment = live == null ? null : live.getCustomTypificationField();
            // Registering null when there is no model drops the observation of the previous
            // model's field.
            updateRegistration(0, comment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentInput, comment == null ? null : comment.get());
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full invalidation, so the watcher is installed once rather than again
            // on every field change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, commentInputandroidTextAttrChanged);
        }
    }

    /**
     * All ones until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
