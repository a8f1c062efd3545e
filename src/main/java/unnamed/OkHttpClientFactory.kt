/*
 * Builds an OkHttp client builder with 20-second connect, read and write timeouts. Its first
 * interceptor sends every request over https to a host taken from pathProvider. Extra interceptors
 * are added after it, so they see the rewritten request, and the builder is returned unbuilt.
 */
package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

fun buildClient(
    pathProvider: TextHolder,
    vararg interceptor: Interceptor
): OkHttpClient.Builder {
    return OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .writeTimeout(20, TimeUnit.SECONDS)
        .addInterceptor(
            object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    val host = pathProvider.value.replace("^(http[s]?://www\\.|http[s]?://|www\\.)".toRegex(), "")
                        .replace("/", "")
                        .let { if (it.isEmpty()) request.url.host else it }
                    val newUrl = request.url.newBuilder()
                        .scheme("https")
                        .host(host)
                        .build()
                    val newRequest = request.newBuilder().url(newUrl).build()
                    return chain.proceed(newRequest)
                }
            }
        )
        .apply { interceptor.forEach { interceptor -> addInterceptor(interceptor) } }
}
