/*
 * Base screen for entering a verification code alongside consent checkboxes. onCreateView inflates
 * the layout, fills the consent labels from stored terms data, calls goToStep(1) and then the
 * initCodeInput hook. onViewCreated then runs the initFromSavedState and initEditMode hooks before
 * it wires the listeners. Subclasses fill in the open hooks for setup, submitting, resending and
 * link clicks. The continue button is enabled only while the pin is complete and every required
 * checkbox is ticked, and this is checked again on each code change and each checkbox toggle.
 */
package com.evdator.registry.ui.fragments.verification

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.evdator.registry.network.models.TermsAndPoliciesModel
import com.evdator.registry.ui.fragments.RegistryBaseFragment
import com.evdator.registry.ui.view.PinViewRegistry
import unnamed.GsonStorageReader
import unnamed.RegistryCheckCodeBinding
import unnamed.RegistryIds
import unnamed.TermsFormatter

open class RegistryCheckCodeFragment : RegistryBaseFragment(),
    PinViewRegistry.PinViewListener,
    CompoundButton.OnCheckedChangeListener {

    lateinit var binding: RegistryCheckCodeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RegistryCheckCodeBinding.inflate(inflater, container, false)
        bindTermsAndPolicies()
        goToStep(1)
        initCodeInput()
        return binding.root
    }

    open fun initCodeInput() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hooks run before setupListeners, so subclass state such as a view model exists
        // before this fragment receives any pin or checkbox callback.
        initFromSavedState(savedInstanceState)
        initEditMode()
        setupListeners()
    }

    open fun initFromSavedState(savedInstanceState: Bundle?) {
    }

    open fun initEditMode() {
    }

    private fun setupListeners() {
        binding.apply {
            pinView.setListener(this@RegistryCheckCodeFragment)
            checkTerms.checkBox.setOnCheckedChangeListener(this@RegistryCheckCodeFragment)
            checkDataHandling.checkBox.setOnCheckedChangeListener(this@RegistryCheckCodeFragment)
            checkAllowNotifications.checkBox.setOnCheckedChangeListener(this@RegistryCheckCodeFragment)
            continueButton.setOnClickListener { onCodeSubmit() }
            resendButton.setOnClickListener { onResendCode() }
        }
    }

    open fun onCodeSubmit() {
    }

    private fun isFormValid(): Boolean {
        // A hidden notifications checkbox does not block the form; a visible one must be checked
        // too. For example, terms and data ticked with notifications shown but unticked gives
        // false.
        val notificationsPass = if (binding.checkAllowNotifications.root.isVisible) {
            binding.checkAllowNotifications.checkBox.isChecked
        } else {
            true
        }
        return binding.checkTerms.checkBox.isChecked &&
                binding.checkDataHandling.checkBox.isChecked &&
                notificationsPass
    }

    private fun bindTermsAndPolicies() {
        val storage = countryDataResolver
        val key = "phone_number_terms_and_policies"
        // Reads the terms model stored under this key; if nothing comes back, all three labels
        // keep their layout text and the notifications checkbox keeps its layout visibility.
        val data = with(GsonStorageReader) { storage.readJson(
            key,
            TermsAndPoliciesModel::class.java
        ) }

        data?.let { termsAndPolicies ->
            setTextWithLinks(
                binding.checkTerms.textViewLabel,
                termsAndPolicies.termsAndConditionsText,
                termsAndPolicies.termsAndConditionsLink
            )
            setTextWithLinks(
                binding.checkDataHandling.textViewLabel,
                termsAndPolicies.privacyPolicyText,
                termsAndPolicies.privacyPolicyLink
            )

            // Toggle Optional Notification Checkbox
            if (!termsAndPolicies.receiveNotificationsText.isNullOrBlank()) {
                // Non-blank text shows the optional checkbox, which isFormValid then requires to
                // be checked.
                binding.checkAllowNotifications.apply {
                    root.isVisible = true
                    textViewLabel.text = termsAndPolicies.receiveNotificationsText.orEmpty()
                }
            } else {
                binding.checkAllowNotifications.root.isVisible = false
            }
        }
    }

    private fun setTextWithLinks(view: TextView, fullText: String, linkUrl: String) {
        // Without an attached context the label is left unchanged and gets no link.
        context?.let { ctx ->
            view.text = TermsFormatter.format(ctx, fullText) {
                // A link tap goes to the onLinkClicked hook with this label's URL instead of being
                // opened here.
                onLinkClicked(linkUrl)
            }
            // LinkMovementMethod is needed for the clickable spans to respond to taps.
            view.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    open fun onLinkClicked(link: String) {
    }

    open fun onResendCode() {
    }

    override fun onCodeChanged(text: String, isComplete: Boolean) {
        binding.continueButton.isEnabled = isComplete && isFormValid()
    }

    override fun onErrorReset() {
        super.onErrorReset()
    }

    fun showCodeError(showError: Boolean) {
        binding.pinView.setError(showError)
        binding.textViewTagError.isVisible = showError
    }

    override fun onPinFocused(position: Int) {
        super.onPinFocused(position)
        // Focusing the first box after an error clears both the pin error and its label, so entry
        // starts over cleanly.
        if (position == 0 && binding.pinView.hasError()) {
            binding.textViewTagError.isGone = true
            binding.pinView.clearError()
        }
    }

    override fun getContainer(): Int {
        return RegistryIds.fragment_container
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Same rule as onCodeChanged, but completeness is read from the pin view, since a checkbox
        // toggle carries no code.
        binding.continueButton.isEnabled = binding.pinView.isComplete() && isFormValid()
    }
}
