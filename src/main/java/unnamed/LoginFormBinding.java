/*
 * Binds an email form to a view model: an email field, an action button, an onboarding text and a
 * root layout. Three observed slots mark bits in mDirtyFlags: the email LiveData marks 1, the
 * email-filled flag marks 2 and the loading flag marks 4. A new view model marks 8, and
 * invalidateAll sets 16. executeBindings snapshots the bits and writes only the views whose masks
 * are hit. Edits in the email field flow back through mLoginTextWatcher to the model's email, and
 * taps reach onClick through ClickDispatcher.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.viewModels.LoginViewModel;
import com.valvavan.shopper.R;

/**
 * Login form view binding.
 */
public class LoginFormBinding extends BaseLoginFormBinding implements ClickDispatcher.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the welcome text view, at index 4, is found by id; indices 1 to 3 are the bound views
     * and 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * The click callbacks are built once in the constructor and attached only on a full rebind.
     */
    private final View.OnClickListener mCallback2;

    private final View.OnClickListener mCallback1;

    @NonNull
    private final RelativeLayout mRootLayout;

    /**
     * The two-way half of the email binding: on each edit it copies the field's text into the view
     * model's email source.
     */
    private InverseBindingListener mLoginTextWatcher;

    private TextChangeListener mTextWatcherListener;

    /**
     * Starts with every bit set, so a binding is pending before the first pass.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_welcome, 4);
    }

    public LoginFormBinding(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private LoginFormBinding(DataBindingComponent component, View view, Object[] objects) {
        // 3 is the number of observed slots, ids 0 to 2 in onFieldChange.
        super(component, view, 3, (Button) objects[2], (EditText) objects[1], (TextView) objects[3], (TextView) objects[4]);
        this.mLoginTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String emailText = TextViewBindingAdapter.getTextString(LoginFormBinding.this.emailEditText);
                LoginViewModel loginViewModel = LoginFormBinding.this.mViewModel;
                // With no model or no email source, the edit is dropped instead of stored.
                if (loginViewModel != null) {
                    ValueLiveData<String> emailSource = loginViewModel.getEmail();
                    if (emailSource != null) {
                        emailSource.postValue(emailText);
                    }
                }
            }
        };
        this.actionButton.setTag(null);
        this.emailEditText.setTag(null);
        this.onboardingTextView.setTag(null);
        this.mRootLayout = (RelativeLayout) objects[0];
        this.mRootLayout.setTag(null);
        setRootTag(view);
        // The second argument is the id that onClick receives: 1 for the action button and 2 for
        // the onboarding text, as paired in executeBindings.
        this.mCallback2 = new ClickDispatcher(this, 2);
        this.mCallback1 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    /**
     * Slot 1 is the email-filled flag; fieldId 0 means the whole value changed, and any other id
     * returns false and schedules nothing.
     */
    private boolean onChangeIsEnabled(ObservableBoolean emailFilled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 is the email LiveData registered through updateLiveDataRegistration, so bit 1 causes
     * its value to be read again.
     */
    private boolean onChangeErrorMessage(ValueLiveData<String> emailSource, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is the loading flag, and a change marks bit 4.
     */
    private boolean onChangeIsPasswordVisible(ObservableBoolean loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every mask below, so this alone makes the next pass write every view
            // and attach the click listeners.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0:
                return onChangeErrorMessage((ValueLiveData) object, fieldId);
            case 1:
                return onChangeIsEnabled((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeIsPasswordVisible((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void onClick(int index, View view) {
        // Ids other than 1 and 2 are ignored, and so are taps while no view model is set.
        if (index != 1) {
            if (index == 2) {
                LoginScreenViewModel loginViewModel4 = this.mViewModel;
                if (loginViewModel4 != null) {
                    loginViewModel4.openShopperOnboarding();
                }
            }
        } else {
            LoginViewModel loginScreenViewModel = this.mViewModel;
            if (loginScreenViewModel != null) {
                loginScreenViewModel.onRecoverPasswordClicked();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout's only variable is viewModel
        boolean variableSet = true;
        // variableId is not checked; anything other than null or a LoginScreenViewModel returns
        // false.
        if (variable == null || variable instanceof LoginScreenViewModel) {
            setViewModel((LoginScreenViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LoginScreenViewModel viewModel) {
        // The view model itself is not registered as an observable, so only a new assignment marks
        // bit 8.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so changes during this pass mark bits
        // for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LoginScreenViewModel loginViewModel4 = this.mViewModel;
        String emailText = null;
        TextChangeListener listener = null;
        int buttonVisibility = 0;
        int rootVisibility = 0;
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                LiveData errorMessage = loginViewModel4 != null ? loginViewModel4.getEmail() : null;
                // A null model unregisters slot 0 and leaves the email text null.
                updateLiveDataRegistration(0, errorMessage);
                emailText = errorMessage != null ? (String) errorMessage.getValue() : null;
            }
            if ((26 & dirtyFlags) != 0) {
                ObservableBoolean emailFilled2 = loginViewModel4 != null ? loginViewModel4.getEmailFilled() : null;
                updateRegistration(1, emailFilled2);
                boolean emailFilled3 = emailFilled2 != null ? emailFilled2.get() : false;
                if ((dirtyFlags & 26) != 0) {
                    dirtyFlags = emailFilled3 ? dirtyFlags | 64 : dirtyFlags | 32;
                }
                // 8 is View.GONE, so the action button shows only while the email-filled flag is
                // true.
                buttonVisibility = emailFilled3 ? 0 : 8;
            }
            if ((28 & dirtyFlags) != 0) {
                ObservableBoolean loading = loginViewModel4 != null ? loginViewModel4.getLoading2() : null;
                updateRegistration(2, loading);
                boolean isLoading = loading != null ? loading.get() : false;
                if ((dirtyFlags & 28) != 0) {
                    dirtyFlags = isLoading ? dirtyFlags | 256 : dirtyFlags | 128;
                }
                // While loading, the whole root layout is hidden.
                rootVisibility = isLoading ? 8 : 0;
            }
            // With a null model the listener stays null, so setTextWatcher below gets no
            // text-change listener.
            if ((dirtyFlags & 24) != 0 && loginViewModel4 != null) {
                TextChangeListener textChangeListener = this.mTextWatcherListener;
                if (textChangeListener == null) {
                    textChangeListener = new TextChangeListener();
                    this.mTextWatcherListener = textChangeListener;
                }
                listener = textChangeListener.bind(loginViewModel4);
            }
        }
        // Bit 16 only: the click callbacks never change, so they are set only on a full rebind.
        if ((dirtyFlags & 16) != 0) {
            ViewBinding.setSingleClickListener(this.actionButton, this.mCallback1);
            ViewBinding.setSingleClickListener(this.onboardingTextView, this.mCallback2);
        }
        if ((dirtyFlags & 26) != 0) {
            this.actionButton.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 25) != 0) {
            // TextViewBindingAdapter.setText leaves unchanged text alone, so the value that
            // mLoginTextWatcher posted, coming back here, does not reset the field.
            TextViewBindingAdapter.setText(this.emailEditText, emailText);
        }
        if ((dirtyFlags & 24) != 0) {
            // The forward listener and the inverse watcher are installed on the email field in one
            // call.
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, listener, null, this.mLoginTextWatcher);
        }
        if ((dirtyFlags & 28) != 0) {
            this.mRootLayout.setVisibility(rootVisibility);
        }
    }

    /**
     * Passes text changes to onEmailTextChanged on the model that bind last stored; the same
     * instance is reused across passes.
     */
    public static class TextChangeListener implements TextViewBindingAdapter.OnTextChanged {

        private LoginScreenViewModel loginScreenViewModel;

        public TextChangeListener bind(LoginScreenViewModel loginScreenViewModel) {
            this.loginScreenViewModel = loginScreenViewModel;
            // Returning null for a null model lets the caller pass no listener at all.
            return loginScreenViewModel == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence text, int index, int before, int after) {
            this.loginScreenViewModel.onEmailTextChanged(text, index, before, after);
        }
    }
}
