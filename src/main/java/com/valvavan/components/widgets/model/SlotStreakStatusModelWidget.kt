/*
 * Data model for a status widget with a background resource, title and description text, and an
 * optional progress bar that defaults to null.
 */
package com.valvavan.components.widgets.model

import com.valvavan.components.widgets.model.views.BaseModelWidget

data class SlotStreakStatusModelWidget(
    val backgroundRes: Int,
    val title: TextModelWidget,
    val description: TextModelWidget,
    val progress: ProgressBarModelWidget? = null,
 ) : BaseModelWidget() {
    /**
     * Every instance reports this same id.
     */
    override val id: Int get() = 1009016
 }
