package unnamed

import androidx.compose.material.ripple.AndroidRippleIndicationInstance

/**
 * Registry mapping ripple indication instances to their host views and back.
 */
internal class RippleInstanceRegistry {

    /**
     * Both maps hold the same pairs in opposite directions and must be updated together.
     */
    private val instanceToHostView = mutableMapOf<AndroidRippleIndicationInstance, l66>()
    private val hostViewToInstance = mutableMapOf<l66, AndroidRippleIndicationInstance>()

    /**
     * Retrieve the corresponding host view for the given [indicationInstance] reference
     */
    fun getRippleHostView(indicationInstance: AndroidRippleIndicationInstance): l66? =
        instanceToHostView[indicationInstance]

    /**
     * Retrieve the corresponding [AndroidRippleIndicationInstance] for the given [rippleHostView] reference
     */
    fun getIndicationInstance(rippleHostView: l66): AndroidRippleIndicationInstance? =
        hostViewToInstance[rippleHostView]

    /**
     * Remove the references associated with the given [indicationInstance] reference
     */
    fun removeInstance(indicationInstance: AndroidRippleIndicationInstance) {
        // Reads the forward entry before removing it, to find which reverse entry to clear.
        instanceToHostView[indicationInstance]?.let { rippleHostView ->
            hostViewToInstance.remove(rippleHostView)
        }
        instanceToHostView.remove(indicationInstance)
    }

    /**
     * Add the given instance references to the registry
     */
    fun addInstance(
        indicationInstance: AndroidRippleIndicationInstance,
        rippleHostView: l66
    ) {
        // Overwrites without clearing prior entries, so an earlier pairing of either key stays in
        // the other map.
        instanceToHostView[indicationInstance] = rippleHostView
        hostViewToInstance[rippleHostView] = indicationInstance
    }
}
