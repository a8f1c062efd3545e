/*
 * Wraps a Composer in an inline class, usually unboxed at runtime.
 */
package unnamed

inline class SkippableUpdater<T> constructor(
    val composer: Composer
)
