/*
 * A horizontal anchor that finds its constraint target by looking up the stored id in the given
 * state, passing the index and tasks to its base class.
 */
package unnamed

import androidx.constraintlayout.compose.BaseHorizontalAnchorable

internal class IdHorizontalAnchorable(
    private val id: Any,
    index: Int,
    tasks: List<Function1<@ParameterName(name = "state") ConstraintsState, Unit>>
) :
    BaseHorizontalAnchorable(tasks, index) {
    override fun c(state: ConstraintsState): androidx.constraintlayout.core.state.a {
        val constraints = state.constraints(id)
        return constraints
    }
}
