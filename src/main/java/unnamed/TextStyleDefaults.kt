/*
 * Defines a fixed set of Compose text styles on one Poppins family that holds a Normal file and a
 * SemiBold file, so each style picks its file through fontWeight. Object properties initialise in
 * declaration order, so TextPrimary and fontFamily must stay above the styles that read them.
 * Styles without a lineHeight leave it unspecified, so the font and size decide it. Because
 * semiBold is declared inside the object, callers need the object in scope to use it.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.Black
import androidx.compose.ui.graphics.Color.Companion.Transparent
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.valvavan.shopper.R

/**
 * The app's text styles (Poppins), read by the Compose components as TextStyleDefaults.titleMedium etc.
 */
object TextStyleDefaults {

/** The app's primary text colour, the dark grey of its text resources. */
private val TextPrimary = Color(0xFF5A5A5A)

// ── Font families ──────────────────────────────────────────────────────────

val fontFamily: FontFamily = FontFamily(
    Font(R.font.poppins, FontWeight.Normal),
    Font(R.font.poppins_semibold, FontWeight.SemiBold)
)

// ── Semi-bold variant ──────────────────────────────────────────────────────

/**
 * Returns a new semi-bold style in the given color that keeps only this style's font size.
 */
fun TextStyle.semiBold(color: Color): TextStyle = TextStyle(
    color = color,
    fontSize = fontSize,
    fontFamily = TextStyleDefaults.fontFamily,
    fontWeight = FontWeight.SemiBold
)

// ── Display ────────────────────────────────────────────────────────────────

private val displayLarge: TextStyle = TextStyle(
    color = TextPrimary,
    fontSize = 32.sp,
    fontFamily = fontFamily,
    fontWeight = FontWeight.Normal
)

/**
 * Public 24sp Normal style in the primary grey.
 */
val displayMedium: TextStyle = TextStyle(
    color = TextPrimary,
    fontSize = 24.sp,
    fontFamily = fontFamily,
    fontWeight = FontWeight.Normal
)

// ── Headline ───────────────────────────────────────────────────────────────

private val headlineLarge: TextStyle = TextStyle(
    color = TextPrimary,
    fontSize = 20.sp,
    fontFamily = fontFamily,
    fontWeight = FontWeight.Normal
)

/**
 * White text whose 24sp line height equals its font size, so lines get no extra leading.
 */
private val headlineSmall: TextStyle = TextStyle(
    color = White,
    fontSize = 24.sp,
    fontFamily = fontFamily,
    fontWeight = FontWeight.SemiBold,
    lineHeight = 24.sp
)

// ── Title ──────────────────────────────────────────────────────────────────

val titleLarge: TextStyle = TextStyle(
    color = TextPrimary,
    fontSize = 16.sp,
    fontFamily = fontFamily,
    fontWeight = FontWeight.Normal
)

/**
 * Shares its 14sp size and grey colour with titleSmall; only the weight differs.
 */
val titleMedium: TextStyle = TextStyle(
    color = TextPrimary,
    fontSize = 14.sp,
    fontFamily = fontFamily,
    fontWeight = FontWeight.Normal
)

private val titleSmall: TextStyle = TextStyle(
    color = TextPrimary,
    fontSize = 14.sp,
    fontFamily = fontFamily,
    fontWeight = FontWeight.SemiBold
)

// ── Body ───────────────────────────────────────────────────────────────────

val bodyLarge: TextStyle = TextStyle(
    color = TextPrimary,
    fontSize = 12.sp,
    fontFamily = fontFamily,
    fontWeight = FontWeight.Normal
)

/**
 * At 10sp, this matches labelLarge as the smallest size defined here.
 */
val bodyMedium: TextStyle = TextStyle(
    color = TextPrimary,
    fontSize = 10.sp,
    fontFamily = fontFamily,
    fontWeight = FontWeight.Normal
)

/**
 * A 20sp SemiBold style with a 24sp line height, which adds 4sp of leading per line.
 */
private val bodySmall: TextStyle = TextStyle(
    color = TextPrimary,
    fontSize = 20.sp,
    fontFamily = fontFamily,
    fontWeight = FontWeight.SemiBold,
    lineHeight = 24.sp
)

// ── Label ──────────────────────────────────────────────────────────────────

private val labelLarge: TextStyle = TextStyle(
    fontSize = 10.sp,
    fontFamily = fontFamily,
    fontWeight = FontWeight.Normal,
    color = Transparent
)

/**
 * Same 16sp size as titleLarge, but SemiBold.
 */
private val labelMedium: TextStyle = TextStyle(
    color = TextPrimary,
    fontSize = 16.sp,
    fontFamily = fontFamily,
    fontWeight = FontWeight.SemiBold
)

/**
 * Same size and weight as labelMedium, but black with a 20sp line height.
 */
private val labelSmall: TextStyle = TextStyle(
    color = Black,
    fontSize = 16.sp,
    fontFamily = fontFamily,
    fontWeight = FontWeight.SemiBold,
    lineHeight = 20.sp
)
}
