/*
 * Internal single-method contract that returns an Int for a given Compose AlignmentLine.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine

internal interface AlignmentLineProvider {
  fun provideAlignment(alignmentLine: AlignmentLine): Int
}
