/*
 * Hands out the NavDirections of the launcher's three actions: the pin and end actions carry only
 * their action id, while the code action also carries the phone it was given.
 */
package com.evdator.registry.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evdator.registry.R

/**
 * The actions of the registry graph's launcher destination, as safe-args writes them.
 */
class RegisterLauncherFragmentDirections private constructor() {
    private data class ActionGoToCode(
        val phone: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_go_to_code

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read and keyed "phone", so the code destination's
                // argument must use that same name.
                val result = Bundle()
                result.putString("phone", this.phone)
                return result
            }
    }

    companion object {
        fun actionGoToPin(): NavDirections = ActionOnlyNavDirections(R.id.action_go_to_pin)

        fun actionGoToCode(phone: String): NavDirections = ActionGoToCode(phone)

        fun actionGoToEnd(): NavDirections = ActionOnlyNavDirections(R.id.action_go_to_end)
    }
}
