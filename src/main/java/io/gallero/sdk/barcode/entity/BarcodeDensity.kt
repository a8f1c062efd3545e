/*
 * Pairs each barcode density level with an integer code held in value.
 */
package io.gallero.sdk.barcode.entity

enum class BarcodeDensity(
        val value: Int) {

    LOW(0),
    HIGH(1);
}
