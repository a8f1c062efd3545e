package com.rennenia.chat.dao

import unnamed.ih6

/**
 * The var fields change in place, and data-class equality and hashCode change with them.
 */
data class WidgetImageUpload(
    @ih6("title") val title: String?,
    @ih6("button") val button: WidgetImageUploadButton,
    @ih6("widgetResponse") var widgetResponse: WidgetImageUploadResponse? = null,
    @ih6("isLoading") var isLoading: Boolean = false,
    @ih6("open_gallery") var openGallery: Boolean = false
)
