/*
 * Gives the six shopper service interfaces to the injection graph from a single Retrofit argument.
 * The module keeps no fields, so the base URL, converters and call adapters of every returned
 * service come entirely from the Retrofit passed in.
 */
package unnamed

import retrofit2.Retrofit

/**
 * The shopper backend's Retrofit services; each method returns a proxy made by the Retrofit passed
 * in.
 */
class ShopperApiModule {

    fun provideSeekerServices(retrofit: Retrofit): SeekerServices =
        retrofit.create(SeekerServices::class.java)

    fun provideCategoriesApi(retrofit: Retrofit): CategoryApi =
        retrofit.create(CategoryApi::class.java)

    fun provideCustomNotificationsApi(retrofit: Retrofit): NotificationApi =
        retrofit.create(NotificationApi::class.java)

    fun provideNpsApi(retrofit: Retrofit): PollServices =
        retrofit.create(PollServices::class.java)

    fun provideShopperProfileApi(retrofit: Retrofit): ProfileApi =
        retrofit.create(ProfileApi::class.java)

    fun provideShopperStatusApi(retrofit: Retrofit): ShopperApi =
        retrofit.create(ShopperApi::class.java)
}
