/*
 * Holds one position with its uptime timestamp; toString prints both values.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

class HistoricalChange(
    val uptimeMillis: Long,
    val position: Offset
) {
    override fun toString(): String {
        return "HistoricalChange(uptimeMillis=$uptimeMillis, position=$position)"
    }
}
