/*
 * Drives a data-bound login screen: text-change and checkbox callbacks keep the filled and
 * accepted flags current, and onLoginClicked goes ahead only when both the terms and privacy boxes
 * are ticked and both credentials are non-null. Login runs as one Completable chain: the
 * credentials login, then an encryption-key update, then background realtime auth. The loading
 * indicator shows from subscription until termination, and failures go to showServiceError.
 * Password recovery posts a confirmation dialog through fragment; confirming it sends the request
 * and records an analytics event for either outcome. Subclasses supply navigation and error
 * display through the abstract methods.
 */
package com.valvavan.rennenia.ui.viewModels

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.user.BaseProfileManager
import com.valvavan.rennenia.network.controllers.FraudPreventionController
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialog
import com.valvavan.rennenia.ui.dialogs.newConfirmationDialog
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.shopper.R
import com.rennenia.firebase.controllers.RealtimeController
import io.reactivex.Completable
import java.util.Locale
import unnamed.AppPreferences
import unnamed.ResourceProvider
import unnamed.TenderoAnalyticsEvents
import unnamed.TextHelper
import unnamed.ValueLiveData
import unnamed.orFalse

abstract class LoginViewModel(
    private val prefsManager: AppPreferences,
    val resourceProvider: ResourceProvider,
    private val profileManager: BaseProfileManager,
    private val fraudPreventionController: FraudPreventionController,
    private val realTimeController: RealtimeController,
    private val analyticsManager: TenderoAnalyticsEvents
) :
    AndroidViewModel() {


    val emailFilled = ObservableBoolean(false)
    val passwordFilled = ObservableBoolean(false)
    val loading2 = ObservableBoolean(false)

    val termsAccepted = ObservableField<Boolean>(false)
    val privacyAccepted = ObservableField<Boolean>(false)


    val email = ValueLiveData("")
    val password = ObservableField<String>()


    private val navigationEvent = ValueLiveData<Unit>()
    val navigationEventSource: ValueLiveData<Unit>
        get() = navigationEvent

    protected val messageEvent = ValueLiveData<String>()


    private var dialogEvent = ValueLiveData<Unit>()


    /**
     * Whitespace-only input counts as empty, because the trim drops every character at or below a
     * space, so "  " sets false; start, before and count are not used.
     */
    fun onEmailTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        val hasText = !TextUtils.isEmpty(text.toString().trim { it <= ' ' })

        emailFilled.set(hasText)

    }


    fun onPasswordTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        val hasText = !TextUtils.isEmpty(text.toString().trim { it <= ' ' })

        passwordFilled.set(hasText)
    }

    /**
     * Views with any other id leave both acceptance fields unchanged.
     */
    fun onCheckedChanged(view: View, isChecked: Boolean) {
        when (view.id) {
            R.id.checkBox_confirm_terms_and_conditions -> termsAccepted.set(isChecked)
            R.id.checkBox_privacy_policy -> privacyAccepted.set(isChecked)
        }
    }


    protected abstract fun navigateAfterLogin()


    open fun onLoginClicked() {
        // orFalse treats a null field value as unchecked, so login needs both boxes explicitly
        // ticked.
        if (termsAccepted.get().orFalse() && privacyAccepted.get().orFalse()) {

            val credentials = Pair(
                first = email.value?.trim(),
                second = password.get()?.trim()
            )

            // These locals shadow the email and password properties from here on; only the email
            // is lowercased, with the default locale, while the password is just trimmed.
            val (email, password) = credentials

            // A never-set password field is null and stops login with no message, while an empty
            // string still passes.
            if (email != null && password != null) {
                // The key update starts only after login completes, and realtime auth runs only if
                // both complete; doOnTerminate hides loading on success and error alike.
                subscriptions.add(loginWithCredentials(email.lowercase(Locale.getDefault()), password)
                    .doOnSubscribe { showLoading() }
                    .andThen(fraudPreventionController.updateEncryptKey2())
                    .doOnComplete {
                        realTimeController.authOnBackground()

                    }
                    .doOnTerminate { hideLoading() }
                    .subscribe({
                        dialogEvent.value = Unit
                        navigateToHome()

                    }, ::showServiceError))
            }
        }
    }


    abstract fun navigateToHome()

    /**
     * ignoreElement drops the value from profileManager.login, so only completion or error reaches
     * onLoginClicked; subclasses may override.
     */
    open fun loginWithCredentials(emailText: String, passwordText: String): Completable =
        profileManager.login(emailText, passwordText).ignoreElement()

    abstract fun showTermsError()
    abstract fun showEmailError()


    /**
     * The casts give observers read-only LiveData views of the mutable sources.
     */
    fun getNavigationEvent() = navigationEvent as LiveData<Unit>


    fun getMessage() = messageEvent as LiveData<String>


    fun getEmailLiveData() = email as LiveData<String>


    fun onRecoverPasswordClicked() {
        val email = email.value?.trim()

        // The trimmed value may be null, and isValidEmail decides what happens in that case.
        if (TextHelper.isValidEmail(email)) {
            navigateAfterLogin()
        } else {
            showErrorMessage(R.string.login_email_invalid)
        }
    }


    fun showRecoverPasswordDialog() {
        // Nothing is shown while the email value is null; the untrimmed value is used for both the
        // dialog text and the request.
        email.value?.let {
            fragment.postValue(buildRecoverPasswordDialog(it))
        }
    }

    /**
     * With back press disabled, the primary button is the only way out shown here, and it sends
     * the request for the same email named in the subtitle.
     */
    private fun buildRecoverPasswordDialog(email: String): NewConfirmationDialog {
        return newConfirmationDialog {
            titleRes = R.string.recover_password_title
            subTitle = resourceProvider.getString(R.string.recover_password_message, email)
            isBackPressEnabled = false
            primaryButtonTextRes = R.string.dialog_confirm
            onPrimaryButtonClicked = { sendRecoverPassword(email) }
        }
    }

    /**
     * Both outcomes are tracked; only the failure path passes the throwable on to analytics.
     */
    private fun sendRecoverPassword(email: String) {
        subscriptions.add(profileManager.recoverPassword(email)
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .subscribe({
                showSnackBar("type_info", R.string.recover_password_send_email_successful, 0)
                registerEventRecoverPassword(email, true)
            }, {
                showServiceError(it)
                registerEventRecoverPassword(email, false, it)
            }))
    }

    /**
     * On success error stays null, and it goes to toErrorModel unchanged.
     */
    private fun registerEventRecoverPassword(email: String, success: Boolean, error: Throwable? = null) {
        analyticsManager.trackForgotPasswordLogIn(success, email,
            analyticsManager.toErrorModel(error)
        )
    }


}
