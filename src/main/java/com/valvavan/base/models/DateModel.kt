/*
 * Holds a time span split into days, hours, minutes and seconds, each defaulting to zero.
 */
package com.valvavan.base.models

data class DateModel(
    val days: Long = 0,
    val hours: Long = 0,
    val minutes: Long = 0,
    val seconds: Long = 0
)
