package unnamed

import coil.size.Size

/**
 * True only for the constant Size.d, compared with equals.
 */
internal fun Size.isOriginal(): Boolean = this == Size.ORIGINAL
