/*
 * Chooses a Typeface that fakes bold or italic when the loaded font lacks what was asked for and
 * the synthesis flags allow it. Before API 28 this goes through Typeface.create with style flags,
 * and on 28 and later through api28.create with an exact weight. TypefaceResolver is the hook for
 * mapping family, weight, style and synthesis values, and its default instance forwards each call
 * to TypefaceResolverDefaults.
 */
package unnamed

import android.graphics.Typeface
import android.os.Build
import androidx.compose.ui.text.font.FontFamily

fun resolveTypeface(
    fontSynthesis: Int,
    typeface: Any,
    font: Font,
    requestedWeight: FontWeight,
    requestedStyle: Int
): Any {
    // only a Typeface can be synthesised, anything else is returned as is
    if (typeface !is Typeface) return typeface

    // synthesise bold if a bold weight is requested but the font is lighter
    val needsSynthesisBoldStyle = shouldSynthesizeWeight(fontSynthesis) &&
        font.weight != requestedWeight &&
        requestedWeight >= FontWeight.boldWeight &&
        font.weight < FontWeight.boldWeight

    // synthesise italic if the requested style differs from the font's style
    val needsSynthesisItalicStyle =
        shouldSynthesizeStyle(fontSynthesis) && !matches(requestedStyle, font.style)

    // Nothing to synthesise, so the original typeface object is returned unchanged.
    if (!needsSynthesisItalicStyle && !needsSynthesisBoldStyle) {
        return typeface
    }

    // The older Typeface.create only takes style flags, so any needed weight collapses to the bold
    // flag. For example, a 400 font asked for at 700 becomes bold here but gets weight 700 on API
    // 28 and later.
    return if (Build.VERSION.SDK_INT < 28) {
        Typeface.create(
            typeface,
            typefaceStyle(
                needsSynthesisBoldStyle,
                needsSynthesisItalicStyle && matches(requestedStyle, italicStyle())
            )
        )
    } else {
        // When only italic is synthesised, the font's own weight is kept, so the weight does not
        // change.
        val requestedWeightInt =
            if (needsSynthesisBoldStyle) requestedWeight.weight else font.weight.weight
        // Italic is turned on only when the requested style is italic; otherwise the font's own
        // style is kept.
        val requestedItalic = if (needsSynthesisItalicStyle) {
            matches(requestedStyle, italicStyle())
        } else {
            matches(font.style, italicStyle())
        }
        api28.create(typeface, requestedWeightInt, requestedItalic)
    }
}

interface TypefaceResolver {
    fun resolveFamily(fontFamily: FontFamily?): FontFamily?

    fun resolveWeight(fontWeight: FontWeight): FontWeight

    fun resolveFontStyle(fontStyle: Int): Int

    fun resolveFontSynthesis(fontSynthesis: Int): Int

    companion object {
        /**
         * Each method passes this instance on to TypefaceResolverDefaults.
         */
        val defaultResolver: TypefaceResolver = object : TypefaceResolver {
            override fun resolveFamily(fontFamily: FontFamily?): FontFamily? {
                return TypefaceResolverDefaults.resolveFamily(this, fontFamily)
            }

            override fun resolveWeight(fontWeight: FontWeight): FontWeight {
                return TypefaceResolverDefaults.resolveWeight(this, fontWeight)
            }

            override fun resolveFontStyle(fontStyle: Int): Int {
                return TypefaceResolverDefaults.resolveFontStyle(this, fontStyle)
            }

            override fun resolveFontSynthesis(fontSynthesis: Int): Int {
                return TypefaceResolverDefaults.resolveFontSynthesis(this, fontSynthesis)
            }
        }
    }
}
