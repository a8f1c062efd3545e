/*
 * Defines text style constants, giving each style a font family, line height, size, tracking and
 * weight. Caption, CaptionText, Detail, Lg, Md, Sm, TitleMd and TitleSm use
 * FontTokens.whatsAppFontFamily, while Display, Headline, H1 to H4 and Title use
 * standardFontFamily. Weights are FontTokens.bodyFont for Lg, Md, Sm, TitleMd and TitleSm, and
 * captionFont for every other style.
 */
package unnamed

object TypographyTokens {
    val CaptionFont = FontTokens.whatsAppFontFamily
    /**
     * Line heights are textUnitOf doubles while sizes are fontSize ints; in every style the line
     * height exceeds the size, here 24 over 16.
     */
    val CaptionLineHeight = textUnitOf(24.0)
    val CaptionSize = fontSize(16)
    val CaptionTracking = textUnitOf(0.5)
    val CaptionWeight = FontTokens.captionFont
    val CaptionTextFont = FontTokens.whatsAppFontFamily
    val CaptionTextLineHeight = textUnitOf(20.0)
    val CaptionTextSize = fontSize(14)
    val CaptionTextTracking = textUnitOf(0.2)
    val CaptionTextWeight = FontTokens.captionFont
    val DetailFont = FontTokens.whatsAppFontFamily
    val DetailLineHeight = textUnitOf(16.0)
    val DetailSize = fontSize(12)
    val DetailTextTracking = textUnitOf(0.4)
    val DetailWeight = FontTokens.captionFont
    val DisplayFont = FontTokens.standardFontFamily
    val DisplayLineHeight = textUnitOf(64.0)
    val DisplaySize = fontSize(57)

    // Negated tracking value
    val DisplayTracking = textUnitOf(0.2).let {
        // checkArithmetic runs on the 0.2 unit first; packTextUnit then rebuilds it with the same
        // rawType and the value -0.2, so only the sign differs.
        checkArithmetic(it)
        packTextUnit(it.rawType, -it.value)
    }
    val DisplayWeight = FontTokens.captionFont
    val HeadlineFont = FontTokens.standardFontFamily
    val HeadlineLineHeight = textUnitOf(52.0)
    val HeadlineSize = fontSize(45)
    /**
     * Headline, H1 to H4 and Title all use zero tracking.
     */
    val HeadlineTracking = textUnitOf(0.0)
    val HeadlineWeight = FontTokens.captionFont
    /**
     * H1 to H4 shrink by 4 per level, from 36 to 24, and each has a line height equal to its size
     * plus 8.
     */
    val H1Font = FontTokens.standardFontFamily
    val H1LineHeight = textUnitOf(44.0)
    val H1Size = fontSize(36)
    val H1Tracking = textUnitOf(0.0)
    val H1Weight = FontTokens.captionFont
    val H2Font = FontTokens.standardFontFamily
    val H2LineHeight = textUnitOf(40.0)
    val H2Size = fontSize(32)
    val H2Tracking = textUnitOf(0.0)
    val H2Weight = FontTokens.captionFont
    val H3Font = FontTokens.standardFontFamily
    val H3LineHeight = textUnitOf(36.0)
    val H3Size = fontSize(28)
    val H3Tracking = textUnitOf(0.0)
    val H3Weight = FontTokens.captionFont
    val H4Font = FontTokens.standardFontFamily
    val H4LineHeight = textUnitOf(32.0)
    val H4Size = fontSize(24)
    val H4Tracking = textUnitOf(0.0)
    val H4Weight = FontTokens.captionFont
    val LgFont = FontTokens.whatsAppFontFamily
    val LgBodyLineHeight = textUnitOf(20.0)
    val LgBodySize = fontSize(14)
    val LgBodyTracking = textUnitOf(0.1)
    val LgBodyWeight = FontTokens.bodyFont
    val MdFont = FontTokens.whatsAppFontFamily
    val MdBodyLineHeight = textUnitOf(16.0)
    val MdBodySize = fontSize(12)
    val MdBodyTracking = textUnitOf(0.5)
    val MdBodyWeight = FontTokens.bodyFont
    val SmFont = FontTokens.whatsAppFontFamily
    val SmBodyLineHeight = textUnitOf(16.0)
    val SmBodySize = fontSize(11)
    val SmBodyTracking = textUnitOf(0.5)
    val SmBodyWeight = FontTokens.bodyFont
    val TitleFont = FontTokens.standardFontFamily
    val TitleLineHeight = textUnitOf(28.0)
    val TitleSize = fontSize(22)
    val TitleTracking = textUnitOf(0.0)
    val TitleWeight = FontTokens.captionFont
    val TitleMdFont = FontTokens.whatsAppFontFamily
    val TitleMdLineHeight = textUnitOf(24.0)
    val TitleMdSize = fontSize(16)
    val TitleMdTracking = textUnitOf(0.2)
    val TitleMdWeight = FontTokens.bodyFont
    /**
     * TitleSm matches Lg value for value, yet each is its own constant, so editing one leaves the
     * other unchanged.
     */
    val TitleSmFont = FontTokens.whatsAppFontFamily
    val TitleSmLineHeight = textUnitOf(20.0)
    val TitleSmSize = fontSize(14)
    val TitleSmTracking = textUnitOf(0.1)
    val TitleSmWeight = FontTokens.bodyFont
}
