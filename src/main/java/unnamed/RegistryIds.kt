package unnamed

import com.valvavan.shopper.R

/**
 * View and destination ids of the registry flow (RegistryActivity, its verification screens).
 */
object RegistryIds {
    @JvmField val navHostFragment = R.id.nav_host_fragment
    @JvmField val fragment_container = R.id.fragment_container
    @JvmField val sms_option = R.id.sms_option
    @JvmField val whats_app_option = R.id.whats_app_option
    // The destinations on which RegistryActivity hides its progress bar: the launcher and the end of the flow.
    @JvmField val noProgressDestination = R.id.register_launcher_fragment
    @JvmField val otherNoProgressDestination = R.id.registry_end_fragment
}
