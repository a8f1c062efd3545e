package unnamed

import coil.network.CacheResponse
import coil.util.Time
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response

/**
 * Given a request and its candidate cached response, this class can be used to determine whether the
 * response satisfies the request, how to validate the response with a conditional GET, or that a
 * new request must be sent.
 *
 * <ul>
 *   <li>If the response satisfies the request, a satisfying response is returned.
 *   <li>If the response doesn't satisfy the request, but it contains validation metadata, then this
 *       class provides a conditional GET that can be used to retrieve an updated response. The
 *       response is then combined with the cache response to get the new response.
 *   <li>If the response doesn't satisfy the request, and it contains no validation metadata, a new
 *       unconditional GET is returned.
 * </ul>
 */
class CacheStrategy private constructor(
    /** The request to send on the network, or null if this call doesn't use the network. */
    val networkRequest: Request?,

    /** The cached response to return or validate, or null if this call doesn't use a cache. */
    val cacheResponse: CacheResponse?
) {
    /**
     * Reads the cached response's headers once, in init. compute() then decides between cache,
     * conditional GET or plain network request.
     */
    class Builder(
        /** The request being sent. */
        private val request: Request,

        /** The cached response found in the cache, or null if unavailable in the cache. */
        private val cachedResponse: CacheResponse?
    ) {
        /**
         * -1 means no usable Age header. This is also the value an unparsable Age yields.
         */
        private var ageSeconds = -1
        private var sentRequestMillis = 0L
        private var receivedResponseMillis = 0L

        private var servedDate: Date? = null
        private var servedDateString: String? = null
        private var expires: Date? = null
        private var lastModified: Date? = null
        private var lastModifiedString: String? = null
        private var etag: String? = null

        init {
            if (cachedResponse != null) {
                this.sentRequestMillis = cachedResponse.sentRequestAtMillis
                this.receivedResponseMillis = cachedResponse.receivedResponseAtMillis
                val headers = cachedResponse.responseHeaders
                for (i in 0 until headers.size) {
                    val fieldName = headers.name(i)
                    val value = headers.value(i)
                    when {
                        // Header names match case-insensitively. If a header repeats, both the
                        // parsed date and the raw string end up from its last occurrence.
                        fieldName.equals("Date", ignoreCase = true) -> {
                            servedDate = headers.getDate("Date")
                            servedDateString = value
                        }
                        fieldName.equals("Expires", ignoreCase = true) -> {
                            expires = headers.getDate("Expires")
                        }
                        fieldName.equals("Last-Modified", ignoreCase = true) -> {
                            lastModified = headers.getDate("Last-Modified")
                            lastModifiedString = value
                        }
                        fieldName.equals("ETag", ignoreCase = true) -> {
                            etag = value
                        }
                        fieldName.equals("Age", ignoreCase = true) -> {
                            ageSeconds = ImageUtils.parseIntOrDefault(value, -1)
                        }
                    }
                }
            }
        }

        /**
         * Returns a strategy to satisfy [request] using the cached response [cachedResponse].
         */
        fun compute(): CacheStrategy {
            // With no cached entry, the request goes to the network unchanged.
            if (cachedResponse == null) {
                return CacheStrategy(request, null)
            }

            // Drop a cached response that wasn't received over TLS for an HTTPS request.
            if (request.isHttps && !cachedResponse.isTls) {
                return CacheStrategy(request, null)
            }

            val cacheControl = cachedResponse.cacheControl
            // no-store on either side, or a Vary of "*", rules the cached entry out entirely.
            if (!Factory.isCacheable(request, cachedResponse)) {
                return CacheStrategy(request, null)
            }

            val requestCaching = request.cacheControl
            // A no-cache request, or one carrying its own validators, is sent as-is without the
            // cache.
            if (requestCaching.noCache || hasConditions(request)) {
                return CacheStrategy(request, null)
            }

            val ageMillis = ageMillis()
            var freshMillis = freshnessLifetime()

            if (requestCaching.maxAgeSeconds != -1) {
                // The request's max-age can only shorten freshness. For example, a response
                // max-age of 600 s and a request max-age of 60 s give 60 000 ms.
                freshMillis = minOf(freshMillis, TimeUnit.SECONDS.toMillis(requestCaching.maxAgeSeconds.toLong()))
            }

            var minFreshMillis = 0L
            if (requestCaching.minFreshSeconds != -1) {
                minFreshMillis = TimeUnit.SECONDS.toMillis(requestCaching.minFreshSeconds.toLong())
            }

            var maxStaleMillis = 0L
            // must-revalidate on the response disables the request's max-stale.
            if (!cacheControl.mustRevalidate && requestCaching.maxStaleSeconds != -1) {
                maxStaleMillis = TimeUnit.SECONDS.toMillis(requestCaching.maxStaleSeconds.toLong())
            }

            // Example: age 30 000 + min-fresh 10 000 < fresh 60 000 + stale 0, so the entry is
            // served with no network call. Equality fails, and response no-cache always forces
            // validation.
            if (!cacheControl.noCache && ageMillis + minFreshMillis < freshMillis + maxStaleMillis) {
                return CacheStrategy(null, cachedResponse) // Acceptable.
            }

            val conditionName: String
            val conditionValue: String
            when {
                // Validator precedence is ETag, then Last-Modified, then Date. Each raw string is
                // non-null whenever its parsed date is, since both are set in the same branch.
                etag != null -> {
                    conditionName = "If-None-Match"
                    conditionValue = etag!!
                }
                lastModified != null -> {
                    conditionName = "If-Modified-Since"
                    conditionValue = lastModifiedString!!
                }
                servedDate != null -> {
                    conditionName = "If-Modified-Since"
                    conditionValue = servedDateString!!
                }
                else -> {
                    // With no validator, the cached entry is dropped and a plain request is sent.
                    return CacheStrategy(request, null)
                }
            }

            val conditionalRequestHeaders = request.headers.newBuilder()
            // hasConditions was false, so the request holds no validator of its own before this
            // add.
            conditionalRequestHeaders.add(conditionName, conditionValue)

            val conditionalRequest = request.newBuilder()
                .headers(conditionalRequestHeaders.build())
                .build()
            // Both fields are set: the conditional request to send, and the cached response it
            // validates.
            return CacheStrategy(conditionalRequest, cachedResponse)
        }

        /**
         * Returns the number of milliseconds that the response was fresh for, starting from the served
         * date.
         */
        private fun freshnessLifetime(): Long {
            // Reached only after compute returned early for a null cachedResponse.
            val control = cachedResponse!!.cacheControl
            // Response max-age takes priority over Expires and Last-Modified.
            if (control.maxAgeSeconds != -1) {
                return TimeUnit.SECONDS.toMillis(control.maxAgeSeconds.toLong())
            }

            val expires = this.expires
            if (expires != null) {
                // Expires is measured from Date, or from receipt if Date is missing. An Expires at
                // or before that point gives 0.
                val servedMillis = servedDate?.time ?: receivedResponseMillis
                val delta = expires.time - servedMillis
                return if (delta > 0) delta else 0
            }

            // Infer freshness from the last modified time stamp.
            val lastModified = lastModified
            if (lastModified != null && request.url.query == null) {
                // Default to 10% of the document's age at the time it was served; not used for URLs
                // containing a query.
                val servedMillis = servedDate?.time ?: sentRequestMillis
                val delta = servedMillis - lastModified.time
                // Example: served 10 days after the last modification, the entry is fresh for 1
                // day.
                return if (delta > 0) delta / 10 else 0
            }

            return 0
        }

        /**
         * Returns the current age of the response, in milliseconds.
         */
        private fun ageMillis(): Long {
            // Age is the corrected received age, plus the request round trip, plus the time since
            // receipt. Example: Age 20 s gives 20 000 ms, plus 1 000 ms of round trip, plus 60 000
            // ms stored, for 81 000 ms.
            var apparentReceivedAge = 0L
            if (servedDate != null) {
                // A Date later than receipt, from clock skew, is clamped to 0.
                apparentReceivedAge = maxOf(0, receivedResponseMillis - servedDate!!.time)
            }

            val receivedAge =
                if (ageSeconds != -1) {
                    maxOf(apparentReceivedAge, TimeUnit.SECONDS.toMillis(ageSeconds.toLong()))
                } else {
                    apparentReceivedAge
                }
            val responseDuration = receivedResponseMillis - sentRequestMillis
            val residentDuration = Time.currentMillis() - receivedResponseMillis
            return receivedAge + responseDuration + residentDuration
        }

        /**
         * Returns true if the request contains conditions that save the server from sending a response
         * that the client has locally. When a request is enqueued with its own conditions, the built-in
         * response cache won't be used.
         */
        private fun hasConditions(request: Request): Boolean {
            return request.header("If-Modified-Since") != null || request.header("If-None-Match") != null
        }
    }

    companion object Factory {
        /**
         * Returns true if [response] may be used from the cache for [request].
         */
        fun isCacheable(request: Request, response: CacheResponse): Boolean {
            // Only a last Vary header exactly equal to "*" counts. A list that contains "*" among
            // other names does not.
            return !request.cacheControl.noStore && !response.cacheControl.noStore && response.responseHeaders["Vary"] != "*"
        }

        /**
         * Same rule, applied to a live network Response.
         */
        fun isCacheableResponse(request: Request, response: Response): Boolean {
            return !request.cacheControl.noStore && !response.cacheControl.noStore && response.headers["Vary"] != "*"
        }

        private fun isContentHeader(fieldName: String): Boolean {
            return "Content-Length".equals(fieldName, ignoreCase = true) ||
                "Content-Encoding".equals(fieldName, ignoreCase = true) ||
                "Content-Type".equals(fieldName, ignoreCase = true)
        }

        /**
         * Returns true if [fieldName] is an end-to-end HTTP header.
         */
        private fun isEndToEnd(fieldName: String): Boolean {
            // Hop-by-hop headers are listed here. Every other name counts as end-to-end.
            return !"Connection".equals(fieldName, ignoreCase = true) &&
                !"Keep-Alive".equals(fieldName, ignoreCase = true) &&
                !"Proxy-Authenticate".equals(fieldName, ignoreCase = true) &&
                !"Proxy-Authorization".equals(fieldName, ignoreCase = true) &&
                !"TE".equals(fieldName, ignoreCase = true) &&
                !"Trailers".equals(fieldName, ignoreCase = true) &&
                !"Transfer-Encoding".equals(fieldName, ignoreCase = true) &&
                !"Upgrade".equals(fieldName, ignoreCase = true)
        }

        /**
         * Combines cached headers with network headers.
         */
        fun combine(cachedHeaders: Headers, networkHeaders: Headers): Headers {
            val result = Headers.Builder()

            for (index in 0 until cachedHeaders.size) {
                val fieldName = cachedHeaders.name(index)
                val value = cachedHeaders.value(index)
                // Warning values starting with "1" are 1xx warnings and are dropped.
                if ("Warning".equals(fieldName, ignoreCase = true) && value.startsWith("1")) {
                    continue // Drop 100-level warnings.
                }
                // A cached end-to-end, non-content header is replaced when the network headers
                // carry that name. Content headers always stay from the cache.
                if (!isContentHeader(fieldName) && isEndToEnd(fieldName) && networkHeaders[fieldName] != null) {
                    continue
                }
                result.add(fieldName, value)
            }

            for (index in 0 until networkHeaders.size) {
                val fieldName = networkHeaders.name(index)
                // The network contributes only end-to-end, non-content headers, appended after the
                // cached ones.
                if (!isContentHeader(fieldName) && isEndToEnd(fieldName)) {
                    result.add(fieldName, networkHeaders.value(index))
                }
            }

            return result.build()
        }
    }
}
