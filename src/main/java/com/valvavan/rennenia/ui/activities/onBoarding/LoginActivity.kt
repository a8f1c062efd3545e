/*
 * Login screen bound to a login view model. The keyboard's done action on the email or password
 * field triggers password recovery or login, but only when the view model says that field is
 * filled. A navigation event moves focus to the password field, and each message from the view
 * model is opened as a URL in a web view started for result. Back presses go to the view model.
 */
package com.valvavan.rennenia.ui.activities.onBoarding

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.databinding.ActivityLoginBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.shopper.R
import unnamed.startWebView
import unnamed.LoginScreenViewModel

/**
 * Login activity
 */
class LoginActivity : BaseActivity(), TextView.OnEditorActionListener {

    /** View model of this view */
    private lateinit var viewModel: LoginScreenViewModel

    /** View binding */
    val binding by lazy {
        // The first access sets the content view, which onCreate does right after super.onCreate.
        DataBindingUtil.setContentView<ActivityLoginBinding>(this,
            R.layout.activity_login
        )
    }

    /**
     * Listeners that are required for the view
     */
    private fun initListeners() {
        binding.emailField.editText
                ?.setOnEditorActionListener(this)
        binding.passwordField.editText
                ?.setOnEditorActionListener(this)
    }

    /**
     * Observe the view model
     */
    private fun subscribe() {
        // The emitted value is ignored; every event just focuses the password field.
        viewModel.getNavigationEvent().observe(this) {
            binding.passwordField.editText?.requestFocus()
        }

        viewModel.getMessage().observe(this) {
            // Each message is treated as a URL for the web view.
            navigateToEmailStep(it)
        }
    }

    private fun navigateToEmailStep(url: String) {
        val webViewIntence = startWebView(url)
        startActivityForResultModel(webViewIntence)
    }

    @Suppress("MissingSuperCall")
    override fun onBackPressed() {
        // super isn't called, so back doesn't close the screen by itself; the view model decides
        // what happens.
        viewModel.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, ValvavanApplication.sharedInstance().viewModelFactory)
                .get(LoginScreenViewModel::class.java)
        binding.viewModel = viewModel
        subscribeViewModel(viewModel, binding.root)
        initListeners()
        subscribe()
    }

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            when (view.id) {
                R.id.editText_email -> {
                    // Done on the email field starts recovery, not login, and does nothing while
                    // the field isn't filled.
                    if (viewModel.emailFilled.get()) {
                        viewModel.onRecoverPasswordClicked()
                    }
                }
                R.id.editText_password -> {
                    if (viewModel.passwordFilled.get()) {
                        viewModel.onLoginClicked()
                    }
                }
            }
        }
        // Returning true for every action, done or not, marks it handled, so the field's default
        // handling of the action is skipped.
        return true
    }
}
