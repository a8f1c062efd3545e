/*
 * Each property is computed once, at construction, from [id] and a fixed argument. Only the start,
 * end and two barrier values are public; the top, bottom and baseline values stay private.
 */
package unnamed

/**
 * Anchors of the element referenced by [id].
 */
class ConstraintReference(val id: Any) {
    val startAnchor = androidx.constraintlayout.compose.a.c(id, -2)
    private val topAnchor = androidx.constraintlayout.compose.a.c(id, 0)
    val topBarrier = androidx.constraintlayout.compose.a.b(id, 0)
    val endAnchor = androidx.constraintlayout.compose.a.c(id, -1)
    private val bottomAnchor = androidx.constraintlayout.compose.a.c(id, 1)
    val bottomBarrier = androidx.constraintlayout.compose.a.b(id, 1)
    private val baselineAnchor = androidx.constraintlayout.compose.a.a_2(id)
}
