package unnamed

// Other names of Coil's classes (io.coil-kt:coil-base), used inside unnamed/ only.

typealias ic1 = coil.decode.DecodeResult
typealias ds6 = coil.fetch.SourceResult
typealias jv4 = coil.request.Options
typealias qy2 = coil.request.ImageRequest
typealias ImageRequest = coil.request.ImageRequest
typealias vp6 = coil.size.Size
typealias ImageOptions2 = coil.request.Options
typealias Keyer<T> = coil.key.Keyer<T>
typealias Mapper<T, V> = coil.map.Mapper<T, V>
typealias ImageLogger = coil.util.Logger
typealias RequestDefaults = coil.request.DefaultRequestOptions
typealias ChainEventListener = coil.EventListener
typealias RequestParameters = coil.request.Parameters
typealias Tags = coil.request.Tags
typealias DrawableOwner = coil.target.Target
