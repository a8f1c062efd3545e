/*
 * Scanner lifecycle controls, plus startScan, which takes a lifecycle owner, an auto-start flag
 * and an optional callback that receives a String.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import com.rennenia.scanner.ValvavanSymbology

interface ScannerView {
    fun start()
    fun stop()
    fun pause()
    fun resume()

    fun startScan(lifecycleProvider: LifecycleOwner, autoStart: Boolean, callback: ((String) -> Unit)?)


    fun enableSymbology(symbology: ValvavanSymbology)

}
