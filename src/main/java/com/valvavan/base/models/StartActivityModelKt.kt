/*
 * Turns a string-keyed map into a Bundle with bundleOf, one entry per pair.
 */
package com.valvavan.base.models

import android.os.Bundle
import androidx.core.os.bundleOf

fun Map<String, Any?>.toBundle(): Bundle {
    val map = this.toList().toTypedArray()
    return bundleOf(*map)
}
