/*
 * Builds argument-free navigation directions for the ghost, link and text chip styles, each
 * returning an ActionOnlyNavDirections keyed by the matching NavActionIds constant.
 */
package com.evdator.registry.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import unnamed.NavActionIds

class ChipStyles {
    companion object Factory {
        fun ghost(): NavDirections =
            ActionOnlyNavDirections(actionId = NavActionIds.GHOST)

        fun link(): NavDirections =
            ActionOnlyNavDirections(actionId = NavActionIds.LINK)

        fun text(): NavDirections =
            ActionOnlyNavDirections(actionId = NavActionIds.TEXT)
    }
}
