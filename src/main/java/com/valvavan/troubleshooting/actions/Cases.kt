/*
 * Lists the event type strings used on the action buses.
 */
package com.valvavan.troubleshooting.actions

enum class Cases(val type: String){
    AUTO_ACCEPTANCE ("auto_acceptance"),
    ACTIVATE_AUTO_ACCEPTANCE("activate_auto_acceptance"),
    AUTO_ACCEPTANCE_EVENT_CARD ("auto_acceptance_event_card"),
    /**
     * DEFAULT is the starting value of both buses in Actions.
     */
    DEFAULT ("default"),
    SHOW_CARDS ("show_cards"),
    PAY_POINTS_VIEW ("pay_points_view"),
    EARNINGS_TROUBLESHOOTING("earnings_troubleshooting"),
    SUMMARY_TROUBLESHOOTING("summary_troubleshooting"),
    /**
     * Type strings are all lower-case, matching the lower-cased keys ActionsObject uses to look up
     * handlers.
     */
    SHOW_SLOT_NOW("show_slot_now")
}
