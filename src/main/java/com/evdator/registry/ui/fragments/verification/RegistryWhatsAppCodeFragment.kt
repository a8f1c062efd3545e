/*
 * Runs the WhatsApp code-entry screen on top of RegistryCheckCodeFragment. initFromSavedState gets
 * a WhatsAppViewModel scoped to the activity, gives it a phone number and starts observing its
 * errors and phone changes. Submitted codes, resend requests and link clicks go to the view model.
 * The view model's state is written into the fragment's Bundle on save and read back on restore.
 */
package com.evdator.registry.ui.fragments.verification

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evdator.registry.ui.models.UiModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.WhatsAppViewModel
import androidx.core.os.bundleOf
import unnamed.orFalse
import unnamed.toBundle
import unnamed.toMap

class RegistryWhatsAppCodeFragment : RegistryCheckCodeFragment() {

    private lateinit var viewModel: WhatsAppViewModel

    override fun initFromSavedState(savedInstanceState: Bundle?) {
        super.initFromSavedState(savedInstanceState)
        // The activity is the owner, so fragments of the same activity share this view model. It
        // must be assigned before initialTelephone is read, because the non-edit branch reads the
        // view model.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(WhatsAppViewModel::class.java)

        // The number is set only when the saved state has no token string. A recreated screen then
        // keeps its restored number instead of taking the number again from the arguments.
        if (savedInstanceState?.getString("KEY_INSTANCE_TOKEN") == null) {
            viewModel.setTelephone(initialTelephone)
        }

        subscribeViewModel(viewModel, binding.root)
        observeEvents()
    }

    // In edit mode the new number comes from the arguments, otherwise from the view model.
    private val initialTelephone: String
        get() = if (arguments?.getBoolean("KEY_EDIT_VIEW_ENABLE", false).orFalse()) {
            arguments?.getString("KEY_EDIT_NEW_PHONE") ?: ""
        } else {
            viewModel.telephoneFlow().value.telephone
        }

    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch { viewModel.errorFlow().collect(::showCodeError) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each number this flow emits asks the view model to send the code again, including
            // the number set in initFromSavedState.
            viewModel.telephoneFlow().collect {
                viewModel.resendCode()
            }
        }
    }

    override fun onLinkClicked(link: String) {
        super.onLinkClicked(link)
        viewModel.emitUiState(UiModel.OpenLink(link))
    }

    override fun onResendCode() {
        viewModel.resendCode()
    }

    override fun initCodeInput() {
        super.initCodeInput()
        // The code input accepts exactly six characters.
        binding.plainCodeInput.setCodeLength(6)
    }

    override fun onCodeSubmit() {
        super.onCodeSubmit()
        binding.plainCodeInput.code?.let(viewModel::submitCode)
    }

    override fun initEditMode() {
        if (arguments?.getBoolean("KEY_EDIT_VIEW_ENABLE", false).orFalse()) {
            arguments?.getString("KEY_EDIT_NEW_PHONE")
            viewModel.resendCode()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model state goes into the same bundle before super runs, so both are saved
        // together. onViewStateRestored reads it back.
        outState.putAll(viewModel.saveInstanceState().toBundle())
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // The view model is restored from the bundle, converted to a map, before the base class
        // restores its view state.
        savedInstanceState?.let { viewModel.restoreInstanceState(it.toMap()) }
        super.onViewStateRestored(savedInstanceState)
    }

    companion object {
        /**
         * isEditView defaults to true, so newInstance(phone) opens in edit mode with phone as the
         * number to verify.
         */
        fun newInstance(newTelephone: String, isEditView: Boolean = true) =
            RegistryWhatsAppCodeFragment().apply {
                arguments = bundleOf(
                    "KEY_EDIT_NEW_PHONE" to newTelephone,
                    "KEY_EDIT_VIEW_ENABLE" to isEditView)
            }
    }
}
