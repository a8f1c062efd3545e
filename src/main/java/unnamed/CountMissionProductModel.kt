/*
 * Tallies mission products into pending, not-found and found counts.
 */
package unnamed

import com.valvavan.rennenia.ui.genericModel.MissionProductModel

data class CountMissionProductModel(
    val countPendingProduct: Int = 0,
    val countNotFoundProduct: Int = 0,
    val countFoundProduct: Int = 0,
) {
    /**
     * Each count applies its own predicate, so one item can be counted more than once and the
     * totals need not sum to the list size.
     */
    constructor(questions:List<MissionProductModel>) : this(
        countPendingProduct = questions.count { it.isResponseEmpty() },
        countNotFoundProduct = questions.count { it.isNotFound() },
        countFoundProduct = questions.count { it.isFoundWithScannerOrManual() }
    )
}
