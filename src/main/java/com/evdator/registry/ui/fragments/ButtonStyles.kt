/*
 * Builds navigation directions that carry only an action id and no arguments, one factory method
 * per button style, each tied to its NavActionIds constant.
 */
package com.evdator.registry.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import unnamed.NavActionIds

class ButtonStyles {
    companion object Factory {
        fun filled(): NavDirections =
            ActionOnlyNavDirections(actionId = NavActionIds.FILLED)

        fun tonal(): NavDirections =
            ActionOnlyNavDirections(actionId = NavActionIds.TONAL)

        fun outlined(): NavDirections =
            ActionOnlyNavDirections(actionId = NavActionIds.OUTLINED)
    }
}
