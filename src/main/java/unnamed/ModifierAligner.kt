package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface ModifierAligner {
    /**
     * Maps a modifier and an Alignment alignment to an Modifier result.
     */
    fun align(modifier: Modifier, alignment: Alignment): Modifier
}
