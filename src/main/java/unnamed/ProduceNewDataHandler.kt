/*
 * Handles DataStore corruption by returning the replacement value the supplied lambda builds from
 * the CorruptionException.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import java.io.IOException

class ProduceNewDataHandler<T>(private val produceNewData: (CorruptionException) -> T) :
    CorruptionHandler<T> {
    @Throws(IOException::class)
    override suspend fun handleCorruption(ex: CorruptionException): T {
        return this.produceNewData.invoke(ex)
    }
}
