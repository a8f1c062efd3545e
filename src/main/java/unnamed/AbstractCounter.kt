/*
 * Abstract Font base whose final a() returns a private count that this class never changes, and
 * whose listener is always null.
 */
package unnamed

import androidx.compose.ui.text.font.Font

abstract class AbstractCounter : Font {
    val listener: Listener? get() = null

    private var count = 0

    final override fun a(): Int = count

    interface Listener {}
}
