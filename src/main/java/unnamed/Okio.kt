/*
 * Supplies a NullSink as the default DataSink, plus adapters that wrap a DataSink or an okio
 * Source.
 */
package unnamed

import okio.Source

internal fun createDefaultSpec(): DataSink {
    return NullSink()
}

@Suppress("unused")
internal fun DataSink.wrapFloatSpec(): BufferedSink {
    return FloatAnimationAdapter(this)
}

@Suppress("unused")
internal fun Source.wrapVectorSpec(): VectorAnimation {
    return VectorAnimationAdapter(this)
}
