package unnamed

/**
 * A single shared instance, created once when this file is loaded.
 */
val converterCache: ImmutableMap2<TypeKey<Any>, androidx.compose.runtime.State<Any>> = ProviderRegistryFactory.create()
