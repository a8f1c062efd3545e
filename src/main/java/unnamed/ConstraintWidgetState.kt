/*
 * Collects constraint-building actions for one widget id and later replays them against a
 * ConstraintsState. Every anchor and the dimensions reference is built with the same actions list
 * as this object. apply then runs every queued action with the given state as receiver.
 */
package unnamed

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.core.state.State

class ConstraintWidgetState(id: Any) {

    private val widgetTag: Any = id

    /**
     * One list is shared by reference with all the anchor objects below, so whatever they append
     * is visible to apply without any copying.
     */
    private val actions = mutableListOf<ConstraintsState.() -> Unit>()

    fun apply(state: ConstraintsState) {
        // Actions run in the order they were added, and an empty list leaves the state untouched.
        // Calling apply again replays the same actions again.
        for (action in actions) {
            state.action()
        }
    }

    val parentReference = ConstraintReference(State.PARENT)
    val startAnchor: VerticalAnchorTarget = VerticalAnchorableById(id, -2, actions)
    private val endAnchor: VerticalAnchorTarget = VerticalAnchorableById(id, 0, actions)
    val centerAnchor: HorizontalAnchorTarget = IdHorizontalAnchorable(id, 0, actions)
    val topAnchor: VerticalAnchorTarget = VerticalAnchorableById(id, -1, actions)
    private val baselineAnchor: VerticalAnchorTarget = VerticalAnchorableById(id, 1, actions)
    val bottomAnchor: HorizontalAnchorTarget = IdHorizontalAnchorable(id, 1, actions)
    private val dimensionsRef: AnchorTarget = TaskGroup(id, actions)
    private var width = Dimension.a()
    private var height = Dimension.a()
    private var pivot = ConstraintStrength.Required
    private var scaleX = 1f
    private var scaleY = 1f
    private var alpha = 1f
    private var translationX = FloatConverter(0f)
    private var translationY = FloatConverter(0f)
    private var translationZ = FloatConverter(0f)
    private var pivotX = 0.5f
    private var pivotY = 0.5f
    private var rotationX = Float.NaN
    private var rotationY = Float.NaN
}
