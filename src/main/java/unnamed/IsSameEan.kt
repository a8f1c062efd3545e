package unnamed

/**
 * Two barcodes are the same EAN when they match once leading zeros are dropped, so an UPC-A code
 * and its EAN-13 form (the same digits with a leading 0) are equal.
 */
fun isSameEan(ean: String, other: String): Boolean =
    ean.trim().trimStart('0') == other.trim().trimStart('0')
