package com.valvavan.base.ui.dialogs.datePicker

import java.io.Serializable
import java.util.Calendar

/**
 * What DatePickerDialogFragment opens on: the date shown first and the latest date that can be picked.
 */
data class DatePickerModel(
    val date: Calendar,
    val maxDate: Calendar
) : Serializable
