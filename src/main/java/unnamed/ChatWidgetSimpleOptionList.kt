/*
 * Holds one option-list widget, filled by Gson from the JSON keys named in @SerializedName,
 * including the snake_case is_enabled key. Only values, widgetResponse and isEnabled are readable
 * from outside. equals, hashCode and toString cover all eight fields. Two objects parsed from
 * identical JSON therefore compare equal when OptionValue, OptionPayload and WidgetEvents define
 * equality themselves.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.rennenia.chat.dao.WidgetSimpleOptionsListValues as OptionValue

class ChatWidgetSimpleOptionList(
    @field:SerializedName("title")
    private var title: String,

    @field:SerializedName("key")
    private var key: String,

    @field:SerializedName("type")
    private var type: String,

    @field:SerializedName("show")
    private var show: Boolean,

    @field:SerializedName("values")
    private var values: List<OptionValue>?,

    @field:SerializedName("widgetResponse")
    private var widgetResponse: OptionPayload?,

    @field:SerializedName("events")
    private var events: WidgetEvents?,

    @field:SerializedName("is_enabled")
    private var isEnabled: Boolean?,
) {
    fun getValues(): List<OptionValue>? {
        return values
    }

    fun getWidgetResponse(): OptionPayload? {
        return widgetResponse
    }

    fun isEnabled(): Boolean? {
        return isEnabled
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatWidgetSimpleOptionList) return false

        if (title != other.title) return false
        if (key != other.key) return false
        if (type != other.type) return false
        if (show != other.show) return false
        // This compares list contents element by element, so two lists holding the same values in
        // the same order are equal.
        if (values != other.values) return false
        if (widgetResponse != other.widgetResponse) return false
        if (events != other.events) return false
        if (isEnabled != other.isEnabled) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31 in the same order that equals checks them; show adds
        // 1 or 0, and each null field adds 0. A field added to equals must be added here too.
        var result = title.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (if (show) 1 else 0)
        result = 31 * result + (values?.hashCode() ?: 0)
        result = 31 * result + (widgetResponse?.hashCode() ?: 0)
        result = 31 * result + (events?.hashCode() ?: 0)
        result = 31 * result + (isEnabled?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChatWidgetSimpleOptionList(title=$title, key=$key, type=$type, show=$show, values=$values, widgetResponse=$widgetResponse, events=$events, isEnabled=$isEnabled)"
    }
}
