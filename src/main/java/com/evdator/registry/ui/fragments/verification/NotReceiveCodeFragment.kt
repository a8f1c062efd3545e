/*
 * Screen that offers two ways to get a verification code again: by SMS or by WhatsApp.
 * onCreateView inflates the view and makes this fragment the click listener of both options, and
 * onClick picks a route by view id. Each route reads the edit flag from the arguments. When the
 * flag is set, it swaps in the matching code fragment, built with the new phone from the
 * arguments, under the code tag. Otherwise it navigates to a destination built by
 * VerificationChannels.
 */
package com.evdator.registry.ui.fragments.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evdator.registry.ui.fragments.RegistryBaseFragment
import unnamed.NotReceiveCodeBinding
import unnamed.RegistryIds
import unnamed.orFalse

class NotReceiveCodeFragment : RegistryBaseFragment(), View.OnClickListener {
    private lateinit var binding: NotReceiveCodeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NotReceiveCodeBinding.inflate(inflater, container, false)

        setClickListeners()

        return binding.root
    }

    private fun setClickListeners() {
        binding.apply {
            smsOption.setOnClickListener(this@NotReceiveCodeFragment)
            whatsAppOption.setOnClickListener(this@NotReceiveCodeFragment)
        }
    }

    private fun navigateToSmsCode() {
        // A missing arguments bundle or a missing flag counts as false, so the plain navigate path
        // is taken.
        val isEditNumberState = arguments?.getBoolean("KEY_EDIT_VIEW_ENABLE", false).orFalse()

        if(isEditNumberState) {
            replaceFragment(
                RegistrySmsCodeFragment.newInstance(
                    arguments?.getString("KEY_EDIT_NEW_PHONE").orEmpty()
                ), "TAG_FRAGMENT_CODE"
            )
        } else {
            navigate(VerificationChannels.createPrimary())
        }
    }

    private fun navigateToWhatsAppCode() {
        val isEditNumberState = arguments?.getBoolean("KEY_EDIT_VIEW_ENABLE", false).orFalse()

        if(isEditNumberState) {
            replaceFragment(
                RegistryWhatsAppCodeFragment.newInstance(
                    arguments?.getString("KEY_EDIT_NEW_PHONE").orEmpty()
                ), "TAG_FRAGMENT_CODE"
            )
        } else {
            navigate(VerificationChannels.createSecondary())
        }
    }

    /**
     * A click on any other view, or a null view, does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            RegistryIds.sms_option -> navigateToSmsCode()
            RegistryIds.whats_app_option -> navigateToWhatsAppCode()
        }
    }

    companion object {
    }
}
