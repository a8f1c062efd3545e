/*
 * Builds a rating widget model from a loosely typed map and carries it across Android Parcels. The
 * map constructor sends each field through a private companion helper that reads one key with safe
 * casts. A missing or wrongly typed value becomes null, an empty string or an empty list instead
 * of throwing. writeToParcel and CREATOR must stay in step field by field: each nullable value is
 * preceded by a 0/1 presence int, questions also by a count, and hasWidgetResponse comes last as
 * an int.
 */
package com.rennenia.chat.dao

import android.os.Parcel
import android.os.Parcelable
import unnamed.toLongOrZero

/**
 * Fields are nullable so that parcel-restored instances can hold nulls. Map-built instances always
 * get a non-null ttl, title, button, successText and questions. For example, an empty map gives
 * title "", a button with both fields null, an empty questions list and hasWidgetResponse false.
 */
data class CsatWidget(
    val ttl: Long?,
    val title: String?,
    val button: CsatButton?,
    val successText: CsatSuccessText?,
    val questions: List<CsatQuestion>?,
    val hasWidgetResponse: Boolean
        ): Parcelable {

    constructor(widgetMap: Map<*, *>?) : this(
        getCsatTtl(widgetMap),
        getCsatTitle(widgetMap),
        buildCsatButton(widgetMap),
        buildCsatWidgetText(widgetMap),
        buildCsatQuestions(widgetMap),
        getHasWidgetResponse(widgetMap)
    )

    companion object {
        const val WIDGET_CSAT = "modalRatingWidget"
        private const val CSAT_TTL = "ttl"
        private const val CSAT_TITLE = "title"
        private const val CSAT_BUTTON = "button"
        private const val CSAT_TEXT_RESPONSE = "textResponse"
        private const val CSAT_QUESTION = "question"
        private const val CSAT_WIDGET_RESPONSE = "widgetResponse"

        // Text Response
        private const val CSAT_STATUS = "status"
        private const val CSAT_DESCRIPTION = "description"

        // Button response
        private const val CSAT_ACTION = "action"

        // Questions
        private const val CSAT_QUESTION_ID = "question_id"
        private const val CODE = "code"
        private const val CSAT_INDEX = "index"
        private const val CSAT_ID = "id"
        private const val CSAT_ICON = "icon"
        private const val CSAT_IS_REQUIRED = "is_required"
        private const val CSAT_PARAMS = "params"
        private const val CSAT_SCORE_TITLE = "score_title"
        private const val CSAT_OPTIONS = "options"

        // Score title format
        private const val STAR_ONE = "starOne"
        private const val STAR_TWO = "starTwo"
        private const val STAR_THREE = "starThree"
        private const val STAR_FOUR = "starFour"
        private const val STAR_FIVE = "starFive"
        const val ONE = 1
        const val TWO = 2
        const val THREE = 3
        const val FOUR = 4
        const val FIVE = 5

        // The safe cast only accepts a boxed Long, so a value stored as Int 30 becomes null before
        // it reaches toLongOrZero.
        private fun getCsatTtl(widgetMap: Map<*, *>?): Long =
            (widgetMap?.get(CSAT_TTL) as? Long).toLongOrZero()

        private fun getCsatTitle(widgetMap: Map<*, *>?): String =
            widgetMap?.get(CSAT_TITLE) as? String ?: ""

        // A missing or non-map "button" entry still yields a CsatButton, with null action and
        // title.
        private fun buildCsatButton(widgetMap: Map<*, *>?): CsatButton {
            val buttonMap = widgetMap?.get(CSAT_BUTTON) as? Map<*, *> ?: mapOf<Any, Any>()
            return CsatButton(
                buttonMap[CSAT_ACTION] as? String,
                buttonMap[CSAT_TITLE] as? String
            )
        }

        // Reads title, status and description from the "textResponse" sub-map, falling back to an
        // empty map so that the result is never null.
        private fun buildCsatWidgetText(widgetMap: Map<*, *>?): CsatSuccessText {
            val widgetMap = widgetMap?.get(CSAT_TEXT_RESPONSE) as? Map<*, *> ?: mapOf<Any, Any>()
            return CsatSuccessText(
                widgetMap[CSAT_TITLE] as? String,
                widgetMap[CSAT_STATUS] as? String,
                widgetMap[CSAT_DESCRIPTION] as? String
            )
        }

        // Each element of the "question" list becomes one CsatQuestion, in list order. A missing
        // or non-list entry gives an empty list.
        private fun buildCsatQuestions(widgetMap: Map<*, *>?): List<CsatQuestion> {
            val questions = mutableListOf<CsatQuestion>()
            val questionsMap = widgetMap?.get(CSAT_QUESTION) as? List<Map<*, *>> ?: listOf()
            questionsMap.forEach { questionMap ->
                questions.add(
                    CsatQuestion(
                        questionMap[CSAT_ID] as? Long,
                        questionMap[CSAT_TITLE] as? String,
                        questionMap[CSAT_DESCRIPTION] as? String,
                        questionMap[CSAT_ICON] as? String,
                        questionMap[CSAT_IS_REQUIRED] as? Boolean,
                        buildCsatParams(questionMap),
                        buildCsatQuestionOptions(questionMap)
                    )
                )
            }
            return questions
        }

        // A missing score title map gives null params.
        private fun buildCsatParams(questionMap: Map<*, *>) =
            ((questionMap[CSAT_PARAMS] as? Map<*, *>)?.get(CSAT_SCORE_TITLE) as? Map<*, *>)?.let { scoreTitleMap ->
                CsatScoreTitle(
                    scoreTitleMap[STAR_ONE] as? String,
                    scoreTitleMap[STAR_TWO] as? String,
                    scoreTitleMap[STAR_THREE] as? String,
                    scoreTitleMap[STAR_FOUR] as? String,
                    scoreTitleMap[STAR_FIVE] as? String
                )
            }

        // Unlike questions, a missing or non-list "options" entry gives null params rather than an
        // empty list.
        private fun buildCsatQuestionOptions(questionMap: Map<*, *>) =
            (questionMap[CSAT_OPTIONS] as? List<Map<*, *>>)?.map {
                CsatOption(
                    it[CSAT_ID] as? Long,
                    it[CSAT_QUESTION_ID] as? Long,
                    it[CSAT_INDEX] as? Long,
                    it[CSAT_TITLE] as? String,
                    it[CODE] as? String
                )
            }

        // Only the key's presence counts, so {"widgetResponse": null} still gives true.
        private fun getHasWidgetResponse(widgetMap: Map<*, *>?): Boolean =
            widgetMap?.containsKey(CSAT_WIDGET_RESPONSE) ?: false


        // Reads values in exactly the order writeToParcel writes them. A presence int of 0 leaves
        // that field null without reading its payload.
        @JvmField val CREATOR = object : Parcelable.Creator<CsatWidget> {
            override fun createFromParcel(parcel: Parcel) = CsatWidget(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<CsatButton>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CsatSuccessText.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                    CsatQuestion.CREATOR.createFromParcel(parcel)
                },
                (parcel.readInt() != 0)
            )

            override fun newArray(size: Int): Array<CsatWidget?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Every change to field order or encoding here must be mirrored in CREATOR.createFromParcel,
     * or later reads shift onto the wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        ttl.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(it)
            }
        }
        // No presence int is written here; writeString records a null title itself, and readString
        // restores it.
        writeString(title)
        button.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        successText.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        questions.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size is written before the items so that the reader knows how many questions
                // to read.
                writeInt(it.size)
                it.forEach {
                    it.writeToParcel(out, flags)
                }
            }
        }
        // The boolean is stored as 1 or 0 because the reader turns any non-zero int back into
        // true.
        writeInt(if (hasWidgetResponse) 1 else 0)
    }
}
