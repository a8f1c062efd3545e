package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * An immutable image type carrying a vector graphic. [root] can be used to traverse/render the
 * graphic. Use [VectorImage.Builder] to construct a new [VectorImage]. */
class VectorImage private constructor(
    val name: String,
    val defaultWidth: Dp,
    val defaultHeight: Dp,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val root: VectorGroup,
    val tintColor: Color,
    val tintBlendMode: BlendMode,
    val autoMirror: Boolean
) {

    companion object
 /**
  * Two images are equal only when every constructor property matches; comparing root relies on
  * VectorGroup's own equality, so identical builder calls give equal images.
  */
 override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VectorImage) return false

        if (name != other.name) return false
        if (defaultWidth != other.defaultWidth) return false
        if (defaultHeight != other.defaultHeight) return false
        if (viewportWidth != other.viewportWidth) return false
        if (viewportHeight != other.viewportHeight) return false
        if (root != other.root) return false
        if (tintColor != other.tintColor) return false
        if (tintBlendMode != other.tintBlendMode) return false
        if (autoMirror != other.autoMirror) return false

        return true
    }

    /**
     * Hashes exactly the fields compared in equals. A property added to one must be added to the
     * other, or equal images could hash differently.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + defaultWidth.hashCode()
        result = 31 * result + defaultHeight.hashCode()
        result = 31 * result + viewportWidth.hashCode()
        result = 31 * result + viewportHeight.hashCode()
        result = 31 * result + root.hashCode()
        result = 31 * result + tintColor.hashCode()
        result = 31 * result + tintBlendMode.hashCode()
        result = 31 * result + autoMirror.hashCode()
        return result
    }

/**
 * Mutable holder for a group while it is being built. addPath and popGroup append to children, and
 * toGroup turns it into a VectorGroup once it is closed.
 */
private class GroupNode(
        val name: String = "",
        val rotate: Float = 0.0f,
        val pivotX: Float = 0.0f,
        val pivotY: Float = 0.0f,
        val scaleX: Float = 1.0f,
        val scaleY: Float = 1.0f,
        val translationX: Float = 0.0f,
        val translationY: Float = 0.0f,
        val clipPathData: List<PathNode> = VectorPathUtils.emptyPathData(),
        val children: MutableList<VectorNode> = mutableListOf()
    )
/**
     * Construct a [VectorImage] with the default parameter for non-nullable fields in [VectorImage]
     * */
    class Builder(
        private val name: String = "",
        private val defaultWidth: Dp,
        private val defaultHeight: Dp,
        private val viewportWidth: Float,
        private val viewportHeight: Float,
        private val tintColor: Color = Color.Unspecified,
        private val tintBlendMode: BlendMode = BlendMode.z(),
        private val autoMirror: Boolean = false
    ) {
        // This is used to construct the root group later on after all the children
        // are successfully constructed.
        private val root = GroupNode()
        // This is required for constructing the nested VectorImage.
        // pushGroup pushes a new group onto the stack; popGroup takes the most recent
        // group and adds it to its parent.
        // When there are no more groups, we will then be able to construct the root
        // VectorGroup
        private val groupStack = ArrayStack<GroupNode>()
        // Set once build() has run; the builder is single use.
        private var built = false

        /**
         * The root stays at the bottom of the stack, so peekGroup has a target before any
         * pushGroup, and build's loop stops at it.
         */
        init {
            groupStack.push(root)
        }
        private fun GroupNode.toGroup(): VectorGroup = VectorGroup(
            name = name,
            rotation = rotate,
            pivotX = pivotX,
            pivotY = pivotY,
            scaleX = scaleX,
            scaleY = scaleY,
            translationX = translationX,
            translationY = translationY,
            clipPathData = clipPathData,
            children = children
        )
    /**
         * Add a new [VectorGroup] into this VectorImage.
         *
         * @param name The name of the new group.
         *
         * @param clipPathData The path data for the clip paths associated with this group
         *
         * See [popGroup]
         *
         * @see popGroup
         */
        fun pushGroup(
            name: String = "",
            rotate: Float = 0.0f,
            pivotX: Float = 0.0f,
            pivotY: Float = 0.0f,
            scaleX: Float = 1.0f,
            scaleY: Float = 1.0f,
            translationX: Float = 0.0f,
            translationY: Float = 0.0f,
            clipPathData: List<PathNode> = VectorPathUtils.emptyPathData()
        ): Builder {
            ensureNotBuilt()
            // Nothing is added to the parent yet; the group joins its parent only when popGroup or
            // build pops it.
            groupStack.push(
                GroupNode(
                    name = name,
                    rotate = rotate,
                    pivotX = pivotX,
                    pivotY = pivotY,
                    scaleX = scaleX,
                    scaleY = scaleY,
                    translationX = translationX,
                    translationY = translationY,
                    clipPathData = clipPathData
                )
            )
            return this
        }
        /**
         * Every mutating method calls this first, so a builder cannot change after build() has
         * returned an image.
         */
        private fun ensureNotBuilt() {
            if (built) {
                throw IllegalStateException(
                    "ImageVector.Builder is single use, create a new instance " +
                        "to create a new ImageVector"
                )
            }
        }
    private fun peekGroup(): GroupNode =
        groupStack.peek()

    /**
         * Add a new [VectorPath] into this VectorImage
         *
         * @param pathData the path nodes of the new path
         *
         * @param pathFillType the [PathFillType] used to determine the interior of the given path.
         *
         * @param name The name associated with this path which can be used for
         * identifying/debugging paths
         *
         * @param fill The [Brush] to fill this path
         *
         * @param fillAlpha The alpha to fill this path
         *
         * @param stroke The [Brush] to stroke this path
         *
         * @param strokeAlpha The alpha to stroke this path
         *
         * @param strokeLineWidth The stroke width for the path
         *
         * @param strokeLineCap The [StrokeCap] to apply for the start and end of the stroke if any
         *
         * @param strokeLineJoin The [StrokeJoin] to apply for the joints of the stroke if any
         *
         * @param strokeLineMiter The stroke miter for determining miter limit
         *
         * @param trimPathStart : The fraction of the path at which the visible region starts.
         *
         * @param trimPathEnd : The fraction of the path to be included.
         *
         * @param trimPathOffset : Amount to offset the visible region of the path, expressed as
         * a fraction of the length of the path.
         */
        fun addPath(
            pathData: List<PathNode>,
            pathFillType: PathFillType,
            name: String,
            fill: Brush?,
            fillAlpha: Float,
            stroke: Brush?,
            strokeAlpha: Float,
            strokeLineWidth: Float,
            strokeLineCap: StrokeCap,
            strokeLineJoin: StrokeJoin,
            strokeLineMiter: Float,
            trimPathStart: Float,
            trimPathEnd: Float,
            trimPathOffset: Float
        ): Builder {
            ensureNotBuilt()
            // Paths go into the group on top of the stack: the latest pushed group not yet popped,
            // or the root if none is open.
            peekGroup().children.add(
                VectorPath(
                    name = name,
                    pathData = pathData,
                    pathFillType = pathFillType,
                    fill = fill,
                    fillAlpha = fillAlpha,
                    stroke = stroke,
                    strokeAlpha = strokeAlpha,
                    strokeLineWidth = strokeLineWidth,
                    strokeLineCap = strokeLineCap,
                    strokeLineJoin = strokeLineJoin,
                    strokeLineMiter = strokeLineMiter,
                    trimPathStart = trimPathStart,
                    trimPathEnd = trimPathEnd,
                    trimPathOffset = trimPathOffset
                )
            )
            return this
        }
        /**
         * Finish constructing the [VectorImage]
         */
        fun build(): VectorImage {
            ensureNotBuilt()
            // Pop every group until only the root group is left
            while (groupStack.size > 1) {
                popGroup()
            }

            return VectorImage(
                name = name,
                defaultWidth = defaultWidth,
                defaultHeight = defaultHeight,
                viewportWidth = viewportWidth,
                viewportHeight = viewportHeight,
                root = root.toGroup(),
                tintColor = tintColor,
                tintBlendMode = tintBlendMode,
                autoMirror = autoMirror
            ).also {
                // The flag is set only after the image is constructed. If construction throws,
                // built stays false, although open groups have already been popped.
                built = true
            }
        }
        /**
         * Pop the current [VectorGroup] from the stack. Subsequent parameters will be
         * added in the parent group in the tree.
         */
        fun popGroup(): Builder {
            ensureNotBuilt()
            // Pops must match earlier pushes. The group on top is finished here and added to the
            // group below it, which becomes the target for later paths.
            val group = groupStack.pop()
            peekGroup().children.add(
                group.toGroup()
            )
            return this
        }
    }
}
