package com.evdator.registry.ui.models

/**
 * The registration fields a summary row can show and edit.
 */
enum class KeyItemSummary {
    NAME,
    LASTNAME,
    EMAIL,
    TELEPHONE,
    BIRTHDATE,
    GENDER,
    CITY,
    TRANSPORT,
    REFERRED
}
