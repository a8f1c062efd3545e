package io.gallero.genericdocument.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Text recognized in a field's image.
 *
 * @property text The recognized text.
 * @property confidence How sure the recognition is, from 0 to 1.
 */
@Parcelize
data class OcrResult(
    val text: String,
    val confidence: Float,
) : Parcelable
