/*
 * A source that exposes its data as a Flow and accepts suspending transforms of that data.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

internal interface TransformableDataSource<T> {
    val data: Flow<T>

    suspend fun transformData(transform: suspend (T) -> T): T
}
