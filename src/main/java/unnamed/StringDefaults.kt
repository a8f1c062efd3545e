/*
 * Gives String's companion shorthands for the empty string and a single space.
 */
package unnamed

object StringDefaults {

    fun empty(): String = ""
}

fun String.Companion.empty(): String = StringDefaults.empty()

fun String.Companion.emptyString(): String = ""

fun String.Companion.spaceString(): String = " "
