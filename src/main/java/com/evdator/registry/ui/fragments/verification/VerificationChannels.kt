package com.evdator.registry.ui.fragments.verification

import unnamed.ActionOnlyNavDirections
import unnamed.ChannelActions
import unnamed.NavDirections

class VerificationChannels {

    companion object ChannelFactory {
        /**
         * Both directions carry only an action id, with no arguments.
         */
        fun createPrimary() : NavDirections {
            return ActionOnlyNavDirections(ChannelActions.PRIMARY)
        }

        fun createSecondary(): NavDirections {
            return ActionOnlyNavDirections(ChannelActions.SECONDARY)
        }
    }
}
