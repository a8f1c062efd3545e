package unnamed

import com.google.firebase.database.Query
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 *
 * @param baseUrl the base url of the database
 * @param path the path in the database
 * @param timeout the timeout value, in [timeUnit], to wait for this query
 * @param timeUnit the time unit for this timeout
 * @param queryToExecute the query to execute
 * @param fallback a fallback source
 * @param maxFallbacksRetry the maximum number of fallback retries
 * */
data class FirebaseDatabaseConnect<T>(
    val baseUrl: String,
    val path: String,
    val timeout: Long,
    val timeUnit: TimeUnit,
    val fallback: Single<T?>? = null,
    val queryToExecute: Query? = null,
    val maxFallbacksRetry: Long = Long.MAX_VALUE
)
