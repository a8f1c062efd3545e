/*
 * Holds the reply settings for the chat input, read from JSON by Gson through each field's
 * SerializedName key.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; keys missing from
 * the JSON keep these defaults, while an explicit JSON null overwrites any nullable field.
 */
data class AllowReply(@SerializedName("should_allow_reply")
                          val allowReply: Boolean? = false,
                          @SerializedName("hint_text")
                          val hintText: String? = "",
                          @SerializedName("should_show_need_more_help_button")
                          val shouldShowNeedMoreHelp: Boolean? = false,
                          @SerializedName("keyboard_type")
                          val keyboardType: String? ="text",
                          @SerializedName("keyboard_max_length")
                          val keyboardMaxLength: Long =-1,
                          @SerializedName("allow_image")
                          val allowImage: Boolean? = true)
