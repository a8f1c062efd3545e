/*
 * Holds a user id and type together with device-check flags and an optional restriction map. It
 * gives them value semantics through hand-written equals, hashCode and toString. Outside code can
 * read the flags but cannot set them. userId and userType are lateinit, so all three methods throw
 * UninitializedPropertyAccessException until both are set.
 */
package unnamed

class DeviceInformationUserModel {
    private lateinit var userId: String
    private lateinit var userType: String
    /**
     * Each flag starts as false, and its private setter leaves this class as the only writer.
     */
    var isRootedDevice: Boolean = false
        private set
    var hasMockLocation: Boolean = false
        private set
    var isWorkProfile: Boolean = false
        private set
    var hasDifferentApplicationId: Boolean = false
        private set
    var isApplicationCloned: Boolean = false
        private set
    var isEmulator: Boolean = false
        private set
    var hasDeveloperModeEnabled: Boolean = false
        private set
    /**
     * Nullable. equals treats two nulls as equal, and hashCode adds 0 for null through Kotlin's
     * null-safe hashCode.
     */
    private var applicationRestriction: Map<String, Any>? = null

    /**
     * Compares the same fields that hashCode folds, so equal objects always hash alike. The maps
     * are compared entry by entry through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceInformationUserModel) return false
        if (userId != other.userId) return false
        if (userType != other.userType) return false
        if (isRootedDevice != other.isRootedDevice) return false
        if (hasMockLocation != other.hasMockLocation) return false
        if (isWorkProfile != other.isWorkProfile) return false
        if (hasDifferentApplicationId != other.hasDifferentApplicationId) return false
        if (isApplicationCloned != other.isApplicationCloned) return false
        if (isEmulator != other.isEmulator) return false
        if (hasDeveloperModeEnabled != other.hasDeveloperModeEnabled) return false
        if (applicationRestriction != other.applicationRestriction) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running total by 31 and adds the next field's hash, and Int
        // overflow wraps silently. Each Boolean contributes 1231 for true or 1237 for false.
        var result = userId.hashCode()
        result = 31 * result + userType.hashCode()
        result = 31 * result + isRootedDevice.hashCode()
        result = 31 * result + hasMockLocation.hashCode()
        result = 31 * result + isWorkProfile.hashCode()
        result = 31 * result + hasDifferentApplicationId.hashCode()
        result = 31 * result + isApplicationCloned.hashCode()
        result = 31 * result + isEmulator.hashCode()
        result = 31 * result + hasDeveloperModeEnabled.hashCode()
        result = 31 * result + applicationRestriction.hashCode()
        return result
    }

    /**
     * The output includes userId and the whole restriction map.
     */
    override fun toString(): String {
        return "DeviceInformationUserModel(userId=$userId, userType=$userType, isRootedDevice=$isRootedDevice, hasMockLocation=$hasMockLocation, isWorkProfile=$isWorkProfile, hasDifferentApplicationId=$hasDifferentApplicationId, isApplicationCloned=$isApplicationCloned, isEmulator=$isEmulator, hasDeveloperModeEnabled=$hasDeveloperModeEnabled, applicationRestriction=$applicationRestriction)"
    }
}
