package unnamed

/**
 * An order experiment to look up: the feature it is served under and the treatment that turns it
 * on.
 */
sealed class ExperimentConfig(val experimentKey: String, val experimentValue: String) {

    /**
     * Picking orders of one country (its code, e.g. "CO"): feature picking_order_CO, on when its
     * treatment is "enabled".
     */
    class ByCountry(countryCode: String) : ExperimentConfig("picking_order_$countryCode", "enabled")
}
