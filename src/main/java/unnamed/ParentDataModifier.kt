package unnamed

import androidx.compose.ui.unit.Density

/**
 * A modifier element that supplies parent data for the child it is applied to.
 */
interface ParentDataModifier : androidx.compose.ui.Modifier.Element {
    /**
     * Modifies the parent data associated with the child this modifier is applied to.
     *
     * @param parentData The parent data currently provided by the child.
     */
    fun Density.modifyParentData(parentData: Any?): Any?
}
