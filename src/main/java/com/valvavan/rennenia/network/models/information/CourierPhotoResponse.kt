package com.valvavan.rennenia.network.models.information

import unnamed.ih6
import unnamed.orFalse

/**
 * All four stored fields are nullable; the public properties below pass each through orFalse.
 */
data class CourierPhotoResponse(
    @ih6("face_recognition_identical")
    val _faceRecognitionIdentical: Boolean?,
    @ih6("has_face_mask")
    val _hasFaceMask: Boolean?,
    @ih6("face_recognition_status")
    val _faceRecognitionStatus: Boolean?,
    @ih6("face_recognition_confidence")
    val _faceRecognitionConfidence: Boolean?
) {

    /**
     * These getters have no backing field, so they re-evaluate on every access.
     */
    val faceRecognitionConfidence get() = _faceRecognitionConfidence.orFalse()
    val faceRecognitionIdentical get() = _faceRecognitionIdentical.orFalse()
    val faceRecognitionStatus get() = _faceRecognitionStatus.orFalse()
    val hasFaceMask get() = _hasFaceMask.orFalse()

}
