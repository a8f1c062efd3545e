package unnamed

/**
 * Returns true if the matrix is the identity matrix.
 */
fun FloatArray.isIdentity(): Boolean {
  for (column in 0..3) {
    for (index in 0..3) {
      val isDiagonalEntry = column == index
      // Uses exact float comparison, so 0.9999999f on the diagonal fails. Reads 16 entries.
      if (get(column * 4 + index) != if (isDiagonalEntry) 1.0f else 0.0f) {
        return false
      }
    }
  }
  return true
}
