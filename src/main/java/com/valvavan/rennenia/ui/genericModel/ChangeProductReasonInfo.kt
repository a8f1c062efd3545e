/*
 * Parcelable record of a product-change reason, with reasonId defaulting to -1.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangeProductReasonInfo (
    val reasonId : Int = -1,
    val originReasonId: Int? = null,
    val originReasonFlow: String? = null,
    val reason: String? = null
): Parcelable
