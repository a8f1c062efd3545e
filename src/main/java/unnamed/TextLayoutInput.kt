/*
 * Holds every input of one text layout as a value. equals, hashCode and toString are written by
 * hand so that overflow and constraints, stored as a raw Int and Long, go through the OverflowMode
 * and MeasureConstraints helpers. The public constructor leaves the resource loader null.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Input structure for text layout.
 */
class TextLayoutInput private constructor(
  val text: AnnotatedString,
  val style: TextStyle,
  val placeholders: List<AnnotatedString.Range<out TextPlaceholder>>,
  val maxLines: Int,
  val softWrap: Boolean,
  val overflow: Int,
  val density: Density,
  val layoutDirection: LayoutDirection,
  resourceLoader: FontDefinition.ResourceLoader?,
  val fontFamilyResolver: ResolveOptions.FontFamilyResolver,
  val constraints: Long
) {
  /**
   * This field is left out of equals, hashCode and toString, so two inputs that differ only in
   * their loader count as equal.
   */
  private var resourceLoader: FontDefinition.ResourceLoader? = resourceLoader

  constructor(
      text: AnnotatedString,
      style: TextStyle,
      placeholders: List<AnnotatedString.Range<out TextPlaceholder>>,
      maxLines: Int,
      softWrap: Boolean,
      overflow: Int,
      density: Density,
      layoutDirection: LayoutDirection,
      fontFamilyResolver: ResolveOptions.FontFamilyResolver,
      constraints: Long
  ) : this(
      text,
      style,
      placeholders,
      maxLines,
      softWrap,
      overflow,
      density,
      layoutDirection,
      null,
      fontFamilyResolver,
      constraints
  )

  /**
   * The identity and type checks run first, then each field that hashCode also uses. Both methods
   * must cover the same fields, or equal inputs could give different hashes.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TextLayoutInput) return false
    if (text != other.text) return false
    if (style != other.style) return false
    if (placeholders != other.placeholders) return false
    if (maxLines != other.maxLines) return false
    if (softWrap != other.softWrap) return false
    if (!OverflowMode.isEqual(overflow, other.overflow)) return false
    if (density != other.density) return false
    if (layoutDirection != other.layoutDirection) return false
    if (fontFamilyResolver != other.fontFamilyResolver) return false
    if (!MeasureConstraints.isEqual(constraints, other.constraints)) return false

    return true
  }

  /**
   * Each step multiplies the running result by 31 and adds the next field's hash. maxLines is
   * added as its plain Int value; for example, a result of 10 with maxLines 2 gives 312.
   */
  override fun hashCode(): Int {
    var result = text.hashCode()
    result = 31 * result + style.hashCode()
    result = 31 * result + placeholders.hashCode()
    result = 31 * result + maxLines
    result = 31 * result + softWrap.hashCode()
    result = 31 * result + OverflowMode.hashCodeOf(overflow)
    result = 31 * result + density.hashCode()
    result = 31 * result + layoutDirection.hashCode()
    result = 31 * result + fontFamilyResolver.hashCode()
    result = 31 * result + MeasureConstraints.hashCodeOf(constraints)
    return result
  }

  override fun toString(): String {
    return "TextLayoutInput(" +
        "text=$text, " +
        "style=$style, " +
        "placeholders=$placeholders, " +
        "maxLines=$maxLines, " +
        "softWrap=$softWrap, " +
        "overflow=${OverflowMode.toStringOf(overflow)}, " +
        "density=$density, " +
        "layoutDirection=$layoutDirection, " +
        "fontFamilyResolver=$fontFamilyResolver, " +
        "constraints=${MeasureConstraints.toStringOf(constraints)}" +
        ")"
  }
}
