package unnamed

import kotlinx.coroutines.channels.SendChannel

/**
 * A channel that combines the independent functionality of a [SendChannel] and a [ReceiveChannel].
 *
 * @param E type of elements the channel consumes or produces.
 */
interface BufferedChannel<E> : SendChannel<E>, ReceiveChannel<E> {
    companion object {
        /**
         * Default is 64, overridable by the kotlinx.coroutines.channels.defaultBuffer system
         * property, bounded to 1 through Int.MAX_VALUE - 1.
         */
        internal val defaultBufferSize: Int = systemProp(
            propertyName = "kotlinx.coroutines.channels.defaultBuffer",
            defaultValue = 64,
            minValue = 1,
            maxValue = Int.MAX_VALUE - 1
        )
    }

}
