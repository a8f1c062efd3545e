package unnamed

// ── Font families ──────────────────────────────────────────────────────────

val fontFamily: BaseTextFieldState = FontFamilyFactory.createFontFamily(
    Font(FontResIds.regular, FontWeight.normalAlias),
    Font(FontResIds.semiBold, FontWeight.semiBoldAlias)
)

// ── Semi-bold variant ──────────────────────────────────────────────────────

/**
 * Returns a new semi-bold style in the given color that keeps only this style's font size.
 */
fun TextStyle2.semiBold(color: Long): TextStyle2 = TextStyle2(
    color = color,
    fontSize = fontSize,
    fontFamily = unnamed.fontFamily,
    fontWeight = FontWeight.semiBoldAlias
)

// ── Display ────────────────────────────────────────────────────────────────

private val displayLarge: TextStyle2 = TextStyle2(
    color = TextPrimary,
    fontSize = 32.sp,
    fontFamily = fontFamily,
    fontWeight = FontWeight.normalAlias
)

/**
 * At 24sp this matches headlineSmall's size, but with normal weight and no fixed line height.
 */
val displayMedium: TextStyle2 = TextStyle2(
    color = TextPrimary,
    fontSize = 24.sp,
    fontFamily = fontFamily,
    fontWeight = FontWeight.normalAlias
)

// ── Headline ───────────────────────────────────────────────────────────────

private val headlineLarge: TextStyle2 = TextStyle2(
    color = TextPrimary,
    fontSize = 20.sp,
    fontFamily = fontFamily,
    fontWeight = FontWeight.normalAlias
)

/**
 * At 24sp this is larger than headlineLarge (20sp). Line height equals font size, so lines get no
 * extra spacing.
 */
private val headlineSmall: TextStyle2 = TextStyle2(
    color = White,
    fontSize = 24.sp,
    fontFamily = fontFamily,
    fontWeight = FontWeight.semiBoldAlias,
    lineHeight = 24.sp
)

// ── Title ──────────────────────────────────────────────────────────────────

val titleLarge: TextStyle2 = TextStyle2(
    color = TextPrimary,
    fontSize = 16.sp,
    fontFamily = fontFamily,
    fontWeight = FontWeight.normalAlias
)

val titleMedium: TextStyle2 = TextStyle2(
    color = TextPrimary,
    fontSize = 14.sp,
    fontFamily = fontFamily,
    fontWeight = FontWeight.normalAlias
)

/**
 * Same 14sp as titleMedium. Only the semi-bold weight tells the two apart.
 */
private val titleSmall: TextStyle2 = TextStyle2(
    color = TextPrimary,
    fontSize = 14.sp,
    fontFamily = fontFamily,
    fontWeight = FontWeight.semiBoldAlias
)

// ── Body ───────────────────────────────────────────────────────────────────

val bodyLarge: TextStyle2 = TextStyle2(
    color = TextPrimary,
    fontSize = 12.sp,
    fontFamily = fontFamily,
    fontWeight = FontWeight.normalAlias
)

/**
 * At 10sp this is the smallest public style here. labelLarge uses the same size.
 */
val bodyMedium: TextStyle2 = TextStyle2(
    color = TextPrimary,
    fontSize = 10.sp,
    fontFamily = fontFamily,
    fontWeight = FontWeight.normalAlias
)

/**
 * At 20sp semi-bold with a 24sp line height, this is larger than bodyLarge and bodyMedium.
 */
private val bodySmall: TextStyle2 = TextStyle2(
    color = TextPrimary,
    fontSize = 20.sp,
    fontFamily = fontFamily,
    fontWeight = FontWeight.semiBoldAlias,
    lineHeight = 24.sp
)

// ── Label ──────────────────────────────────────────────────────────────────

private val labelLarge: TextStyle2 = TextStyle2(
    fontSize = 10.sp,
    fontFamily = fontFamily,
    fontWeight = FontWeight.normalAlias,
    color = Transparent
)

private val labelMedium: TextStyle2 = TextStyle2(
    color = TextPrimary,
    fontSize = 16.sp,
    fontFamily = fontFamily,
    fontWeight = FontWeight.semiBoldAlias
)

/**
 * Same size and weight as labelMedium, but black and with a fixed 20sp line height.
 */
private val labelSmall: TextStyle2 = TextStyle2(
    color = Black,
    fontSize = 16.sp,
    fontFamily = fontFamily,
    fontWeight = FontWeight.semiBoldAlias,
    lineHeight = 20.sp
)
