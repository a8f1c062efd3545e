/*
 * Names the analytics providers; AmplitudeManager identifies itself as AMPLITUDE through
 * getSupplier.
 */
package com.valvavan.analytics.models

enum class Supplier {
    APP_FLYER,
    BRAZE,
    AMPLITUDE,
    FIREBASE,
    SPLUNK
}
