package io.gallero.genericdocument.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Defines document properties.
 */
@Parcelize
data class DocumentProperties(

    /**
     * The default text that should be displayed for this document within a user interface.
     */
    val defaultDisplayText: String,

): Parcelable
