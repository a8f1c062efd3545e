/*
 * Defines a closed set of analytics events, each fixing an event name, a map of string parameters
 * and a list of Supplier values passed as notRegisterSupplier, which is empty unless a subclass
 * supplies one. Every subclass builds its parameter map in its constructor call to the base class,
 * so the map is fixed when the event is created. Most subclasses pass APP_FLYER and BRAZE in that
 * list, but TrackSAMOptionData keeps the empty default.
 */
package unnamed

import com.valvavan.analytics.models.Supplier

sealed class AnalyticsEvent(val eventName: String,
                              val params: Map<String, String>,
                              val notRegisterSupplier: List<Supplier> = listOf()) {

    /**
     * Coordinates become strings through Double.toString, so 4.6 is sent as "4.6". The error
     * parameters are merged with putAll after the fixed keys, so any key that toParams also
     * returns replaces the fixed value. A null errorEvent adds nothing.
     */
    data class OptionsWidgetSelected(
        private val order: String,
        private val orderState: String,
        private val storeLocationLatitude: Double,
        private val storeLocationLongitude: Double,
        private val items: String,
        private val optionSelected: String,
        private val errorEvent: ErrorDetails?
    ) : AnalyticsEvent("SELECT_HC_OPTION",
            mutableMapOf(
                "ORDER_ID" to order,
                "RT_STATE" to orderState,
                "STORE_LOCATION_LATITUDE" to storeLocationLatitude.toString(),
                "STORE_LOCATION_LONGITUDE" to storeLocationLongitude.toString(),
                "OPTIONS" to items,
                "SELECTION" to optionSelected
            ).apply { this.putAll(errorEvent?.toParams() ?: mapOf<String, String>()) },
            listOf(Supplier.APP_FLYER, Supplier.BRAZE))

    data class TrackSAMOptionData(
        private val helpCenterModel: HelpCenterModel
    ) : AnalyticsEvent("Track_SAM_Option_Data",
        mutableMapOf("ITEM_ID" to helpCenterModel.itemId,
            "SELECTION" to helpCenterModel.selection))

    /**
     * The event name comes from the caller rather than being fixed.
     */
    data class WidgetShown(
        private val nameEvent: String,
        private val order: String,
        private val orderState: String
    ) : AnalyticsEvent(nameEvent,
        mutableMapOf(
            "ORDER_ID" to order,
            "RT_STATE" to orderState),
        listOf(Supplier.APP_FLYER, Supplier.BRAZE)
    )

    data class MenuSupportShown(
        private val orderId: String,
        private val orderState: String,
        private val items: String,
        private val optionSelected: String
    ) : AnalyticsEvent("SELECT_HC_FLOW",
        mutableMapOf(
            "ORDER_ID" to orderId,
            "RT_STATE" to orderState,
            "OPTIONS" to items,
            "SELECTION" to optionSelected),
            listOf(Supplier.APP_FLYER, Supplier.BRAZE)
    )
}
