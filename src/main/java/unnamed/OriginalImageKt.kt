package unnamed

/**
 * True only for the constant vp6.d, compared with equals.
 */
internal fun vp6.isOriginal(): Boolean = this == vp6.ORIGINAL
