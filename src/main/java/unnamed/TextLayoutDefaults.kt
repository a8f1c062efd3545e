/*
 * Holds fixed Android text layout defaults: normal alignment and first-strong text direction that
 * falls back to left-to-right.
 */
package unnamed

import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics

object TextLayoutDefaults {
    val alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL

    val textDirection: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
}
