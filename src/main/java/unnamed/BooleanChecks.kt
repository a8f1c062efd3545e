package unnamed

/**
 * Checks on nullable values.
 */
object BooleanChecks {
    @JvmStatic fun isNotNullOrEmpty(value: String?): Boolean = !value.isNullOrEmpty()
}
