package unnamed

import androidx.compose.ui.CombinedModifier

/**
 * Combining with fc4 itself returns this unchanged and skips creating a CombinedModifier.
 */
fun fc4.then(other: fc4): fc4 =
  if (other === fc4) this else CombinedModifier(this, other)
