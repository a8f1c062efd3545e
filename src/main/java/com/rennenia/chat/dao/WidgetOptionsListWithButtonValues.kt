package com.rennenia.chat.dao

import unnamed.ih6

/**
 * description is the only nullable property. The imageUrl and values names differ from their
 * annotation strings, and values is a mutable ArrayList.
 */
data class WidgetOptionsListWithButtonValues(
    @ih6("id")
    val id: String,

    @ih6("article_id")
    val articleId: String,

    @ih6("name")
    val name: String,

    @ih6("title")
    val title: String,

    @ih6("icon")
    val icon: String,

    @ih6("image_uri")
    val imageUrl: String,

    @ih6("iconSelected")
    val iconSelected: String,

    @ih6("label_names")
    val values: ArrayList<String>,

    @ih6("url")
    val url: String,

    @ih6("amplitude_event")
    val amplitudeEvent: String,

    @ih6("next_step")
    val nextStep: String,

    @ih6("description")
    val description: String?,
)
