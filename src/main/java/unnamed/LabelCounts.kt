/*
 * Holds a private map from label strings to counts, created empty.
 */
package unnamed

internal open class LabelCounts {
  private val counts: Map<String, Int> = HashMap()
}
