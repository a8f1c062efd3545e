/*
 * Extensions that map null to false, true or zero, and that treat a string as present only when it
 * is non-null and non-empty.
 */
package unnamed

val Any.javaClassName: String
  get() = this::class.java.name

fun String?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()

fun Boolean?.orFalse(): Boolean = this ?: false

fun Boolean?.orTrue(): Boolean = this ?: true

fun Double?.toDoubleOrZero(): Double = this ?: 0.0

fun Int?.toIntOrZero(): Int = this ?: 0

fun Long?.toLongOrZero(): Long = this ?: 0L

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Double?.orZero(): Double = this ?: 0.0
