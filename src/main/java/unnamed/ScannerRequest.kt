package unnamed

/**
 * What the barcode scanner experiment is asked with: the store, the shopper (courier) and their role, the
 * provider key (the store's country) and the flow the scanner is opened for.
 */
class ScannerRequest(
    private val abTestSplitManager: ExperimentService,
    private val storeId: String,
    private val profileId: String,
    private val userRole: String,
    private val storeCountry: String,
    private val deviceType: String,
) {

    fun experimentService(): ExperimentService = abTestSplitManager

    fun storeId(): String = storeId

    fun courierId(): String = profileId

    fun courierType(): String = userRole

    fun provider(): String = storeCountry

    fun flow(): String = deviceType
}
