/*
 * Reacts to the hasReferred flow: a true value reopens the fragment's referral input, and false is
 * ignored.
 */
package com.evdator.registry.ui.fragments

import kotlinx.coroutines.flow.FlowCollector

internal class HasReferredCollector(
    private val fragment: RegistryReferredFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.showReferredInput()
        }
    }
}
