/*
 * Builds the Gson, OkHttp clients and Retrofit instances used for service calls. The interceptor
 * from createHeaderInterceptor merges headers for each request, then checks the full URL with
 * needsFraudHeaders and needsAuthorization to decide whether to add encrypted device headers and a
 * bearer token. Both Retrofit factories end in getRetrofitBuilder2, which sends every call through
 * the built client with RxJava2 adapters and Gson conversion. The token, validator and identifiers
 * are read from preferences at request time.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Call
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class NetworkModule {

    /**
     * Each device and account value goes into its own header and is passed through encryptDataUtil
     * first; the interceptor calls this only for matching URLs when the app source is courier.
     */
    private fun addFraudHeaders(
        builder: Request.Builder,
        fraudPrevention: DeviceInfo,
        encryptDataUtil: EncryptDataUtil,
        validator: String,
        prefsManager: AppPreferences
    ) {
        val advertisementId = prefsManager.getString(PreferenceKeys.ADVERTISEMENT_ID)

        // When the encryption key is null or empty, none of these headers are added and the
        // request goes out without them.
        if (!encryptDataUtil.getKey().isNullOrEmpty()) {
            builder.addHeader("apr-chip-stage-1", encryptDataUtil.encrypt(fraudPrevention.hasBusybox().toString()))
            builder.addHeader("apr-chip", encryptDataUtil.encrypt(fraudPrevention.isRooted().toString()))
            builder.addHeader("donkey-kong", encryptDataUtil.encrypt(fraudPrevention.isEmulator.toString()))
            builder.addHeader("gap", encryptDataUtil.encrypt(fraudPrevention.getAdvertisingIdOrDefault(advertisementId)))

            builder.addHeader("sc-2010", encryptDataUtil.encrypt(fraudPrevention.getPhoneNumber()))
            builder.addHeader("hk-46", encryptDataUtil.encrypt(fraudPrevention.getOperatorName()))
            builder.addHeader("g_f", encryptDataUtil.encrypt(prefsManager.getBoolean(PreferenceKeys.FRAUD_FLAG).toString()))
            builder.addHeader("r_s", encryptDataUtil.encrypt(fraudPrevention.screenSize))
            builder.addHeader("m_p", encryptDataUtil.encrypt(fraudPrevention.getDeviceModel()))

            builder.addHeader("i_g", encryptDataUtil.encrypt(fraudPrevention.getGoogleAccounts()))
            builder.addHeader("i_a", encryptDataUtil.encrypt(prefsManager.getString(PreferenceKeys.ADVERTISEMENT_ID)))
            builder.addHeader("i_i", encryptDataUtil.encrypt(prefsManager.getString(PreferenceKeys.INSTALLATION_ID)))

            builder.addHeader("str-sk", encryptDataUtil.encrypt(validator))
        }
    }

    private fun getRetrofitBuilder2(
        httpClient: OkHttpClient,
        baseUrl: String,
        gson: Gson
    ): Retrofit.Builder {

        // Service methods can return RxJava2 types, and bodies are converted with the given Gson.
        return Retrofit.Builder()
            .callFactory { okRequest -> newCallWithClient(httpClient, okRequest) }
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    /**
     * Retrofit calls this for every request, so each call is created from the same prebuilt
     * client, with its interceptors and timeouts.
     */
    private fun newCallWithClient(httpClient: OkHttpClient, okRequest: Request): Call {
        return httpClient.newCall(okRequest)
    }

    /**
     * Connect, read and write timeouts are each 20 seconds; interceptors are added in argument
     * order, and OkHttp runs them in that order.
     */
    private fun getOkHttpClientBuilder(vararg interceptors: Interceptor): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)

        for (interceptor in interceptors)
            builder.addInterceptor(interceptor)

        return builder
    }

    /**
     * Matching looks for a substring anywhere in the full URL string, so a URL containing any
     * listed fragment, such as the refresh-token path, is sent without Authorization.
     */
    private fun needsAuthorization(url: String): Boolean {
        return !(url.contains("/api/data-by-country") ||
                url.contains("api/cns-gateway-ms/rt-environment/soy-acme/soy_acme_app_version") ||
                url.contains("api/cns-gateway-ms/rt-environment/soy-shopper/soy_shopper_app_version") ||
                url.contains("api/resolve-country") ||
                url.contains("login/storekeeper") ||
                url.contains("api/rocket/refresh-token") ||
                url.contains("profile-pics-sk"))
    }

    private fun needsFraudHeaders(url: String): Boolean {
        return url.contains("api/storekeepers") ||
                url.contains("shoppers/api/shoppers") ||
                url.contains("api/orders/") ||
                url.contains("anti-fraud-sk")
    }

    fun createOkHttpBuilder(
        interceptor: Interceptor,
        pathProvider: TextHolder
    ): OkHttpClient.Builder {
        return buildClient(pathProvider, interceptor)
    }

    
    fun provideGson(): Gson {
        return GsonBuilder().create()
    }

    
    fun getDeviceInfo(context: Context, prefsManager: AppPreferences): String {
        val advertisementId =
            run {
                var result = AdvertisingIdHelper.getAdvertisingId(context)
                // If the helper returns a blank id, the id saved in preferences is used instead.
                if (result.isBlank()) {
                    result = prefsManager.getString(PreferenceKeys.ADVERTISEMENT_ID)
                }
                result
            }


        return Build.MANUFACTURER +
                " " +
                Build.MODEL +
                "," +
                advertisementId
    }

    
    fun createHeaderInterceptor(
        prefsManager: AppPreferences,
        headers: Headers,
        fraudPrevention: DeviceInfo,
        encryptDataUtil: EncryptDataUtil,
        accessToken: CacheEntry,
        validator: CacheEntry,
        buildFlavorTypeManager: BuildFlavorTypeManager
    ): Interceptor {

        // The new builder first replaces the request's own headers with the injected ones. The
        // loop below then re-adds each request header with header(), which replaces, so a request
        // value wins over an injected header of the same name.
        return Interceptor { chain ->
            val requestBuilder = chain
                .request()
                .newBuilder()
                .headers(headers)
                .method(chain.request().method, chain.request().body)
            val request2 = chain.request()
            val headersFromChain = chain
                .request()
                .headers
            for (key in headersFromChain.names()) {
                // Indexing by name returns only the last value, so a header sent several times is
                // kept with just that one value.
                val value = headersFromChain[key]
                if (value != null) {
                    requestBuilder.header(key, value)
                }
            }

            val host = request2.url.toString()

            // Any method other than GET, such as POST, is forced to a JSON Content-Type,
            // overriding any earlier value.
            if (!request2.method.equals("GET", ignoreCase = true)) {
                requestBuilder.header("Content-Type", "application/json")
            }

            val authToken = prefsManager.getString(accessToken)

            if (needsFraudHeaders(host)) {
                // Fraud headers need both a matching URL and the courier app source; the validator
                // is read only in that case.
                if (buildFlavorTypeManager.appSource == "courier") {
                    val str = prefsManager.getString(validator)
                    addFraudHeaders(requestBuilder, fraudPrevention, encryptDataUtil, str, prefsManager)
                }
            }

            if (needsAuthorization(host)) {
                // Because this uses header(), it replaces any Authorization that the request or
                // the injected headers already had.
                requestBuilder.header("Authorization", "Bearer $authToken")
            }
            // Every request carries the string form of the default locale, for example en_US.
            requestBuilder.header("Language", Locale.getDefault().toString())
            chain.proceed(requestBuilder.build())
        }
    }

    
    fun createAuthenticatedRetrofit(
        builder: OkHttpClient.Builder,
        baseUrl: String,
        gson: Gson,
        authenticator: Authenticator
    ): Retrofit {

        // authenticator() changes the passed builder itself, so the caller's builder still has
        // this authenticator afterwards.
        return getRetrofitBuilder2(
            builder.authenticator(authenticator).build(),
            baseUrl,
            gson
        ).build()
    }

    
    fun createRetrofit(interceptor: Interceptor, baseUrl: String, gson: Gson): Retrofit {
        // This client has only the one given interceptor, the 20-second timeouts and no
        // authenticator.
        return getRetrofitBuilder2(
            getOkHttpClientBuilder(interceptor).build(), baseUrl, gson
        ).build()
    }
}
