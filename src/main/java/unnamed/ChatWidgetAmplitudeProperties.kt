/*
 * Holds two strings that Gson maps to the JSON keys "view" and "confirm", and compares instances
 * by value. The @field: target puts each SerializedName on the backing field, which is what Gson
 * reads by reflection.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Amplitude properties for the chat widget.
 */
class ChatWidgetAmplitudeProperties(
//@formatter:off
    @field:SerializedName(value = "view") private var view: String,
    @field:SerializedName(value = "confirm") private var confirm: String,
) {//@formatter:on
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatWidgetAmplitudeProperties) return false

        if (view != other.view) return false
        if (confirm != other.confirm) return false

        return true
    }

    /**
     * Folds both strings with the usual 31 multiplier, so any two instances that equals accepts
     * get the same hash.
     */
    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + confirm.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChatWidgetAmplitude(view=$view, confirm=$confirm)"
    }

}
