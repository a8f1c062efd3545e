/*
 * Answers whether the active network has the internet capability, reading it from the
 * ConnectivityManager of the application instance.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.valvavan.rennenia.ui.ValvavanApplication

object ConnectivityChecks {

    /**
     * True when the device's active network can reach the internet.
     */
    fun isConnected(): Boolean {
        val manager = ValvavanApplication.getInstance()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, ends in false.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
