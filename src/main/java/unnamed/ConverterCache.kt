package unnamed

/**
 * A single shared instance, created once when this file is loaded.
 */
val converterCache: ImmutableMap2<TypeKey<Any>, ReadableState<Any>> = ProviderRegistryFactory.create()
