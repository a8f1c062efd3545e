/*
 * Wraps a FloatDecaySpec in a FlowSourceAdapter typed to any T.
 */
package unnamed

fun <T> FloatDecaySpec.wrap(): FlowAdapter<T> = FlowSourceAdapter(this)
