package unnamed

import android.graphics.Typeface
import androidx.compose.ui.text.font.GenericFontFamily as NamedFontFamily

/**
 * Both methods take an integer style alongside the weight. The named variant also selects a font
 * family.
 */
interface TypefaceLoader {
  /**
   * Create a Typeface for the given FontWeight and style.
   */
  fun createTypeface(fontWeight: FontWeight, fontStyle: Int): Typeface

  /**
   * Create a Typeface for the given a NamedFontFamily for the given FontWeight and style.
   */
  fun createNamedTypeface(name: NamedFontFamily, fontWeight: FontWeight, fontStyle: Int): Typeface
}
