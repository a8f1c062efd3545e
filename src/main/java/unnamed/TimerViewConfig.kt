package unnamed

import com.valvavan.rennenia.ui.itemsView.LiveSupportTimerView

/**
 * The timer a screen-flow timer widget sets up: its title and remaining seconds, the colour
 * resources before and after the end, and the listener told when it ends.
 */
data class TimerViewConfig(
    val title: String,
    val durationSeconds: Int,
    val startColor: Int,
    val endColor: Int,
    val finishListener: LiveSupportTimerView.TimerFinishedListener?
) : LiveSupportTimerModel {
    override fun title(): String = title
    override fun durationSeconds(): Int = durationSeconds
    override fun startColor(): Int = startColor
    override fun endColor(): Int = endColor
    override fun finishListener(): LiveSupportTimerView.TimerFinishedListener? = finishListener
}
