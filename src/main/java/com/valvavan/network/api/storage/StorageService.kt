/*
 * Retrofit declaration of the multipart attachment upload; the caller builds the file part, and
 * StorageApi reads the response.
 */
package com.valvavan.network.api.storage

import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import unnamed.AttachmentUploadResponse

interface StorageService {
    @Multipart
    @POST("api/support-attachments/multiple")
    fun uploadAttachment(
        @Part
        file: MultipartBody.Part,
        @Query("provider")
        provider: String = ""
    ): Single<AttachmentUploadResponse>
}
