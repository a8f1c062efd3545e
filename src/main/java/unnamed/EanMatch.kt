package unnamed

/**
 * Two EAN codes match when they are equal once their leading zeros are dropped, e.g. "0750100"
 * and "750100" (the scan retry "with no zero").
 */
fun eansMatch(first: String, second: String): Boolean = first.trimStart('0') == second.trimStart('0')
