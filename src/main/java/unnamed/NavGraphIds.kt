package unnamed

import com.valvavan.shopper.R

/**
 * Navigation graphs inflated by the registry's steps (kept in xml/: aapt 10 knows no navigation/ folder).
 */
object NavGraphIds {
    @JvmField val emailFlowGraph = R.xml.email_flow_graph
}
