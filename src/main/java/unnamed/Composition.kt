/*
 * Contract for a composition that extends CompositionContext: it takes content as a lambda over
 * Composer and Int, records reads, writes and modifications of values, reports pending changes,
 * applies changes and late changes, and can invalidate everything or recompose.
 */
package unnamed

interface Composition : CompositionContext {

    fun setContent(content: (Composer, Int) -> Unit)

    fun <R> runAsDelegate(to: Composition?, groupIndex: Int, block: () -> R): R

    fun readsAnyOf(values: Set<Any>): Boolean

    fun applyChanges()

    fun recordRead(value: Any)

    fun recordModifications(values: Set<Any>)

    fun applyLateChanges()

    fun hasPendingChanges(): Boolean

    fun insertContent(references: List<Pair<ContentReference, ContentReference>>)

    fun recordWrite(value: Any)

    fun prepare(block: () -> Unit)

    fun disposeUnusedContent(state: ContentState)

    fun invalidateAll()

    fun recompose(): Boolean

    fun verifyConsistency()
}
