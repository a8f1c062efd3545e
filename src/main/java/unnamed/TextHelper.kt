package unnamed

import android.text.ParcelableSpan
import android.text.Spannable
import android.text.SpannableString
import android.text.style.CharacterStyle
import android.text.style.RelativeSizeSpan

import java.util.regex.Pattern

/**
 * Set of utilities to build spannable texts and to check strings.
 */
object TextHelper {

    /**
     * Generate a spannable text from an array of [ParcelableSpan].
     *
     * @param text  the text to apply the spannables to.
     * @param spans the array spannables to apply to the text.
     *
     * @return a text spannable object with the spans applied. In case the text is blank,
     * the spannable returned will be empty.
     */
    @JvmStatic
    fun buildSpannable(text: CharSequence, vararg spans: ParcelableSpan): Spannable =
            if (!text.isBlank()) {
                // The spans cover the whole text, from 0 to its length. Text that is only
                // whitespace never reaches here, so it gets an empty spannable back rather than a
                // styled one.
                SpannableString(text).apply {
                    // EXCLUSIVE_EXCLUSIVE means text inserted later at either edge of the span is
                    // not styled.
                    spans.forEach { span -> this.setSpan(span, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                }
            } else {
                SpannableString("")
            }


    /**
     * Asserts if the input string is null, blank or contains the string "null" (for Java nulls).
     *
     * @param str string to evaluate.
     * @return true if blank, null or contains Java "null", false otherwise.
     */
    @JvmStatic
    fun isNullOrEmptyString(str: String?): Boolean =
            str == null || str.isBlank() || str.contains("null", true)



    /**
     * Apply multiple spans to words on a string that matches a specific regex.
     *
     * @param completeString string which the inner words should be looked for patterns.
     * @param regex          string with the regex to be applied.
     * @param spans          set of spans to be applied to all strings that matches the regex.
     *
     * @return a spannable with the spans applied.
     */
    @JvmStatic
    fun applyRegexSpans(completeString: CharSequence?, regex: String?, vararg spans: CharacterStyle): Spannable =
            if (completeString != null && !completeString.isBlank()) {

                SpannableString(completeString).apply {
                    // Match.

                    val pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
                    // The matcher runs on the source text. The copy has the same characters, so
                    // the match indices are valid on this spannable.
                    val matcher = pattern.matcher(completeString)

                    // Apply spans.

                    while (matcher.find()) {
                        // A span object can sit on only one range of a spannable, and setting it
                        // again moves it. Wrapping gives each match its own instance, so every
                        // match keeps its style, not just the last one.
                        spans.forEach { span ->
                            this.setSpan(CharacterStyle.wrap(span), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }

            } else {
                SpannableString("")
            }


    /**
     * Applies a relative size and a character style to the first match of each pattern in a message.
     *
     * @param message              to apply the spans to.
     * @param relativeSize         of the size span.
     * @param characterStyle       to be applied to the matched text.
     * @param wordsToFind          patterns whose first match in the message gets the spans.
     *
     * @return a spannable with the spans applied.
     */
    @JvmStatic
    fun highlightWords(message: String?, relativeSize: Float, characterStyle: CharacterStyle?,
                       vararg wordsToFind: String): Spannable =
            if (message != null && !message.isBlank()) {

                SpannableString(message).apply {
                    // Each entry is a regular expression, not a literal word. Characters such as
                    // '.' or '+' match as regex syntax unless callers escape them.
                    for (word in wordsToFind) {
                        val pattern = Pattern.compile(word, Pattern.CASE_INSENSITIVE)
                        val matcher = pattern.matcher(message)
                        // Only the first match of each pattern is styled, and later occurrences
                        // stay plain.
                        if (matcher.find()) {
                            this.setSpan(RelativeSizeSpan(relativeSize), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            // The style is wrapped so that a style shared between patterns, or
                            // used elsewhere, does not move from one range to another.
                            characterStyle?.let { this.setSpan(CharacterStyle.wrap(it), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                        }
                    }
                }

            } else {
                SpannableString("")
            }



    /**
     * Checks if a given string has a proper format as an email address.
     *
     * @param email      string to verify the email format.
     * @param strictMode indicates if the strict pattern [EmailPatterns.STRICT_EMAIL] is used
     * instead of a loose regular expression.
     *
     * @return true if the string has a valid email format, false otherwise.
     */
    fun isValidEmail(email: String?, strictMode: Boolean = false): Boolean =
            if (email.isNullOrBlank()) {
                false
            } else {
                (if (strictMode) EmailPatterns.STRICT_EMAIL else Pattern.compile("^.+@.+\\..+$")).matcher(email).matches()
            }
}
