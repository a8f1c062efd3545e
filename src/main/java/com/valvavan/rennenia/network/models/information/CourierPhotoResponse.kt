/*
 * Gson model of a courier photo check response. Its four raw fields are nullable Booleans read
 * from snake_case keys. Each public getter passes one raw field through orFalse, so callers read
 * the derived properties rather than the underscored ones.
 */
package com.valvavan.rennenia.network.models.information

import com.google.gson.annotations.SerializedName
import unnamed.orFalse

data class CourierPhotoResponse(
    @SerializedName("face_recognition_identical")
    val _faceRecognitionIdentical: Boolean?,
    @SerializedName("has_face_mask")
    val _hasFaceMask: Boolean?,
    @SerializedName("face_recognition_status")
    val _faceRecognitionStatus: Boolean?,
    @SerializedName("face_recognition_confidence")
    val _faceRecognitionConfidence: Boolean?
) {

    val faceRecognitionConfidence get() = _faceRecognitionConfidence.orFalse()
    val faceRecognitionIdentical get() = _faceRecognitionIdentical.orFalse()
    val faceRecognitionStatus get() = _faceRecognitionStatus.orFalse()
    val hasFaceMask get() = _hasFaceMask.orFalse()

}
