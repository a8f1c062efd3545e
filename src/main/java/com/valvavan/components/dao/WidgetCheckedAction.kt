/*
 * Holds the actions for the checked and unchecked states; either one may be null.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

data class WidgetCheckedAction (
    @JsonProperty("on_checked_state") val onChecked:  WidgetAction?,
    @JsonProperty("on_not_checked_state") val onNotChecked:  WidgetAction?,
)
