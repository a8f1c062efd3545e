/*
 * Builds navigation directions that carry only an action, one for each ChannelActions channel,
 * through a companion factory that holds no state.
 */
package com.evdator.registry.ui.fragments.verification

import androidx.navigation.NavDirections
import unnamed.ActionOnlyNavDirections
import unnamed.ChannelActions

class VerificationChannels {

    companion object ChannelFactory {
        fun createPrimary() : NavDirections {
            return ActionOnlyNavDirections(ChannelActions.PRIMARY)
        }

        fun createSecondary(): NavDirections {
            return ActionOnlyNavDirections(ChannelActions.SECONDARY)
        }
    }
}
