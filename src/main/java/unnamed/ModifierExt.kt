package unnamed

import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier

/**
 * Combining with Modifier itself returns this unchanged and skips creating a CombinedModifier.
 */
fun Modifier.then(other: Modifier): Modifier =
  if (other === Modifier) this else CombinedModifier(this, other)
