package com.valvavan.rennenia.network.models

import unnamed.ih6

data class Mission(
    @ih6("id") val id: String,
    @ih6("name") val name: String,
    @ih6("type") val type: String,
    @ih6("store_id") val storeId: Int,
    @ih6("created_at") val createdAt: String?,
    @ih6("state") val state: String,
    @ih6("mission_questions") val questions: List<MissionQuestion>
) {
    /**
     * Counts questions whose response is non-null; an empty list gives 0.
     */
    fun getAnsweredQuestionsCount(): Int {
        var counter = 0
        for (question in questions) {
            if (question.response != null) {
                counter++
            }
        }
        return counter
    }

    /**
     * Exact, case-sensitive match against the state string.
     */
    val isFinished: Boolean
        get() = "finished" == state

    val isVerifyEanType: Boolean
        get() = "verify_ean" == type
}
