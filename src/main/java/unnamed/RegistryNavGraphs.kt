package unnamed

import com.valvavan.shopper.R

/**
 * Navigation graphs of the registry flow, kept in res/xml (NavInflater reads any XML resource).
 */
object RegistryNavGraphs {
    @JvmField val registryGraph = R.xml.registry_graph
}
