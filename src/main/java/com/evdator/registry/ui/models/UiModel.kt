/*
 * A closed set of UI events that the registry view models emit through their shared flow for
 * screens to act on. Because the class is sealed, a when over it can cover every case.
 */
package com.evdator.registry.ui.models

import androidx.navigation.NavDirections
import com.evdator.registry.ui.fragments.RegistryBaseFragment

sealed class UiModel {
    object RefreshView: UiModel()

    class AddFragment(
        val fragment: RegistryBaseFragment,
        val tag: String?,
    ): UiModel()

    class ReplaceFragment(
        val fragment: RegistryBaseFragment,
        val tag: String?,
    ): UiModel()

    object OnCloseActivity: UiModel()

    class OpenLink(
        val link: String,
    ): UiModel()

    class StartFlowRegistry(
        val destination: Int,
    ): UiModel()

    class StartDestination(
        val action: NavDirections,
    ): UiModel()
}
