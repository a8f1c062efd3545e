package io.gallero.genericdocument.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Defines field properties.
 */
@Parcelize
data class FieldProperties(

    /**
     * The default text that should be displayed for this field within a user interface.
     */
    val defaultDisplayText: String,

    /**
     * A recommended display state for that field.
     */
    val defaultDisplayState: DisplayState

) : Parcelable {

    /**
     * This is a recommendation only. VisibleIfNotEmpty leaves it to the caller to decide when a
     * field's value counts as empty.
     */
    enum class DisplayState {
        /**
         * The field should be hidden.
         */
        Hidden,

        /**
         * The field should be visible if it is not empty.
         */
        VisibleIfNotEmpty,

        /**
         * The field should always be visible.
         */
        AlwaysVisible
    }
}
