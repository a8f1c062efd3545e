package unnamed

/**
 * One interval entry. The key is optional, and the content type is computed per index together
 * with the composable item body.
 */
class LazyItemDescriptor(
    override val key: ((Int) -> Any)?,
    override val type: (Int) -> Any?,
    val item: (LazyItemScope, Int, Composer, Int) -> Unit,
) : LazyItemInterval
