/*
 * Runnable that dismisses the wrapped Balloon whenever it is run.
 */
package unnamed

import com.skydoves.balloon.Balloon

internal class BalloonDismissRunnable (private val balloon: Balloon) : Runnable {
    override fun run() {
        balloon.dismiss()
    }
}
