package unnamed

import android.text.Spannable
import android.text.style.CharacterStyle

/** The text with the spans applied to every match of the regex (see TextHelper.applyRegexSpans). */
fun CharSequence.applyRegexSpans(regex: String, vararg spans: CharacterStyle): Spannable =
    TextHelper.applyRegexSpans(this, regex, *spans)
