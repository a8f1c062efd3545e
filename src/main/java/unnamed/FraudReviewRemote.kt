package unnamed

/**
 * The fraud rules of the shopper's review, cached under StateCacheKeys.FRAUD_REVIEW: which device checks count.
 */
data class FraudReviewRemote(
    val isRootEnabled: Boolean = false,
    val isDeveloperOptionsEnabled: Boolean = false,
    val isAdminAndroidMDMEnabled: Boolean = false,
    val isClonedAppDetectionEnabled: Boolean = false,
    val isEmailClonedDetectionEnabled: Boolean = false,
    val isVirtualMachineEnabled: Boolean = false,
    val isDeveloperMemoryLeaksEnabled: Boolean = false
)
