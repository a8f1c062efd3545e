package unnamed

import com.google.gson.Gson
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the app's Retrofit services against the selected city's server and keeps each one until
 * reset. The city server is read when the services are built, so a reset after a new city is saved
 * makes the next get use that city; until a city is chosen, the base URL is used as it is.
 */
class ServiceManager(
    private val baseUrl: String,
    private val interceptor: Interceptor,
    private val prefsManager: AppPreferences,
    private val gson: Gson
) {

    private var retrofit: Retrofit? = null
    private val services = HashMap<Class<*>, Any>()

    @Synchronized
    fun <T : Any> get(service: Class<T>): T {
        return service.cast(services.getOrPut(service) { getRetrofit().create(service) })
    }

    /**
     * Drops the built services; the next get builds them again for the city saved by then.
     */
    @Synchronized
    fun reset() {
        retrofit = null
        services.clear()
    }

    private fun getRetrofit(): Retrofit {
        return retrofit ?: Retrofit.Builder()
            .baseUrl(getCityUrl())
            .client(OkHttpClient.Builder().addInterceptor(interceptor).build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .also { retrofit = it }
    }

    /**
     * The base URL with its host replaced by the city server; scheme, port and path are kept.
     */
    private fun getCityUrl(): String {
        val server = prefsManager.getString(PreferenceKeys.CITY_SERVER)
        if (server.isNullOrEmpty()) return baseUrl
        return baseUrl.toHttpUrl().newBuilder().host(server).build().toString()
    }
}
