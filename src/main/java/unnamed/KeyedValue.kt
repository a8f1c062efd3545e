package unnamed

/**
 * An element that carries a value together with the key it is provided under.
 */
interface KeyedValue<T> : androidx.compose.ui.Modifier.Element {
    val key: ProvidableKey<T>
    val value: T
}
