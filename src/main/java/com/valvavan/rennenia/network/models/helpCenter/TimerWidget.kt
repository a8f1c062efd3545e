package com.valvavan.rennenia.network.models.helpCenter

import unnamed.ih6

/**
 * Only title, name and hidden accept null; both widget lists and remainingSeconds are required.
 */
data class TimerWidget(
    @ih6("title")
    val title: String?,

    @ih6("left_time_seconds")
    val remainingSeconds: Int,

    @ih6("widget_to_show")
    val widgetsToShow: List<String>,

    @ih6("widget_to_hidden")
    val widgetsToHide: List<String>,

    @ih6("name")
    override val name: String?,

    @ih6("hidden")
    override val hidden: Boolean?
) : Widgetable
