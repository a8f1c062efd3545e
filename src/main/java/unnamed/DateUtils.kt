package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {

    /**
     * Reads dateString with format; with reset the text is read as UTC instead of the device's time
     * zone. A null or unparseable string gives null.
     */
    @JvmStatic
    @JvmOverloads
    fun parseDate(dateString: String?, format: String, reset: Boolean = false): Date? {
        if (dateString == null) return null
        val parser = SimpleDateFormat(format, Locale.getDefault())
        if (reset) {
            parser.timeZone = TimeZone.getTimeZone("UTC")
        }
        return try {
            parser.parse(dateString)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * date written with format in locale (the device's when null); a null date gives an empty string.
     */
    @JvmStatic
    fun parseDateToStringWithFormat(date: Date?, format: String, locale: Locale?): String =
        date?.let { SimpleDateFormat(format, locale ?: Locale.getDefault()).format(it) }.orEmpty()

    /**
     * Today's date on the device, written with format.
     */
    @JvmStatic
    fun getCurrentDate(format: String): String = SimpleDateFormat(format, Locale.getDefault()).format(Date())

    /**
     * The time of day of an epoch timestamp in milliseconds, as a chat message shows it, e.g. "09:41 AM".
     */
    @JvmStatic
    fun getDateSinceLong(timestamp: Long): String = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date(timestamp))

    /**
     * date written with format; a null date gives an empty string.
     */
    @JvmStatic
    fun formatDate(date: Date?, format: String): String =
        date?.let { SimpleDateFormat(format, Locale.getDefault()).format(it) }.orEmpty()

    /**
     * dateString read with originalPattern and written again with resultPattern; an unreadable date gives an empty
     * string.
     */
    @JvmStatic
    fun formatDateTime(dateString: String?, originalPattern: String, resultPattern: String): String =
        formatDate(parseDate(dateString, originalPattern), resultPattern)

    /**
     * originalDate read with originalPattern and written again with resultPattern; an unreadable date gives null.
     */
    @JvmStatic
    fun convertDate(originalDate: String?, originalPattern: String, resultPattern: String): String? =
        parseDate(originalDate, originalPattern)?.let { formatDate(it, resultPattern) }

    /**
     * dateString read with inputFormat and written with outputFormat in locale; an unreadable date gives an empty
     * string.
     */
    @JvmStatic
    fun getFormattedDate(dateString: String?, inputFormat: String, outputFormat: String, locale: Locale): String =
        parseDate(dateString, inputFormat)?.let { SimpleDateFormat(outputFormat, locale).format(it) }.orEmpty()

    /**
     * dateString (read with format) plus a slot of slotSize minutes, written with the same format; an unreadable date
     * gives an empty string.
     */
    @JvmStatic
    fun addSlotSize(dateString: String?, format: String, slotSize: Int): String =
        parseDate(dateString, format)?.let { formatDate(Date(it.time + slotSize * 60_000L), format) }.orEmpty()

    /**
     * dateString read with format; an unreadable date throws ParseException.
     */
    @JvmStatic
    fun getDateFromString(dateString: String, format: String): Date =
        SimpleDateFormat(format, Locale.getDefault()).parse(dateString)!!
}
