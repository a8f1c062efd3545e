/*
 * Helpers for formatting an order's placed date and checking its modifications.
 */
package unnamed

import com.rennenia.baseorders.models.OrderModifications

object OrderUtils {
    @JvmStatic
    fun formatPlacedDate(placeAt: String?, createdAt: String?, isRescheduled: Boolean, isPlacedNow: Boolean): String {
        // placeAt is used when rescheduled or not placed now; a blank choice falls back to
        // createdAt, and both blank give "".
        val dateString = if (isRescheduled || !isPlacedNow) placeAt else null
        val date = if (dateString.isNullOrBlank()) createdAt else dateString
        return if (date.isNullOrBlank()) ""
        else DateUtils.formatDateTime(date, "yyyy-MM-dd HH:mm:ss", "d MMMM hh:mm a")
    }

    @JvmStatic
    fun hasModification(orderModifications: List<OrderModifications>?, modificationsKey: String): Boolean =
        orderModifications?.any { modificationsKey == it.type } ?: false
}
