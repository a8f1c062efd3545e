/*
 * Gives resolve a default typeface, normal weight and style, and full synthesis, then passes all
 * four on unchanged.
 */
package unnamed

fun FontFamily.Resolver.resolve(
    typeface: FontFamily? = null,
    fontWeight: FontWeight = FontWeight.normal,
    fontStyle: FontStyle = FontStyle.normal,
    fontSynthesis: FontSynthesis = FontSynthesis.all
): State<Any> = resolve(typeface, fontWeight, fontStyle, fontSynthesis)
