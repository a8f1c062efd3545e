package unnamed

import com.valvavan.rennenia.ui.itemsView.LiveSupportTimerView

/**
 * What a LiveSupportTimerView counts down and shows: its title, the seconds to count, the background
 * colour while counting and once done (colour resources), and who hears that the time ran out.
 */
interface LiveSupportTimerModel {
    fun title(): String
    fun durationSeconds(): Int
    fun startColor(): Int
    fun endColor(): Int
    fun finishListener(): LiveSupportTimerView.TimerFinishedListener?
}
