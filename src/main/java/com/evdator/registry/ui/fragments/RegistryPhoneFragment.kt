/*
 * Collects a phone number, keeps it formatted and length-checked, and mirrors a country indicator
 * from the activity-scoped view model. onCreateView assigns the view model before initInput, which
 * reads its length rules. It then wires the submit click, starts two flow collectors in the view
 * lifecycle's scope and, if the edit flag was passed, asks the view model to go to edit
 * validation. Stored phone text is pushed back into the field, and each indicator sets the flag
 * image and dialling code.
 */
package com.evdator.registry.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.evdator.registry.R
import com.evdator.registry.ui.models.PhoneIndicator
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.PhoneFormatter
import unnamed.RegistryPhoneBinding
import unnamed.RegistryPhoneViewModel
import unnamed.orFalse

class RegistryPhoneFragment : RegistryBaseFragment() {
    private lateinit var binding: RegistryPhoneBinding
    private lateinit var viewModel: RegistryPhoneViewModel

    companion object {
        /**
         * The flag defaults to true here, while applyEditViewState reads it with a default of
         * false, so a fragment built without these arguments skips the edit branch.
         */
        fun newInstance(isEditView: Boolean = true) = RegistryPhoneFragment().apply {
            arguments = bundleOf("KEY_EDIT_VIEW_ENABLE" to isEditView)
        }
    }

    /**
     * Nullable and assigned in initInput, where it is also registered as a text watcher on the
     * phone field.
     */
    private var phoneFormatter: PhoneFormatter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RegistryPhoneBinding.inflate(inflater, container, false)

        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[RegistryPhoneViewModel::class.java]

        subscribeViewModel(viewModel, binding.root.rootView)
        goToStep(1)

        initInput()
        setupSubmitClick()
        subscribe()
        applyEditViewState()
        return binding.root
    }

    private fun setupSubmitClick() {
        binding.submitButton.setOnClickListener { handleSubmitClick(it) }
    }

    /**
     * Listener en foco del input:
     * alterna el drawable del contenedor para indicar estado activo/inactivo.
     */
    private fun applyFocusBackground(v: View, hasFocus: Boolean) {
        binding.phoneFieldContainer.setBackgroundResource(focusBackgroundRes(hasFocus))
    }

    private fun handleSubmitClick(view: View?) {
        viewModel.updatePhone(binding.textInputPhone.text.toString())
    }

    private fun eventPhoneIndicator() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A null flow skips collection, and the coroutine finishes at once.
            viewModel.phoneIndicator?.collect(IndicatorCollector())
        }
    }

    // Selecciona drawable de borde segun foco del campo telefono.
    private fun focusBackgroundRes(hasFocus: Boolean) =
        if (!hasFocus) R.drawable.phone_field_unfocused
        else R.drawable.phone_field_focused

    private fun initInput() {
        phoneFormatter = PhoneFormatter(binding.textInputPhone)

        binding.textInputPhone.inputType = InputType.TYPE_CLASS_NUMBER
        // Appends to any existing filters rather than replacing them, capping input at the view
        // model's maximum length.
        binding.textInputPhone.filters += InputFilter.LengthFilter(viewModel.phoneLengthRules.maxLength)
        // Registered before the validation watcher below, so on each change the formatter is
        // notified first.
        phoneFormatter?.let { binding.textInputPhone.addTextChangedListener(it) }
        binding.textInputPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable?) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Re-evaluated on every change, including setText from PhoneStateCollector, so a
                // restored number also updates the button.
                binding.submitButton.isEnabled = viewModel.isPhoneLengthValid(s.toString())
            }
        })
        binding.textInputPhone.setOnFocusChangeListener { v, hasFocus -> applyFocusBackground(v, hasFocus) }
    }

    private fun subscribe() {
        // Collection runs in the view lifecycle's scope and is cancelled when the fragment's view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.phoneText?.collect(PhoneStateCollector())
        }

        eventPhoneIndicator()
    }

    private inner class PhoneStateCollector : FlowCollector<String> {
        override suspend fun emit(phone: String) {
            updatePhoneNumber(phone)
        }

        private fun updatePhoneNumber(phone: String) {
            val current = binding.textInputPhone.text
            // The field is overwritten when it is empty and the emitted value is not blank. For
            // example, an empty field and the emission "123" shows "123", while an empty emission
            // leaves the field alone.
            val shouldForce = (current.isNullOrEmpty() && phone.isNotBlank()) ||

                shouldReformatPhone(current.toString())
            if (shouldForce) {
                binding.textInputPhone.setText(phone)
            }
        }
    }

    private inner class IndicatorCollector : FlowCollector<PhoneIndicator?> {
        override suspend fun emit(indicator: PhoneIndicator?) {
            updateIndicator(indicator)
        }

        private fun updateIndicator(indicator: PhoneIndicator?) {
            // A null indicator leaves the previous flag and code on screen. Otherwise, a code of
            // 34 is shown as "+34".
            indicator?.let {
                Glide.with(requireContext()).load(it.flag).into(binding.flagImage)
                binding.countryCode.text = "+${it.code}"
            }
        }
    }

    private fun shouldReformatPhone(number: String?) =
        !number.isNullOrEmpty() && number.toString() != number

    private fun applyEditViewState() {
        // Missing arguments or a missing key read as false, so edit validation is requested only
        // when the flag was stored as true.
        if (arguments?.getBoolean("KEY_EDIT_VIEW_ENABLE", false).orFalse()) {
            viewModel.goToEditRegistryValidation()
        }
    }
}
