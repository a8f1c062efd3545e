package unnamed

import com.evdator.registry.ui.activities.BaseRegistryActivity
import com.evdator.registry.ui.fragments.RegistryBaseFragment

/**
 * The registry flow's component, which the application hands out through NetworkProvider.networkConfig: it fills
 * a registry screen's injected fields.
 */
interface NetworkConfig {
    fun inject(activity: BaseRegistryActivity)

    fun inject(fragment: RegistryBaseFragment)
}
