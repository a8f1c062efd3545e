/*
 * Concrete binding that connects the charge form to a RequestChargeViewModel. Four ClickDispatcher
 * instances, built with source ids 1 to 4, route radio and button clicks into onClick. onClick
 * reads mViewModel at click time and calls selectCharge or requestCharge. The comment field is
 * two-way: executeBindings observes viewModel.comment as local slot 0 and writes its value to the
 * input, and the text watcher's inverse listener writes typed text back. Dirty bits 0x1 (comment
 * changed), 0x2 (model set) and 0x4 (full invalidation) decide which parts of a pass run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.valvavan.rennenia.viewModels.support.live.RequestChargeViewModel;
import com.valvavan.shopper.R;

/**
 * FragmentLiveSupportRequestChargeBindingImpl as the data binding processor writes it, under the name
 * com.valvavan.rennenia.DataBinderMapperImpl gives it for layout/fragment_live_support_request_charge.xml. Each radio
 * button picks its charge (onClick="@{() -> viewModel.selectCharge(@string/...)}"), the comment is two-way bound
 * (text="@={viewModel.comment}") and the button sends (onClick="@{() -> viewModel.requestCharge()}").
 */
public class FragmentLiveSupportRequestChargeBindingImpl extends FragmentLiveSupportRequestChargeBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group_charges, 1);
        sViewsWithIds.put(R.id.radio_charge_distance, 2);
        sViewsWithIds.put(R.id.radio_charge_waiting, 3);
        sViewsWithIds.put(R.id.radio_charge_other, 4);
        sViewsWithIds.put(R.id.edit_text_charge_comment, 5);
        // Slots 1 to 6 follow the views in this order. The constructor below reorders them to
        // match the base constructor's parameters.
        sViewsWithIds.put(R.id.button_request_charge, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // callbacks
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    // inverse binding events
    private InverseBindingListener editTextChargeCommentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.comment: the typed text goes back into the field.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextChargeComment);
            // Reads mViewModel at typing time, so the text goes to whichever model is set then.
            // With no model or no comment field, the text stays only in the view.
            RequestChargeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelComment = viewModel.getComment();
                if (viewModelComment != null) {
                    viewModelComment.set(callbackArg_0);
                }
            }
        }
    };

    public FragmentLiveSupportRequestChargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLiveSupportRequestChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed comment field.
        super(bindingComponent, root, 1
            , (Button) bindings[6]
            , (EditText) bindings[5]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[3]
            , (RadioGroup) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback4 = new ClickDispatcher(this, 4);
        // Must come after the callbacks are created, because the 0x4 pass it schedules attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listeners and text watcher. It also
                // falls within 0x7, so the comment is reread as well.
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
        // A null value also takes this branch and clears the model.
        if (variable == null || variable instanceof RequestChargeViewModel) {
            setViewModel((RequestChargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RequestChargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls within the 0x7 mask only, so a new model rereads and re-registers the
            // comment field without reattaching the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, and updateRegistration in executeBindings
                // sets it.
                return onChangeViewModelComment((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComment(ObservableField<String> ViewModelComment, int fieldId) {
        // fieldId 0 is the notification ObservableField.set sends, so every set of the comment
        // marks bit 0x1; other ids are ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then clearing under the lock lets a change that arrives during the pass
            // set fresh bits and schedule another pass.
            mDirtyFlags = 0;
        }
        RequestChargeViewModel viewModel = mViewModel;
        ObservableField<String> viewModelComment = null;
        String viewModelCommentGet = null;

        // Example: a new comment value gives 0x1. Since 0x1 & 0x7 is nonzero, the field is reread
        // and its text set below, while the 0x4 block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                }
                // Called even when viewModelComment is null, which drops the observation of a
                // previous model's field.
                updateRegistration(0, viewModelComment);
                if (viewModelComment != null) {
                    // read viewModel.comment.get()
                    viewModelCommentGet = viewModelComment.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            this.buttonRequestCharge.setOnClickListener(mCallback4);
            // Installed on full passes only. The inverse listener runs after each text change and
            // writes into viewModel.comment.
            TextViewBindingAdapter.setTextWatcher(this.editTextChargeComment, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextChargeCommentandroidTextAttrChanged);
            // Distance gets mCallback1 and waiting gets mCallback2, even though waiting is slot 3
            // and other is slot 4. The dispatcher id, not the slot number, selects the onClick
            // case.
            this.radioChargeDistance.setOnClickListener(mCallback1);
            this.radioChargeOther.setOnClickListener(mCallback3);
            this.radioChargeWaiting.setOnClickListener(mCallback2);
        }
        // Runs after any change, including typed text coming back through the field.
        // TextViewBindingAdapter.setText leaves the view alone when the text is equal, so typing
        // does not loop.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.editTextChargeComment, viewModelCommentGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        RequestChargeViewModel viewModel = mViewModel;
        // With no model set, clicks are dropped. Because the model is read on each click, a later
        // setViewModel takes effect without rebinding the listeners.
        if (viewModel == null) {
            return;
        }
        // Ids 1 to 3 are the distance, waiting and other radio buttons, and 4 is the request
        // button. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // Each radio case passes only a string resource id to selectCharge; the view model
                // decides what that id selects.
                viewModel.selectCharge(R.string.charges_title_distance);
                break;
            }
            case 2: {
                viewModel.selectCharge(R.string.charges_title_waiting);
                break;
            }
            case 3: {
                viewModel.selectCharge(R.string.copy_other);
                break;
            }
            case 4: {
                // The request button passes no arguments. The current comment is already held in
                // viewModel.comment by the inverse binding.
                viewModel.requestCharge();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.comment
        flag 1 (0x2L): viewModel
        flag 2 (0x3L): null
    flag mapping end*/
    //end
}
