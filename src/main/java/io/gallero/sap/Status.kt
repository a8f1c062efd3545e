/*
 * Lists license status values with integer codes, and the companion turns a raw code back into its
 * Status through a SparseArray built from values().
 */
package io.gallero.sap

import android.util.SparseArray

enum class Status(val code: Int) {
    StatusOkay(0),
    StatusTrial(1),
    StatusFailureNotSet(10),
    StatusFailureCorrupted(11),
    StatusFailureWrongOS(12),
    StatusFailureAppIDMismatch(13),
    StatusFailureExpired(14);

    companion object StatusCodeLookup {
        private val statusesByCode = SparseArray<Status>()

        init {
            Status.values().forEach {
                statusesByCode.put(it.code, it)
            }
        }

        @JvmStatic
        infix fun from(code: Int): Status {
            // Any code other than 0, 1 or 10 to 14 (for example 2) finds no entry and throws
            // IllegalStateException.
            val status = statusesByCode[code]
            if (status != null) {
                return status
            } else {
                throw IllegalStateException("No Status for code: $code")
            }
        }
    }
}
