/*
 * Pairs an Int code with an optional map of values of any type.
 */
package com.valvavan.base.models

data class FinishActivityModel(
    val code: Int,
    val intentData: Map<String, Any>? = null
)
