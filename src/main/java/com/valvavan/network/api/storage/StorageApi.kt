/*
 * Uploads a file as a multipart part named "file" and emits the location of the first returned
 * attachment. The request goes through the inherited subscribeSingle helper and is exposed as an
 * Observable.
 */
package com.valvavan.network.api.storage

import android.webkit.MimeTypeMap
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.SchedulingHelper

class StorageApi(private val storageServices: StorageService) : SchedulingHelper() {

    private fun getMimeType(url: String): String? {
        val type: String?
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        // A null extension gives a null type, and uploadAttachment then falls back to image/jpeg.
        if (extension != null) {
            val mime: MimeTypeMap = MimeTypeMap.getSingleton()
            type = mime.getMimeTypeFromExtension(extension)
        } else {
            type = null
        }
        return type
    }

    fun uploadAttachment(
        file: File,
        scheduler: Scheduler? = null
    ): Observable<String> {
        val name: String = file.name
        val mimeType: String? = getMimeType(file.absolutePath)

        val body = MultipartBody.Part
            .createFormData(
                name = "file",
                filename = name,
                body = file.asRequestBody(
                    (mimeType ?: "image/jpeg").toMediaTypeOrNull()
                )
            )
        // first() throws if the response data list is empty, so that case reaches subscribers as
        // an error.
        return subscribeSingle(
            storageServices.uploadAttachment(body).map { it.data.first().location },
            scheduler,
        )
            .toObservable()
    }
}
