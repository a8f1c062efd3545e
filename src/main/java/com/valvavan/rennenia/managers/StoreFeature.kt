/*
 * Names the store feature switches, each paired with the string key it is known by.
 */
package com.valvavan.rennenia.managers

/**
 * Match keys against featureName, not the enum name, since the two differ in case and spelling.
 */
enum class StoreFeature(val featureName: String) {
    SHOW_REPORT_PRODUCT("show_report_product"),
    SHOW_SWIPE_TO_FIND_ALL("show_swipe_to_find_all"),
    TURN_OFF_SCANNER("turn_off_scanner"),
    HIDE_FLOW_CHANGES("hide_flow_changes"),
    WEIGHT_PRODUCE_FLOW_OFF("weigh_produce_flow_off"),
    AUTOMATED_BALANCE_PRICE_ON("automated_balance_price_on"),
    TURN_OFF_CUSTOM_PRODUCTS("turn_off_custom_products"),
    TURN_ON_SCALE_PRODUCT_PENCIL("turn_on_scale_product_pencil"),
    ALLOW_SKIP_MESSAGES("allow_skip_messages"),
    TURN_OFF_REQUEST_RT("turn_off_request_rt"),
    TURN_ON_CHECKOUT("turn_on_checkout"),
    TURN_ON_SH_TIMER("turn_on_sh_timer")
}
