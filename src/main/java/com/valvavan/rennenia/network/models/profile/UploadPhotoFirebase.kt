/*
 * Gson model of an uploaded photo's URL and creation time; verified and state start as false and
 * pending.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class UploadPhotoFirebase(
    @SerializedName("photo_url") val photoUrl: String,
    @SerializedName("created_at") val createdAt: Long
) {
    @SerializedName("verified") var verified: Boolean = false
        private set
    @SerializedName("state") val state: String = "pending"

    /**
     * Returns true for any non-empty URL, including one made only of spaces.
     */
    fun hasPhoto(): Boolean {
        return photoUrl.isNotEmpty()
    }

}
