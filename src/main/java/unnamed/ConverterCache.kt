/*
 * Holds one shared map from type keys to Compose State values, created once.
 */
package unnamed

val converterCache: PersistentMap<TypeKey<Any>, androidx.compose.runtime.State<Any>> = ProviderRegistryFactory.create()
