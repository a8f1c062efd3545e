package com.valvavan.rennenia.ui.activities

/**
 * The customer's review timer: not started, counting down, or run out.
 */
enum class TimerStatus {
    OFF,
    STARTED,
    COMPLETED
}
