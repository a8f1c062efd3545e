/*
 * A Compose parent-data modifier that writes a weight and a fill flag into LayoutWeightData for
 * the parent layout to read.
 */
package unnamed

import androidx.compose.ui.unit.Density

internal class LayoutWeightModifier(
    private val weight: Float,
    private val fill: Boolean,
    inspectorInfo: (ParameterHolder) -> Unit
) : InfoAction(inspectorInfo), ParentDataModifier {

    /**
     * Reuses incoming LayoutWeightData and changes it in place. Any other parent data, or null, is
     * replaced by a fresh instance.
     */
    override fun Density.modifyParentData(parentData: Any?): LayoutWeightData =
        ((parentData as? LayoutWeightData) ?: LayoutWeightData()).also {
            it.weight = weight
            it.fill = fill
        }

    /**
     * Compares only weight and fill, ignoring inspectorInfo, and hashCode combines the same two
     * values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? LayoutWeightModifier ?: return false
        return weight == otherModifier.weight &&
                fill == otherModifier.fill
    }

    override fun hashCode(): Int = 31 * weight.hashCode() + fill.hashCode()

    override fun toString(): String = "LayoutWeightImpl(weight=$weight, fill=$fill)"
}
