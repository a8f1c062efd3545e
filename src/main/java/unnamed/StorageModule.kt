package unnamed

import com.valvavan.network.api.storage.StorageService
import retrofit2.Retrofit

/**
 * The file-storage Retrofit service, a proxy made by the Retrofit passed in.
 */
class StorageModule {

    fun provideStorageService(retrofit: Retrofit): StorageService =
        retrofit.create(StorageService::class.java)

    fun provideRealtimeApi(retrofit: Retrofit): FirebaseLoginApi =
        retrofit.create(FirebaseLoginApi::class.java)
}
