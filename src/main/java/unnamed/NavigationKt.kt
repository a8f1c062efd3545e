package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavDirections

fun NavController.navigateSafely(direction: NavDirections) {
    // Navigates only if the current destination has this action; otherwise nothing happens.
    currentDestination?.getAction(direction.actionId)?.run {
        navigate(direction)
    }

}
