/*
 * Destination id plus optional, later replaceable navigation options and default arguments.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavOptions

class NavigationRequest (
    val destinationId: Int,
    var navOptions: NavOptions? = null,
    var defaultArguments: Bundle? = null
)
