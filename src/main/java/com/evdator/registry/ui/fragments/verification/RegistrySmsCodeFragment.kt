package com.evdator.registry.ui.fragments.verification

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evdator.registry.ui.models.UiModel
import com.evdator.registry.viewModels.verification.RegistrySmsCodeViewModel
import kotlinx.coroutines.launch
import unnamed.toBundle
import unnamed.toMap
import unnamed.orFalse

/**
 * SMS variant of the code screen, using a four-digit pin.
 */
class RegistrySmsCodeFragment : RegistryCheckCodeFragment() {

    internal lateinit var viewModel: RegistrySmsCodeViewModel

    /**
     * Gets the initial phone number state.
     * If editing an existing number, returns the new phone number passed in the arguments.
     * Otherwise, retrieves the current phone data from the ViewModel.
     */
    private fun getInitialPhone(): String {
        val isEditNumberState = arguments?.getBoolean("KEY_EDIT_VIEW_ENABLE", false).orFalse()

        // Edit mode takes the new number from the arguments. Otherwise the ViewModel's current
        // telephone is used.
        return if(isEditNumberState) {
            arguments?.getString("KEY_EDIT_NEW_PHONE").orEmpty()
        } else {
            // The number the phone step sent as the graph's argument, else the one the view model holds.
            arguments?.getString("phone") ?: viewModel.telephoneData.value.telephone
        }
    }

    private fun observeViewModel() {
        observeErrorPin()
        observeTelephone()
    }

    private fun observeErrorPin() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isLoading.collect(ErrorPinCollector(this@RegistrySmsCodeFragment))
        }
    }

    private fun observeTelephone() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.telephoneData.collect(TelephoneCollector(this@RegistrySmsCodeFragment))
        }
    }

    // region -- Layout --
    override fun initCodeInput() {
        super.initCodeInput()
        binding.pinView.setPinCount(4)
    }

    override fun initFromSavedState(savedInstanceState: Bundle?) {
        super.initFromSavedState(savedInstanceState)
        // Scoped to the activity, so fragments in the same activity share this ViewModel.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[RegistrySmsCodeViewModel::class.java]
        // The phone is only set on a fresh start. With a saved token, the state comes back through
        // onViewStateRestored instead.
        if (savedInstanceState?.getString("KEY_INSTANCE_TOKEN") == null) viewModel.setTelephone(getInitialPhone())
        subscribeViewModel(viewModel, binding.root)
        observeViewModel()
    }

    override fun onLinkClicked(link: String) {
        super.onLinkClicked(link)
        viewModel.emitUiState(UiModel.OpenLink(link))
    }

    override fun onResendCode() {
        viewModel.resendCode()
    }

    override fun initEditMode() {
        val isEditNumberState = arguments?.getBoolean("KEY_EDIT_VIEW_ENABLE", false).orFalse()

        if(isEditNumberState) {
            arguments?.getString("KEY_EDIT_NEW_PHONE")
            // In edit mode, a code is requested as soon as the view is created.
            viewModel.resendCode()
        }
    }

    override fun onCodeSubmit() {
        super.onCodeSubmit()
        // When the pin yields no code, nothing is submitted.
        binding.pinView.code?.let { code ->
            viewModel.submitCode(code)
        }
    }

    // endregion -- Layout --

    // region -- Instance State --
    override fun onSaveInstanceState(outState: Bundle) {
        // ViewModel state is copied into outState before the base class saves its own.
        outState.putAll(viewModel.saveInstanceState().toBundle())
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // This runs after onViewCreated, so restored values replace anything
            // initFromSavedState set.
            viewModel.restoreInstanceState(it.toMap())
        }
        super.onViewStateRestored(savedInstanceState)
    }
    // endregion -- Instance State --

    // region -- Companion --
    companion object {
        /**
         * Creates a new instance of [RegistrySmsCodeFragment].
         *
         * @param newTelephone New phone number value to use as initial state of [RegistrySmsCodeFragment]
         *
         * @return A new [RegistrySmsCodeFragment].
         */
        fun newInstance(newTelephone: String, isEditView: Boolean = true): RegistrySmsCodeFragment {
            // isEditView defaults to true, so callers passing only a number get edit mode.
            val fragment = RegistrySmsCodeFragment()
            val args = bundleOf(
                "KEY_EDIT_NEW_PHONE" to newTelephone,
                "KEY_EDIT_VIEW_ENABLE" to isEditView,
                )
            fragment.arguments = args
            return fragment
        }
    }
    // endregion -- Companion --
}
