/*
 * Top-level tag set to AnalyticsTracker2's simple class name.
 */
package unnamed

val tag: String = AnalyticsTracker2::class.java.simpleName
