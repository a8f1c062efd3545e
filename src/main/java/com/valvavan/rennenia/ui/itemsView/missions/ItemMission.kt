/*
 * Renders a MissionModelView list row through data binding and passes taps to listener with the
 * mission bound at tap time. The click handler is set once in init and reads the lateinit mission
 * when tapped, so bind must run before any tap.
 */
package com.valvavan.rennenia.ui.itemsView.missions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import unnamed.ItemMissionBinding
import unnamed.MissionModelView

class ItemMission(context: Context,
                  private val listener: (MissionModelView) -> Unit)
    : GenericItemView<MissionModelView> {

    private val binding = ItemMissionBinding.inflate(LayoutInflater.from(context), null, false)
    private lateinit var mission: MissionModelView

    init {
        view?.setSingleClickListener { listener(mission) }
    }

    override fun bind(item: MissionModelView) {
        this.mission = item

        binding.mission = item
        // Applies the new binding values now rather than on the next frame.
        binding.executePendingBindings()

        // Set on every bind, so a reused row drops the clickable state of its previous mission.
        view?.isClickable = !mission.isLocked()
    }

    override fun getView(): View = binding.root

    override fun getData(): MissionModelView = mission

    override fun setSelected(selected: Boolean) {
        view?.isSelected = selected
    }
}
