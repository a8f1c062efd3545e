/*
 * Returns the three earning names treated as valid charges, building a new list on each call.
 */
package com.valvavan.rennenia.viewModels.support.live

private object LiveSupportValidCharges : () -> List<String> {
    override fun invoke(): List<String> = listOf(
        "OrderEarningCms",
        "OrderEarningWaitInPoint",
        "OrderEarningStoreToClientDistance"
    )

}
