/*
 * Reports whether a debt-flow response has positive earnings or any debts.
 */
@file:JvmName("DebtFlowResponseModelKt")

package com.valvavan.rennenia.network.models.debtFlow

import unnamed.toDoubleOrZero

fun DebtFlowResponseModel.isValidResult(): Boolean {
    return this.earnings?.total.toDoubleOrZero() > 0.0 || this.debts?.isNullOrEmpty() == false
}
