/*
 * Redeclares onTick(time: Long) without a body, so each implementation must define it.
 */
package unnamed

interface TickListener2 : TickListener {
  override fun onTick(time: Long)
}
