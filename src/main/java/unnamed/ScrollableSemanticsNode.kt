/*
 * Mutable scroll state for one semantics node, valid only while the shared allScopes list still
 * holds this exact object.
 */
package unnamed

import androidx.compose.ui.semantics.ScrollAxisRange

internal class ScrollableSemanticsNode(
    val semanticsNodeId: Int,
    private val allScopes: MutableList<ScrollableSemanticsNode>,
    var oldXValue: Float?,
    var oldYValue: Float?,
    var horizontalScrollAxisRange: ScrollAxisRange?,
    var verticalScrollAxisRange: ScrollAxisRange?,
) : Validatable {

    override fun isValid(): Boolean =
        allScopes.contains(this)
}
