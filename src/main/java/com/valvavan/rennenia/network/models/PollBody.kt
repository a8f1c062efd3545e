/*
 * Carries a poll answer; the poll id and score are required, while the tag, subtag ids and
 * comments may be null.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class PollBody(
        @SerializedName("poll_id")  var pollId: Int,
        @SerializedName("score") var score: Int,
        @SerializedName("tag_id") var tagId: Int?,
        @SerializedName("subtag_ids") var subTagsId: List<Int>?,
        @SerializedName("comments") var comments: String?

)
