/*
 * Navigation directions that carry only an action id: arguments is always a fresh empty Bundle,
 * and equality and hashing use actionId alone, so two instances with the same id compare equal.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

public class ActionOnlyNavDirections(public override val actionId: Int) : NavDirections {
    public override val arguments: Bundle = Bundle()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ActionOnlyNavDirections

        if (actionId != other.actionId) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, actionId 5 gives 36.
        return 31 + actionId
    }

    override fun toString(): String {
        return "ActionOnlyNavDirections(actionId=$actionId)"
    }
}
