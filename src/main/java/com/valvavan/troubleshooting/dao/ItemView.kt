package com.valvavan.troubleshooting.dao

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Locale

data class ItemView(
    @JsonProperty("type") val type: String,
    @JsonProperty("data") val data: Map<String, Any>
) {
    // A notification item counts as a slot when it asks to show a slot or carries a zone name
    val isSlot: Boolean
        /**
         * Locale.ROOT keeps the casing independent of locale, and a zone_name mapped to null does
         * not count.
         */
        get () = type.uppercase(Locale.ROOT) == "NOTIFICATION" && (data["action"] == "show_slot_now" || data["zone_name"] != null)
}
