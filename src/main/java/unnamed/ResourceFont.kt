/*
 * Describes a font by resource id, weight, style, variation settings d and loading strategy.
 * Equality and hashing use all five fields, so two instances built from the same values are
 * interchangeable as keys.
 */
package unnamed

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation

/** A font that loads from an Android resource. */
class ResourceFont
/**
 * The constructor is internal, so instances are created only inside this module.
 */
internal constructor(
    public val resId: Int,
    override val weight: androidx.compose.ui.text.font.FontWeight,
    override val style: FontStyle,
    public val d: FontVariation.Settings,
    override val loadingStrategy: FontLoadingStrategy,
) : Font {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceFont) return false

        if (resId != other.resId) return false
        if (weight != other.weight) return false
        if (style != other.style) return false
        if (d != other.d) return false
        if (loadingStrategy != other.loadingStrategy) return false

        return true
    }

    // The fields are hashed in a different order than equals compares them, but it is the same
    // set, so equal fonts still hash alike.
    override fun hashCode(): Int {
        var result = resId
        result = 31 * result + weight.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + loadingStrategy.hashCode()
        result = 31 * result + d.hashCode()
        return result
    }

    override fun toString(): String {
        return "ResourceFont(resId=$resId, weight=$weight, style=$style, " +
            "loadingStrategy=$loadingStrategy)"
    }
}
