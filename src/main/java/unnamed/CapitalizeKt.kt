/*
 * Uppercases a non-blank string's first character in the default locale; blank strings come back
 * unchanged.
 */
package unnamed

import java.util.Locale

fun String.capitalize(): String {
  return if (isNotBlank()) {
    substring(0, 1)
      .uppercase(Locale.getDefault()) + substring(1)
  } else {
    this
  }
}
