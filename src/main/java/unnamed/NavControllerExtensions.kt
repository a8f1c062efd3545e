/*
 * Navigates to destinationId with bundle only when the current destination's id equals currentId.
 * A null current destination or any other id leaves navigation unchanged.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

fun NavController.navigateIfOnDestination(currentId: Int, destinationId: Int, bundle: Bundle?) {
    val currentDestination: NavDestination? = currentDestination
    if (currentDestination?.id == currentId) {
        navigate(destinationId, bundle)
    }
}
