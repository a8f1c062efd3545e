/*
 * Connects the login layout to a LoginScreenViewModel in both directions. Setting the view model,
 * or a change to its email holder or password ObservableField, sets bits in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears the flags under the lock. For each set bit
 * it re-reads the values into the two text fields, re-registers the observed holders, and installs
 * listener objects that forward text changes, checkbox changes and clicks to the model. The two
 * inverse listeners carry typing back into the model, and all of it reads the single field
 * mViewModel, which may be null.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valvavan.rennenia.databinding.ActivityLoginBinding;
import com.valvavan.shopper.R;

/**
 * ActivityLoginBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/activity_login.xml. Expressions of the layout:
 * editText_email: text="@={viewModel.email}", onTextChanged="@{viewModel::onEmailTextChanged}";
 * editText_password: text="@={viewModel.password}", onTextChanged="@{viewModel::onPasswordTextChanged}";
 * both boxes: onCheckedChanged="@{viewModel::onCheckedChanged}";
 * textView_forgot_password: onClick="@{() -> viewModel.showRecoverPasswordDialog()}";
 * textView_terms_and_conditions: onClick="@{() -> viewModel.showTermsError()}";
 * textView_privacy_policy: onClick="@{() -> viewModel.showEmailError()}";
 * button_login: onClick="@{() -> viewModel.onLoginClicked()}".
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * No included layouts. sViewsWithIds gives the three views that have ids but no expressions
     * their slots 9 to 11 in the bindings array, after the bound views in slots 0 to 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_title, 9);
        sViewsWithIds.put(R.id.email_field, 10);
        sViewsWithIds.put(R.id.password_field, 11);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    // listeners
    private OnTextChangedImpl mViewModelOnEmailTextChanged;
    private OnTextChangedImpl1 mViewModelOnPasswordTextChanged;
    private OnCheckedChangeListenerImpl mViewModelOnCheckedChanged;
    private OnClickListenerImpl mViewModelClick;
    // Inverse Binding Event Handlers
    private final InverseBindingListener editTextEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email: the field's text goes back to the view model
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextEmail);
            // Reads mViewModel when the text changes, not when the listener was made, so typing
            // goes to the current model. Typing is dropped while the model or its email holder is
            // null.
            LoginScreenViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ValueLiveData<String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    private final InverseBindingListener editTextPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextPassword);
            LoginScreenViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    // set notifies with field id 0, so onChangeViewModelPassword marks flag 0x2
                    // and a rebind follows. TextViewBindingAdapter.setText then finds the field
                    // already holds that text and leaves it alone.
                    viewModelPassword.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one entry for each slot from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: slot 0 for email and slot 1 for password, the
        // same numbers used by the registration calls and onFieldChange. The casts must follow the
        // order of the superclass constructor's parameters.
        super(bindingComponent, root, 2
            , (Button) bindings[8]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[6]
            , (TextInputEditText) bindings[1]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            );
        // Clears the tag each bound view carried so mapBindings could place it in its slot.
        this.buttonLogin.setTag(null);
        this.checkBoxConfirmTermsAndConditions.setTag(null);
        this.checkBoxPrivacyPolicy.setTag(null);
        this.editTextEmail.setTag(null);
        this.editTextPassword.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewForgotPassword.setTag(null);
        this.textViewPrivacyPolicy.setTag(null);
        this.textViewTermsAndConditions.setTag(null);
        // Ties the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only flag 3 (0x8). Every mask in executeBindings (0xd, 0xe, 0xc) contains 0x8, so this
     * forces all values, registrations and listeners to be redone. It also replaces the all-ones
     * start value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags, and true again after any
     * model or field change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * variableId is not examined. The type test alone decides: null or a LoginScreenViewModel is
     * stored and gives true, anything else gives false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout's only variable is viewModel
        boolean variableSet = true;
        if (variable == null || variable instanceof LoginScreenViewModel) {
            setViewModel((LoginScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 2 (0x4) is in masks 0xd, 0xe and 0xc, so a new model rebinds both texts, both
     * registrations and every listener. notifyChange tells observers of this binding that its
     * properties changed.
     */
    @Override
    public void setViewModel(@Nullable LoginScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyChange();
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that updateLiveDataRegistration or updateRegistration used, which
     * is what makes each cast hold. Returning true makes the framework schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((ValueLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Any field id other than 0 returns false, so no rebind follows. A whole-value email change
     * sets only 0x1, and the next pass then runs just the 0xd email steps.
     */
    private boolean onChangeViewModelEmail(ValueLiveData<String> ViewModelEmail, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so a change arriving during this pass sets fresh
     * bits for the next rebind instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEmailGetValue = null;
        String viewModelPasswordGet = null;
        OnTextChangedImpl viewModelOnEmailTextChanged = null;
        OnTextChangedImpl1 viewModelOnPasswordTextChanged = null;
        OnCheckedChangeListenerImpl viewModelOnCheckedChanged = null;
        OnClickListenerImpl viewModelClick = null;
        LoginScreenViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers the email flag, the model flag and invalidate-all. After a password
            // change alone the flags are 0x2: 0x2 & 0xd is 0, so the email is skipped, while 0x2 &
            // 0xe rebinds the password.
            if ((dirtyFlags & 0xdL) != 0) {
                ValueLiveData<String> viewModelEmail = null;
                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                }
                // Called even with null, so the observer on a previous email holder in slot 0 is
                // dropped when the model changes. As with any LiveData registration, updates
                // arrive only once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> viewModelPassword = null;
                if (viewModel != null) {
                    viewModelPassword = viewModel.getPassword();
                }
                // Slot 1 now tracks the current password field, or nothing if the model or its
                // field is null.
                updateRegistration(1, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            // With a null model this block is skipped, so the listener locals stay null and the
            // setters below remove every listener.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // Each listener object is made once and reused. setValue swaps in the current
                // model and returns the object itself, since the model here is non-null.
                viewModelOnEmailTextChanged = (((mViewModelOnEmailTextChanged == null) ? (mViewModelOnEmailTextChanged = new OnTextChangedImpl()) : mViewModelOnEmailTextChanged).setValue(viewModel));
                viewModelOnPasswordTextChanged = (((mViewModelOnPasswordTextChanged == null) ? (mViewModelOnPasswordTextChanged = new OnTextChangedImpl1()) : mViewModelOnPasswordTextChanged).setValue(viewModel));
                viewModelOnCheckedChanged = (((mViewModelOnCheckedChanged == null) ? (mViewModelOnCheckedChanged = new OnCheckedChangeListenerImpl()) : mViewModelOnCheckedChanged).setValue(viewModel));
                viewModelClick = (((mViewModelClick == null) ? (mViewModelClick = new OnClickListenerImpl()) : mViewModelClick).setValue(viewModel));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs only on flag 2 or 3, so a text change alone never re-sets the click and checked
            // listeners.
            this.buttonLogin.setOnClickListener(viewModelClick);
            this.textViewForgotPassword.setOnClickListener(viewModelClick);
            this.textViewPrivacyPolicy.setOnClickListener(viewModelClick);
            this.textViewTermsAndConditions.setOnClickListener(viewModelClick);
            // The null third argument means the checked state is not written back to the model.
            // Only the change callback is wired.
            CompoundButtonBindingAdapter.setListeners(this.checkBoxConfirmTermsAndConditions, viewModelOnCheckedChanged, null);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxPrivacyPolicy, viewModelOnCheckedChanged, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText leaves the field untouched when the text is
            // unchanged, so an echo of the user's own typing does not reset the cursor.
            TextViewBindingAdapter.setText(this.editTextEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The model callback and the inverse listener share one TextWatcher. With a null model
            // the callback is null but the inverse listener still fires; it finds no model and
            // does nothing.
            TextViewBindingAdapter.setTextWatcher(this.editTextEmail, null, viewModelOnEmailTextChanged, null, editTextEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextPassword, null, viewModelOnPasswordTextChanged, null, editTextPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.editTextPassword, viewModelPasswordGet);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private LoginScreenViewModel value;
        /**
         * Returning null for a null model is what lets executeBindings pass null to the setters
         * and so remove the listener.
         */
        public OnTextChangedImpl setValue(LoginScreenViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            // Installed only after setValue returned this, so value is non-null while the listener
            // is set on the view.
            this.value.onEmailTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    public static class OnTextChangedImpl1 implements TextViewBindingAdapter.OnTextChanged {
        private LoginScreenViewModel value;
        public OnTextChangedImpl1 setValue(LoginScreenViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onPasswordTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    public static class OnCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener {
        private LoginScreenViewModel value;
        public OnCheckedChangeListenerImpl setValue(LoginScreenViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            // The same object serves both checkboxes, and the view model receives the box that
            // changed as arg0.
            this.value.onCheckedChanged(arg0, arg1);
        }
    }
    // The four click expressions of the layout, told apart by the clicked view
    public static class OnClickListenerImpl implements View.OnClickListener {
        private LoginScreenViewModel value;
        public OnClickListenerImpl setValue(LoginScreenViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Only the four views given this listener reach here. A click on any other id would do
            // nothing.
            int id = arg0.getId();
            if (id == R.id.button_login) {
                this.value.onLoginClicked();
            } else if (id == R.id.textView_forgot_password) {
                this.value.showRecoverPasswordDialog();
            } else if (id == R.id.textView_terms_and_conditions) {
                this.value.showTermsError();
            } else if (id == R.id.textView_privacy_policy) {
                this.value.showEmailError();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
