/*
 * Defines fifteen fixed text styles, from display down to label, each with Large, Medium and Small
 * sizes. Each style takes all five of its TextStyle arguments from the ComponentTokens entries
 * with the same number. The numbers run in declaration order, so number = 3 × role + size + 1,
 * with roles display 0, headline 1, title 2, body 3, label 4 and sizes Large 0, Medium 1, Small 2.
 * For example, bodyMedium gives 3 × 3 + 1 + 1 = 11. The values are read once, when the object is
 * first accessed.
 */
package unnamed

/**
 * The fontWeight, fontFamily and letterSpacing arguments come from the color, shape and border
 * token groups, as written.
 */
object TypographyStyles {
    /**
     * Uses token set 1, the first entry in the table.
     */
    val displayLarge: TextStyle =
        TextStyle(
            fontSize = ComponentTokens.fontSize1,
            fontWeight = ComponentTokens.color1,
            fontFamily = ComponentTokens.shape1,
            letterSpacing = ComponentTokens.border1,
            lineHeight = ComponentTokens.height1
        )
    /**
     * Uses token set 2.
     */
    val displayMedium: TextStyle =
        TextStyle(
            fontSize = ComponentTokens.fontSize2,
            fontWeight = ComponentTokens.color2,
            fontFamily = ComponentTokens.shape2,
            letterSpacing = ComponentTokens.border2,
            lineHeight = ComponentTokens.height2
        )
    /**
     * Uses token set 3, which ends the display role.
     */
    val displaySmall: TextStyle =
        TextStyle(
            fontSize = ComponentTokens.fontSize3,
            fontWeight = ComponentTokens.color3,
            fontFamily = ComponentTokens.shape3,
            letterSpacing = ComponentTokens.border3,
            lineHeight = ComponentTokens.height3
        )
    /**
     * Uses token set 4, starting the headline role at 3 × 1 + 0 + 1.
     */
    val headlineLarge: TextStyle =
        TextStyle(
            fontSize = ComponentTokens.fontSize4,
            fontWeight = ComponentTokens.color4,
            fontFamily = ComponentTokens.shape4,
            letterSpacing = ComponentTokens.border4,
            lineHeight = ComponentTokens.height4
        )
    /**
     * Uses token set 5.
     */
    val headlineMedium: TextStyle =
        TextStyle(
            fontSize = ComponentTokens.fontSize5,
            fontWeight = ComponentTokens.color5,
            fontFamily = ComponentTokens.shape5,
            letterSpacing = ComponentTokens.border5,
            lineHeight = ComponentTokens.height5
        )
    /**
     * Uses token set 6.
     */
    val headlineSmall: TextStyle =
        TextStyle(
            fontSize = ComponentTokens.fontSize6,
            fontWeight = ComponentTokens.color6,
            fontFamily = ComponentTokens.shape6,
            letterSpacing = ComponentTokens.border6,
            lineHeight = ComponentTokens.height6
        )
    /**
     * Uses token set 7, starting the title role.
     */
    val titleLarge: TextStyle =
        TextStyle(
            fontSize = ComponentTokens.fontSize7,
            fontWeight = ComponentTokens.color7,
            fontFamily = ComponentTokens.shape7,
            letterSpacing = ComponentTokens.border7,
            lineHeight = ComponentTokens.height7
        )
    /**
     * Uses token set 8.
     */
    val titleMedium: TextStyle =
        TextStyle(
            fontSize = ComponentTokens.fontSize8,
            fontWeight = ComponentTokens.color8,
            fontFamily = ComponentTokens.shape8,
            letterSpacing = ComponentTokens.border8,
            lineHeight = ComponentTokens.height8
        )
    /**
     * Uses token set 9.
     */
    val titleSmall: TextStyle =
        TextStyle(
            fontSize = ComponentTokens.fontSize9,
            fontWeight = ComponentTokens.color9,
            fontFamily = ComponentTokens.shape9,
            letterSpacing = ComponentTokens.border9,
            lineHeight = ComponentTokens.height9
        )
    /**
     * Uses token set 10, starting the body role.
     */
    val bodyLarge: TextStyle =
        TextStyle(
            fontSize = ComponentTokens.fontSize10,
            fontWeight = ComponentTokens.color10,
            fontFamily = ComponentTokens.shape10,
            letterSpacing = ComponentTokens.border10,
            lineHeight = ComponentTokens.height10
        )
    /**
     * Uses token set 11, the worked example above.
     */
    val bodyMedium: TextStyle =
        TextStyle(
            fontSize = ComponentTokens.fontSize11,
            fontWeight = ComponentTokens.color11,
            fontFamily = ComponentTokens.shape11,
            letterSpacing = ComponentTokens.border11,
            lineHeight = ComponentTokens.height11
        )
    /**
     * Uses token set 12.
     */
    val bodySmall: TextStyle =
        TextStyle(
            fontSize = ComponentTokens.fontSize12,
            fontWeight = ComponentTokens.color12,
            fontFamily = ComponentTokens.shape12,
            letterSpacing = ComponentTokens.border12,
            lineHeight = ComponentTokens.height12
        )
    /**
     * Uses token set 13, starting the label role.
     */
    val labelLarge: TextStyle =
        TextStyle(
            fontSize = ComponentTokens.fontSize13,
            fontWeight = ComponentTokens.color13,
            fontFamily = ComponentTokens.shape13,
            letterSpacing = ComponentTokens.border13,
            lineHeight = ComponentTokens.height13
        )
    /**
     * Uses token set 14.
     */
    val labelMedium: TextStyle =
        TextStyle(
            fontSize = ComponentTokens.fontSize14,
            fontWeight = ComponentTokens.color14,
            fontFamily = ComponentTokens.shape14,
            letterSpacing = ComponentTokens.border14,
            lineHeight = ComponentTokens.height14
        )
    /**
     * Uses token set 15, the last entry; a new style would need its own token number.
     */
    val labelSmall: TextStyle =
        TextStyle(
            fontSize = ComponentTokens.fontSize15,
            fontWeight = ComponentTokens.color15,
            fontFamily = ComponentTokens.shape15,
            letterSpacing = ComponentTokens.border15,
            lineHeight = ComponentTokens.height15
        )
}
