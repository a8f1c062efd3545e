package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections

fun NavController.navigateSafely(direction: NavDirections) {
    // Navigates only if the current destination has this action; otherwise nothing happens.
    currentDestination?.getAction(direction.actionId)?.run {
        navigate(direction)
    }

}

/**
 * Takes [actionId] with [args] only while the current destination is [fromDestinationId]; otherwise nothing happens.
 */
fun NavController.navigateSafe(fromDestinationId: Int, actionId: Int, args: Bundle?) {
    if (currentDestination?.id == fromDestinationId) {
        navigate(actionId, args)
    }
}
