/*
 * Implements DrawScope by forwarding the drawing calls and getters shown here to a wrapped
 * CanvasDrawScope, while tracking which DrawModifierNode is drawing. drawDrawNode resolves a
 * node's coordinator, derives an Offset size from it and passes the work to drawLayoutNode on the
 * delegator reached from that coordinator. drawLayoutNode points the wrapped scope's draw params
 * at that node's density, layout direction, canvas and size. It then runs the node's draw and puts
 * back both the params and the current node. redrawCurrentNode, called from inside a node's draw,
 * continues with the next draw node or with the coordinator, which can re-enter drawLayoutNode.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.NodeCoordinator

/**
 * The default argument creates a private CanvasDrawScope, and the ActionResult members come from
 * that same instance through delegation.
 */
class DelegatingDrawScope(private val drawScope: CanvasDrawScope= CanvasDrawScope()) : DrawScope,
    ActionResult by drawScope {

    /**
     * Null outside drawLayoutNode. It is set only for the length of node.draw and then restored,
     * so nested draws each see their own node.
     */
    private var currentDrawNode: DrawModifierNode? = null

    override fun getCenter() = drawScope.center

    override fun getSize() = drawScope.size

    override fun getLayoutDirection() = drawScope.layoutDirection

    override fun getDensity() = drawScope.density

    override fun getDrawContext() = drawScope.drawContext

    override fun drawCircle(
        color: Color,
        radius: Float,
        center: Offset,
        alpha: Float,
        style: Fill,
        colorFilter: ColorFilter2?,
        blendMode: Int
    ) = drawScope.drawCircle(color, radius, center, alpha, style, colorFilter, blendMode)

    override fun drawImage(
        image: Dimensioned,
        srcOffset: Offset,
        srcSize: Size,
        dstOffset: Offset,
        dstSize: Size,
        alpha: Float,
        style: Fill,
        colorFilter: ColorFilter2?,
        blendMode: Int,
        filterQuality: Int
    ) = drawScope.drawImage(
        image,
        srcOffset,
        srcSize,
        dstOffset,
        dstSize,
        alpha,
        style,
        colorFilter,
        blendMode,
        filterQuality
    )

    override fun drawPath(
        path: Path,
        color: Color,
        alpha: Float,
        style: Fill,
        colorFilter: ColorFilter2?,
        blendMode: Int
    ) = drawScope.drawPath(path, color, alpha, style, colorFilter, blendMode)

    override fun drawPath(
        path: Path,
        brush: Shader,
        alpha: Float,
        style: Fill,
        colorFilter: ColorFilter2?,
        blendMode: Int
    ) = drawScope.drawPath(path, brush, alpha, style, colorFilter, blendMode)

    override fun drawRect(
        color: Color,
        topLeft: Offset,
        size: Size,
        alpha: Float,
        style: Fill,
        colorFilter: ColorFilter2?,
        blendMode: Int
    ) = drawScope.drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode)

    override fun drawRect(
        brush: Shader,
        topLeft: Offset,
        size: Size,
        alpha: Float,
        style: Fill,
        colorFilter: ColorFilter2?,
        blendMode: Int
    ) = drawScope.drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode)

    override fun drawRoundRect(
        color: Color,
        topLeft: Offset,
        size: Size,
        cornerRadius: CornerRadius,
        style: Fill,
        alpha: Float,
        colorFilter: ColorFilter2?,
        blendMode: Int
    ) = drawScope.drawRoundRect(color, topLeft, size, cornerRadius, style, alpha, colorFilter, blendMode)

    override fun drawRoundRect(
        brush: Shader,
        topLeft: Offset,
        size: Size,
        cornerRadius: CornerRadius,
        alpha: Float,
        style: Fill,
        colorFilter: ColorFilter2?,
        blendMode: Int
    ) = drawScope.drawRoundRect(brush, topLeft, size, cornerRadius, alpha, style, colorFilter, blendMode)

    override fun redrawCurrentNode() {
        val canvas = getDrawContext().canvas
        // The !! makes this throw when called while no node is drawing, that is, outside
        // drawLayoutNode.
        val currentNode = currentDrawNode!!

        // A node found here is drawn on the same canvas through drawDrawNode; when none is found,
        // drawing falls to the coordinator.
        val nextDrawNode = ModifierNodes.getFirstNode(currentNode)
        if (nextDrawNode != null) {
            nextDrawNode.drawDrawNode(canvas)

        } else {
            // Skip the coordinator's own node so it is not drawn a second time
            val nodeCoordinator = LaunchService.findNodeCoordinator(currentNode, Alignment.center).run {
                if (currentNode === D1()) E1()!! else this
            }
            nodeCoordinator.Z1(canvas)
        }
    }

    /**
     * Draws through the delegator obtained from the coordinator rather than through this instance.
     * The current-node and params swap therefore happens on that delegator.
     */
    fun DrawModifierNode.drawDrawNode(canvas: Canvas) {
        val nodeCoordinator = LaunchService.findNodeCoordinator(this, Alignment.center)
        val size = toOffset(nodeCoordinator.a())
        val delegator = nodeCoordinator.M0().S()
        delegator.drawLayoutNode(canvas, size, nodeCoordinator, this)
    }


    fun drawLayoutNode(canvas: Canvas, size: Offset, nodeCoordinator: NodeCoordinator, node: DrawModifierNode) {
        val previousDrawNode = currentDrawNode
        currentDrawNode = node

        val layoutDirection = nodeCoordinator.layoutDirection
        // Destructuring copies the four current values into locals before the run block below
        // overwrites the same drawParams object. Without the copy, the restore step would write
        // back the new values.
        val (previousDensity, previousLayoutDirection, previousCanvas, previousSize) = drawScope.drawParams

        drawScope.drawParams.run {
            // The coordinator itself serves as the density.
            density = nodeCoordinator
            this.layoutDirection = layoutDirection
            this.canvas = canvas
            this.size = size
        }

        // The save and restore pair around node.draw keeps transforms or clips applied by the node
        // from reaching later drawing on this canvas.
        canvas.save()
        node.draw(this)

        canvas.restore()
        // Restoring lets an outer drawLayoutNode call, re-entered through redrawCurrentNode, carry
        // on with its own density, direction, canvas and size.
        drawScope.drawParams.run {
            density = previousDensity
            this.layoutDirection = previousLayoutDirection
            this.canvas = previousCanvas
            this.size = previousSize
        }
        currentDrawNode = previousDrawNode
    }
}
