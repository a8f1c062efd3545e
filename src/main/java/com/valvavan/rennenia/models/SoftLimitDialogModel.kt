/*
 * Groups a product, a weight limit check, a Context, a confirmation model and two callbacks into
 * one value. The edit callback defaults to a no-op, so callers need to supply only the confirm
 * action.
 */
package com.valvavan.rennenia.models

import android.content.Context
import com.valvavan.rennenia.ui.genericModel.ConfirmWeightModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.utils.WeightLimitCheck

data class SoftLimitDialogModel(
    val product: ProductModel,
    val limitCheck: WeightLimitCheck,
    val context: Context,
    val confirmModel: ConfirmWeightModel,
    val onConfirmedAction: () -> Unit,
    val onEditAction: () -> Unit = {}
)
