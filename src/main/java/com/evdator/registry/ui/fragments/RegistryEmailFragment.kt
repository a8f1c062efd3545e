/*
 * Collects an email address twice for a registration step and enables continue only when the first
 * entry passes TextHelper's check and both entries match ignoring case. Each field has its own
 * text watcher, and both recompute error messages, stroke styling and the button state through
 * shared helpers, so the shown errors depend on which field changed last. The continue button
 * passes the main email to an activity-scoped EmailViewModel. navigate intercepts three specific
 * directions and restarts the navigation graph at a chosen start destination instead of navigating
 * normally.
 */
package com.evdator.registry.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import unnamed.ActionStrings
import unnamed.Colors
import unnamed.Dimens
import unnamed.EmailViewModel
import unnamed.ErrorStrings
import unnamed.NavGraphIds
import unnamed.RegistryEmailBinding
import unnamed.TextHelper
import androidx.core.os.bundleOf
import unnamed.orFalse

class RegistryEmailFragment : RegistryBaseFragment() {
    private lateinit var viewModel: EmailViewModel
    private lateinit var binding: RegistryEmailBinding

    companion object EmailFactory {
        fun newInstance(isEdit: Boolean = true): RegistryEmailFragment {
            return RegistryEmailFragment().apply {
                arguments = bundleOf(
                    "KEY_EDIT_VIEW_ENABLE" to isEdit
                )
            }
        }
    }

    private fun setupConfirmationWatcher() {
        binding.textInputConfirmationEmail.addTextChangedListener(EmailConfirmWatcher(binding, this))
    }

    private fun setupEmailWatcher() {
        binding.textInputEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val confirmEmail = binding.textInputConfirmationEmail.text.toString().lowercase()
                val emailText = s.toString()
                val emailValidationVisible = isEmailValid(emailText).not()
                val errorMessage = if (emailValidationVisible) ErrorStrings.invalidEmail else null

                errorMessage?.let {
                    binding.textInputLayoutEmail.error = getString(it)
                } ?: run {
                    if (confirmEmail.isNotBlank() && confirmEmail != emailText.lowercase()) {
                        showConfirmationError()
                        binding.textInputLayoutEmail.error = null // limpa o do input EDIT
                    } else {
                        clearErrors()
                    }
                }

                // The stroke style is applied whenever the main email is valid, even if the
                // confirmation does not match.
                if (errorMessage == null) {
                    applyBoxStroke(binding.textInputLayoutEmail)
                }

                refreshSubmitState()
            }
        })
    }

    private fun setupListeners() {
        setupEmailWatcher()
        setupConfirmationWatcher()
        // The text is sent as typed, not lowercased, although every comparison here ignores case.
        binding.buttonContinue.setOnClickListener { viewModel.setEmail(binding.textInputEmail.text.toString()) }
    }

    private fun prefillEmail() {
        // Only an empty field is filled, so text already typed is kept.
        if (viewModel.currentEmail.isNotBlank() && binding.textInputEmail.text.isNullOrBlank()) {
            binding.textInputEmail.setText(viewModel.currentEmail)
        }
    }

    private fun applyBoxStroke(layout: TextInputLayout) {
        val colors = ContextCompat.getColorStateList(requireContext(), Colors.boxStroke)
        if (colors != null) {
            layout.setBoxStrokeColorStateList(colors)
            layout.setBoxStrokeWidth(requireContext().resources.getDimensionPixelSize(Dimens.strokeWidth))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RegistryEmailBinding.inflate(inflater, container, false)
        // initViewModel must run after inflate because it subscribes with the binding's root view.
        initViewModel()
        goToStep(3)
        setupListeners()
        checkEditArguments()
        prefillEmail()
        return binding.root
    }

    private fun initViewModel() {
        val activity = requireActivity()
        viewModel =
            ViewModelProvider(activity, viewModelFactory).get(EmailViewModel::class.java)
        subscribeViewModel(viewModel, binding.root.rootView)
    }

    private fun checkEditArguments() {
        val edit = arguments?.getBoolean("KEY_EDIT_VIEW_ENABLE", false).orFalse()
        if (edit) {
            viewModel.registrationResult
        }
    }

    private fun isEmailValid(email: String?): Boolean = TextHelper.isValidEmail(email, true)

    private fun refreshSubmitState() {
        // Both sides are lowercased, so the button is enabled when the two addresses differ only
        // in letter case.
        val enabled = isEmailValid(binding.textInputEmail.text.toString().lowercase())
                && (binding.textInputEmail.text.toString().lowercase() == binding.textInputConfirmationEmail.text.toString().lowercase())
        binding.buttonContinue.isEnabled = enabled
    }

    private fun clearErrors() {
        binding.textInputLayoutEmail.error = null
        binding.textInputLayoutConfirmation.error = null
    }

    private fun showConfirmationError() {
        binding.textInputLayoutConfirmation.error = getString(ErrorStrings.confirmationError)
    }

    override fun navigate(action: NavDirections) {
        // Membership is checked with equals against three newly created directions, so the action
        // must be equal to one of them, not the same object.
        val needsSpecialFlow = action in arrayOf(
            ButtonStyles.outlined(),
            ButtonStyles.filled(),
            ButtonStyles.tonal()
        )

        if (needsSpecialFlow) {
            val navController = findNavController()
            // A new email-flow graph is inflated and installed with the start destination from
            // actionErrorRes; if that returns null, nothing happens and super.navigate is not
            // called.
            val graph = navController.navInflater.inflate(NavGraphIds.emailFlowGraph)
            val destId = actionErrorRes(action)

            destId?.let {
                graph.setStartDestination(it)
                navController.graph = graph
            }
        } else {
            super.navigate(action)
        }
    }

    private fun actionErrorRes(action: NavDirections): Int? = when (action) {
        ButtonStyles.outlined() -> ActionStrings.outlined
        ButtonStyles.filled() -> ActionStrings.filled
        ButtonStyles.tonal() -> ActionStrings.tonal
        else -> null
    }

    /**
     * This is a nested class rather than an inner one, so it receives the binding and the fragment
     * explicitly, and Kotlin still lets it call the fragment's private helpers.
     */
    private class EmailConfirmWatcher(
        private val binding: RegistryEmailBinding,
        private val fragment: RegistryEmailFragment
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val main = binding.textInputEmail.text.toString().lowercase()

            // Here the main email is validated after lowercasing, and this watcher only sets its
            // error and never clears it; clearing happens in the main field's watcher.
            val emailValidationVisible = fragment.isEmailValid(main).not()
            val errorMessage = if (emailValidationVisible) ErrorStrings.invalidEmail else null
            errorMessage?.let {
                binding.textInputLayoutEmail.error = fragment.getString(it)
            }

            val emailConfirm = s?.toString()?.lowercase()
            // A null s gives a null emailConfirm, which never equals main, so the mismatch error
            // is shown.
            if (emailConfirm != main) {
                fragment.showConfirmationError()
            } else {
                binding.textInputLayoutConfirmation.error = null
                fragment.applyBoxStroke(binding.textInputLayoutConfirmation)
            }

            fragment.refreshSubmitState()
        }
    }
}
