/*
 * Gson-mapped mission holding its questions, with derived values for progress and for checking
 * state and type against fixed strings.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class Mission(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("store_id") val storeId: Int,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("state") val state: String,
    @SerializedName("mission_questions") val questions: List<MissionQuestion>
) {
    fun getAnsweredQuestionsCount(): Int {
        var counter = 0
        for (question in questions) {
            // A question counts as answered only when its response is non-null; for example, three
            // questions with one response give 1.
            if (question.response != null) {
                counter++
            }
        }
        return counter
    }

    val isFinished: Boolean
        get() = "finished" == state

    val isVerifyEanType: Boolean
        get() = "verify_ean" == type
}
