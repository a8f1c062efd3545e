package io.gallero.genericdocument.entity

import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents a field in a generic document.
 *
 * @property type The type of field.
 * @property value The OCR text that was found for that field (if any).
 * @property image Field image (if any).
 * @property validationStatus Validation status of the field value (if any).
 */
@Parcelize
data class Field(
    val type: Type,
    val value: OcrResult?,
    val image: Bitmap?,
    val validationStatus: ValidationStatus?,
) : Parcelable {

    /**
     * The type of a field.
     */
    @Parcelize
    data class Type(

        /**
         * The programmatic name of the field.
         */
        val name: String,

        /**
         * The human-readable name of the field.
         */
        val fullName: String,

        /**
         * The normalized programmatic name of the field.
         */
        val normalizedName: String,

        /**
         * The common field type, or null if there is none.
         */
        val commonType: CommonFieldType?,

    ) : Parcelable
}
