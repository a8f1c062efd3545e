/*
 * Declares what a pointer-input handler reads and suspends on: view configuration, the last event,
 * clock values, awaiting the next event in a given pass, and a timed block. It extends Density for
 * unit conversions.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density

interface PointerEventScope : Density {
    val viewConfiguration: ViewConfiguration

    val lastEvent: PointerEventState

    val currentTimeMillis: Long

    val uptimeMillis: Long

    suspend fun awaitPointerEvent(
        pass: PointerEventPass
    ): PointerEventState

    suspend fun <T> withTimeout(
        timeMillis: Long,
        block: suspend PointerEventScope.() -> T
    ): T
}
