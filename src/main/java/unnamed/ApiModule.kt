/*
 * Creates each backend service interface from the Retrofit it is given. Every method calls create
 * on it again, so each call yields a new proxy and any caching is left to the caller. A service's
 * base URL, client and converters are those of the Retrofit passed in.
 */
package unnamed

import retrofit2.Retrofit

/**
 * The backend's Retrofit services used across the app; each method returns a proxy made by the
 * Retrofit passed in.
 */
class ApiModule {

    /**
     * Retrofit.create throws IllegalArgumentException if the class is not an interface or declares
     * type parameters, so such a fault shows up on the first request for the service.
     */
    fun provideAuthenticatorServices(retrofit: Retrofit): RefreshTokenApi =
        retrofit.create(RefreshTokenApi::class.java)

    fun provideShopperAppApi(retrofit: Retrofit): ShopperAppApi =
        retrofit.create(ShopperAppApi::class.java)

    fun provideTimeInformationServices(retrofit: Retrofit): TimeInformationServices =
        retrofit.create(TimeInformationServices::class.java)

    fun provideEncryptionKeyApi(retrofit: Retrofit): EncryptionKeyApi =
        retrofit.create(EncryptionKeyApi::class.java)

    fun provideOrderMicroServiceApi(retrofit: Retrofit): OrderMicroServiceApi =
        retrofit.create(OrderMicroServiceApi::class.java)

    fun provideOrderDependencies(retrofit: Retrofit): OrderDependencies =
        retrofit.create(OrderDependencies::class.java)

    fun provideTrainingApi(retrofit: Retrofit): TrainingApi =
        retrofit.create(TrainingApi::class.java)

    fun provideHelpCenterApi(retrofit: Retrofit): SupportApi =
        retrofit.create(SupportApi::class.java)

    fun provideScanApi(retrofit: Retrofit): ScanApi =
        retrofit.create(ScanApi::class.java)

    fun provideProductsApi(retrofit: Retrofit): ProductsApi =
        retrofit.create(ProductsApi::class.java)

    fun provideCatalogApi(retrofit: Retrofit): CatalogApi =
        retrofit.create(CatalogApi::class.java)

    fun providePushApi(retrofit: Retrofit): NotificationApi =
        retrofit.create(NotificationApi::class.java)
}
