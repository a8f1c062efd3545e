package unnamed

import retrofit2.Retrofit

/**
 * The shopper backend's Retrofit services; each method returns a proxy made by the Retrofit passed
 * in.
 */
class ShopperApiModule {

    fun provideSeekerServices(retrofit: Retrofit): SeekerServices =
        retrofit.create(SeekerServices::class.java)
}
