/*
 * Two review-change states, each paired with a fixed integer type code.
 */
package com.valvavan.rennenia.enums

enum class StatusReviewChanges(val type: Int) {
    SHOW_DIALOG(1),
    UNDERSTOOD(2)
}
