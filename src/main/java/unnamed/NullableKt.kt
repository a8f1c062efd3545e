package unnamed

val Any.javaClassName: String
  get() = this::class.java.name

/**
 * True only for a non-null string with at least one character.
 */
val String?.isNotNullOrEmpty: Boolean
  get() = !this.isNullOrEmpty()

val Boolean?.orFalse: Boolean
  get() = this ?: false

val Boolean?.orTrue: Boolean
  get() = this ?: true

val Double?.toDoubleOrZero: Double
  get() = this ?: 0.0

val Int?.toIntOrZero: Int
  get() = this ?: 0

val Long?.toLongOrZero: Long
  get() = this ?: 0L
