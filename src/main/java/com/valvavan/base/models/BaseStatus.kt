/*
 * Pairs a state string with an optional payload of any type.
 */
package com.valvavan.base.models

data class BaseStatus(
    val state: String,
    val data: Any? = null
)
