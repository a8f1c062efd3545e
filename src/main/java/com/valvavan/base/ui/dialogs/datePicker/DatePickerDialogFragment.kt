package com.valvavan.base.ui.dialogs.datePicker

/**
 * Keys shared by writer and reader; use these constants, not literals, so both sides match.
 */
val PICKER_DATE = "pickerDate"
val SPINNER_MODE = "spinnerMode"
