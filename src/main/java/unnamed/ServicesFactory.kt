/*
 * Turns a configured Retrofit into implementations of service interfaces, one method per
 * interface.
 */
package unnamed

import retrofit2.Retrofit

class ServicesFactory {
    
    /**
     * Each service made here shares the passed Retrofit's base URL, client, call adapters and
     * converters, so the Retrofit passed in decides where calls go.
     */
    fun createCmsServices(retrofit: Retrofit): CmsServices {
        return retrofit.create(CmsServices::class.java)
    }

    
    
    fun createMissionsServices(retrofit: Retrofit): MissionsServices {
        return retrofit.create(MissionsServices::class.java)
    }


    
    fun createPaylessServices(retrofit: Retrofit): PaylessApi {
        return retrofit.create(PaylessApi::class.java)
    }

    
    fun createScannerServices(retrofit: Retrofit): ScannerApi {
        return retrofit.create(ScannerApi::class.java)
    }

    
    
    fun createShopperPerformanceServices(retrofit: Retrofit): ShopperPerformanceServices {
        return retrofit.create(ShopperPerformanceServices::class.java)
    }
}
