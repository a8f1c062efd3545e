package unnamed

import com.valvavan.rennenia.network.models.Mission

/**
 * A mission as its row of the missions list shows it. A finished mission is locked: its row does not open it.
 */
data class MissionModelView(val mission: Mission) : PagedItemAdapter.Differentiable {

    override fun getId(): Any = mission.id

    fun isLocked(): Boolean = mission.isFinished

    val isEnabled: Boolean
        get() = !isLocked()
}
