package unnamed

import com.valvavan.analytics.models.Supplier

object AnalyticsDefaults {

    /**
     * The suppliers a profile is not registered with outside production: the marketing ones.
     */
    fun debugList(): List<Supplier> = listOf(Supplier.APP_FLYER, Supplier.BRAZE)
}
