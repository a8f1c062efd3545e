/*
 * Holds the image pipeline's pluggable components as read-only lists and resolves data against
 * them in the order they were registered. Data is first passed through every matching mapper. A
 * cache key then comes from the first keyer that yields one. After that a fetcher is found, and
 * later a decoder. Both fetch and decode return the index of the chosen factory, so a retry can
 * resume from the next index. The primary constructor is private, so new registries come from a
 * Builder made with newBuilder.
 */
package unnamed

import coil.ImageLoader
import coil.decode.Decoder
import coil.fetch.SourceResult
import coil.key.Keyer
import coil.map.Mapper
import coil.request.Options

/**
 * Each mapper, keyer and fetcher factory is paired with the Class it accepts. The isAssignableFrom
 * checks below rely on that Class to keep the unchecked casts sound.
 */
internal class ComponentRegistry private constructor(
    val interceptors: List<ImageInterceptor>,
    val mappers: List<Pair<Mapper<*, *>, Class<*>>>,
    val keyers: List<Pair<Keyer<*>, Class<*>>>,
    val fetcherFactories: List<Pair<Fetcher.Factory<*>, Class<*>>>,
    val decoderFactories: List<Decoder.Factory>,
) {

    /**
     * An empty registry, which newBuilder can then fill.
     */
    constructor() : this(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())

    @Suppress("UNCHECKED_CAST")
    fun key(data: Any, options: Options): String? {
        // The first matching keyer that returns a non-null key wins. A matching keyer that returns
        // null lets later keyers try, and the result is null when none succeeds.
        for (i in keyers.indices) {
            val (keyer, type) = keyers[i]
            if (type.isAssignableFrom(data.javaClass)) {
                val key = (keyer as Keyer<Any>).key(data, options)
                if (key != null) {
                    return key
                }
            }
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun mapData(data: Any, options: Options): Any {
        // Mappers chain: each type check uses the current value's class, so a later mapper can
        // consume an earlier mapper's output. A null result leaves the value unchanged.
        var result: Any = data
        for (i in mappers.indices) {
            val (mapper, type) = mappers[i]
            if (type.isAssignableFrom(result.javaClass)) {
                val mapped = (mapper as Mapper<Any, *>).map(result, options)
                if (mapped != null) result = mapped
            }
        }
        return result
    }

    fun newBuilder(): Builder = Builder(this)

    @Suppress("UNCHECKED_CAST")
    fun fetch(
        data: Any,
        options: Options,
        imageLoader: ImageLoader,
        startIndex: Int
    ): Pair<Fetcher, Int>? {
        // The search begins at startIndex, so passing a previously returned index plus one skips
        // that factory. A startIndex at or past the size returns null.
        for (i in startIndex until fetcherFactories.size) {
            val (factory, type) = fetcherFactories[i]
            if (type.isAssignableFrom(data.javaClass)) {
                val fetcher = (factory as Fetcher.Factory<Any>).create(data, options, imageLoader)
                if (fetcher != null) return Pair(fetcher, i)
            }
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun decode(
        result: SourceResult,
        options: Options,
        imageLoader: ImageLoader,
        startIndex: Int
    ): Pair<Decoder, Int>? {
        // Decoder factories have no type filter; each one accepts or declines the SourceResult by
        // returning a decoder or null.
        for (i in startIndex until decoderFactories.size) {
            val decoder = decoderFactories[i].create(result, options, imageLoader)
            if (decoder != null) return Pair(decoder, i)
        }
        return null
    }

    internal class Builder {

        /**
         * Builder has no add method for interceptors, so the list keeps whatever the source
         * registry held.
         */
        private val interceptors: MutableList<ImageInterceptor>
        val mappers: MutableList<Pair<Mapper<*, *>, Class<*>>>
        val keyers: MutableList<Pair<Keyer<*>, Class<*>>>
        val fetcherFactories: MutableList<Pair<Fetcher.Factory<*>, Class<*>>>
        val decoderFactories: MutableList<Decoder.Factory>

        /**
         * Copies every list, so adding to the builder never changes the registry it came from.
         */
        constructor(registry: ComponentRegistry) {
            this.interceptors = registry.interceptors.toMutableList()
            this.mappers = registry.mappers.toMutableList()
            this.keyers = registry.keyers.toMutableList()
            this.fetcherFactories = registry.fetcherFactories.toMutableList()
            this.decoderFactories = registry.decoderFactories.toMutableList()
        }

        fun add(factory: Decoder.Factory) = apply {
            decoderFactories.add(factory)
        }

        fun <T : Any> add(factory: Fetcher.Factory<T>, type: Class<T>) = apply {
            fetcherFactories.add(Pair(factory, type))
        }

        fun <T : Any> add(keyer: Keyer<T>, type: Class<T>) = apply {
            keyers.add(Pair(keyer, type))
        }

        fun <T : Any> add(mapper: Mapper<T, *>, type: Class<T>) = apply {
            mappers.add(Pair(mapper, type))
        }

        /**
         * Copies the lists again, so later add calls on this builder do not alter registries
         * already built.
         */
        fun build(): ComponentRegistry {
            return ComponentRegistry(
                interceptors = interceptors.toList(),
                mappers = mappers.toList(),
                keyers = keyers.toList(),
                fetcherFactories = fetcherFactories.toList(),
                decoderFactories = decoderFactories.toList(),
            )
        }
    }
}
