/*
 * Maps a Gson-parsed error body whose "error" object carries a message and a code of any JSON
 * type.
 */
package com.valvavan.base.models

import com.google.gson.annotations.SerializedName

class DefaultError {

    inner class Error(
        @SerializedName("message") val message: String?,
        @SerializedName("code") val errorCode: Any?
    ) {

        /**
         * This field is transient, so Gson skips it when reading or writing JSON.
         */
        @Transient
        var serviceUrl = ""
    }

    @SerializedName("error") var error: Error? = null
        private set
}
