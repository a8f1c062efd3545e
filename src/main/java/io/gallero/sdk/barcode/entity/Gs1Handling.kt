/*
 * Gives each GS1 handling mode an integer code from 0 to 3.
 */
package io.gallero.sdk.barcode.entity

enum class Gs1Handling(
        val value: Int) {

    NONE(0),
    PARSE(1),
    VALIDATE(2),
    DECODE(3);
}
