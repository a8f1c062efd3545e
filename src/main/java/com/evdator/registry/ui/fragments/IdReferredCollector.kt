/*
 * Prefills the fragment's referral field from the idReferred flow and enables Next; null or blank
 * ids are skipped.
 */
package com.evdator.registry.ui.fragments

import kotlinx.coroutines.flow.FlowCollector

internal class IdReferredCollector(
    private val fragment: RegistryReferredFragment
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {

        // Prefill the referral id only while the input is still empty
        if (!value.isNullOrBlank()) {
            val binding = fragment.binding

            // The check is isNullOrEmpty, not blank, so any whitespace already in the field is
            // kept.
            if (binding.textInputReferred.text.isNullOrEmpty()) {
                binding.textInputReferred.setText(value)
                binding.nextBtn.isEnabled = true
            }
        }
    }
}
