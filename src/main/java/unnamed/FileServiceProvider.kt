/*
 * Builds the FileService implementation from the Retrofit instance it is given.
 */
package unnamed

import retrofit2.Retrofit

class FileServiceProvider {

    fun provideFileService(retrofit: Retrofit): FileService =
        retrofit.create(FileService::class.java)
}
