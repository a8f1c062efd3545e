/*
 * Immutable set of paragraph layout attributes, where null, or an unspecified line height, means
 * the attribute is not set. The primary constructor validates line height, and the shorter
 * constructors fill the newer attributes with null. merge layers another style over this one,
 * taking each set attribute from it and otherwise keeping this one's. equals and hashCode cover
 * all eight properties in the same order, so equal styles hash alike.
 */
package unnamed

class ParagraphStyle internal constructor(
  val textAlign: TextAlign?,
  val textDirection: TextDirection?,
  val lineHeight: DimensionOps,
  val textIndent: TextIndent?,
  // Accepted for the call signature only; it is not stored.
  platformStyle: Frame?,
  val lineHeightStyle: LineHeightStyle?,
  val lineBreak: LineBreak?,
  val hyphens: Hyphens?,
) {
  /**
   * Throws IllegalStateException for a specified negative line height, for example -1. Unspecified
   * passes without its value being examined, and merge and copy run this check again.
   */
  init {
    check(lineHeight == DimensionOps.Unspecified || lineHeight.value >= 0f) {
      "lineHeight can't be negative (${lineHeight.value})"
    }
  }

  /**
   * This form omits lineBreak and hyphens and passes both as null.
   */
  constructor(
    textAlign: TextAlign?,
    textDirection: TextDirection?,
    lineHeight: DimensionOps,
    textIndent: TextIndent?,
    platformStyle: Frame?,
    lineHeightStyle: LineHeightStyle?
  ) : this(
      textAlign = textAlign,
      textDirection = textDirection,
      lineHeight = lineHeight,
      textIndent = textIndent,
      platformStyle = platformStyle,
      lineHeightStyle = lineHeightStyle,
      lineBreak = null,
      hyphens = null,
  )

  /**
   * This shortest form passes null for platformStyle and lineHeightStyle, then chains through the
   * six-argument constructor.
   */
  constructor(
    textAlign: TextAlign?,
    textDirection: TextDirection?,
    lineHeight: DimensionOps,
    textIndent: TextIndent?
  ) : this(
      textAlign = textAlign,
      textDirection = textDirection,
      lineHeight = lineHeight,
      textIndent = textIndent,
      platformStyle = null,
      lineHeightStyle = null,
  )

  // Always null; the platform style is never kept.
  val platformStyle: Frame?
    get() = null

  /**
   * Returns a new ParagraphStyle that is a combination of this style and the given [other]
   * ParagraphStyle.
   *
   * If the given ParagraphStyle is null, returns this ParagraphStyle.
   */
  fun merge(other: ParagraphStyle?): ParagraphStyle {
    // With a null argument, this same instance is returned and no new object is built.
    if (other == null) return this

    // Each attribute from other wins unless it is null. For example, if other.textAlign is null
    // and this.textAlign is set, this.textAlign is kept. Line height falls back to this one's only
    // when other's is unspecified.
    return ParagraphStyle(
      lineHeightStyle = other.lineHeightStyle ?: this.lineHeightStyle,
      textAlign = other.textAlign ?: this.textAlign,
      textDirection = other.textDirection ?: this.textDirection,
      lineHeight =
        if (other.lineHeight.isUnspecified) this.lineHeight else other.lineHeight,
      textIndent = other.textIndent ?: this.textIndent,
      platformStyle = coercePlatformStyle(other.platformStyle),
      lineBreak = other.lineBreak ?: this.lineBreak,
      hyphens = other.hyphens ?: this.hyphens
    )
  }

  private fun coercePlatformStyle(other: Frame?): Frame? = other

  /**
   * Only the four leading attributes can be changed; lineHeightStyle, lineBreak and hyphens are
   * carried over from this style.
   */
  fun copy(
    textAlign: TextAlign? = this.textAlign,
    textDirection: TextDirection? = this.textDirection,
    lineHeight: DimensionOps = this.lineHeight,
    textIndent: TextIndent? = this.textIndent
  ) = ParagraphStyle(
    textAlign = textAlign,
    textDirection = textDirection,
    lineHeight = lineHeight,
    textIndent = textIndent,
    platformStyle = null,
    lineHeightStyle = this.lineHeightStyle,
    lineBreak = this.lineBreak,
    hyphens = this.hyphens,
  )

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ParagraphStyle) return false

    if (textAlign != other.textAlign) return false
    if (textDirection != other.textDirection) return false
    if (lineHeight != other.lineHeight) return false

    if (textIndent != other.textIndent) return false
    // Both sides read the getter that returns null, so this comparison always passes.
    if (platformStyle != other.platformStyle) return false
    if (lineHeightStyle != other.lineHeightStyle) return false
    if (lineBreak != other.lineBreak) return false
    if (hyphens != other.hyphens) return false
    return true
  }

  /**
   * Uses the usual 31-multiplier hash, where each null attribute contributes 0.
   */
  override fun hashCode(): Int {
    var result = textAlign?.hashCode() ?: 0
    result = 31 * result + (textDirection?.hashCode() ?: 0)
    result = 31 * result + lineHeight.hashCode()
    result = 31 * result + (textIndent?.hashCode() ?: 0)

    // platformStyle always adds 0 here, but the multiply step still shifts the later terms.
    result = 31 * result + (platformStyle?.hashCode() ?: 0)

    result = 31 * result + (lineHeightStyle?.hashCode() ?: 0)
    result = 31 * result + (lineBreak?.hashCode() ?: 0)
    result = 31 * result + (hyphens?.hashCode() ?: 0)
    return result
  }

  override fun toString() =
    "ParagraphStyle(textAlign=$textAlign, textDirection=$textDirection, " +
      "lineHeight=$lineHeight, textIndent=$textIndent, " +
      "platformStyle=$platformStyle, " +
      "lineHeightStyle=${lineHeightStyle}, lineBreak=${lineBreak}, hyphens=${hyphens}" +
      ")"
}
