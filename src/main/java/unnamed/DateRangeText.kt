/*
 * Holds start, end and period text; endDate defaults to empty.
 */
package unnamed

data class DateRangeText(val startDate:String,val endDate:String="",val period: String)
