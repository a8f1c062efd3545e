package com.valvavan.base.ui.dialogs.datePicker

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Keys shared by writer and reader; use these constants, not literals, so both sides match.
 */
val PICKER_DATE = "pickerDate"
val SPINNER_MODE = "spinnerMode"

/**
 * A date picker dialog opened on the model's date, no later than its maxDate (in spinners when asked). The picked
 * date goes to the listener as text in DATE_FORMAT; the listener is not kept when the dialog is recreated.
 */
class DatePickerDialogFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    interface FragmentDialogListener {
        fun onPickedDate(dialog: DialogFragment, date: String)
    }

    private var listener: FragmentDialogListener? = null

    fun setListener(listener: FragmentDialogListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val model = requireArguments().getSerializable(PICKER_DATE) as DatePickerModel
        val date = model.date
        val dialog = if (requireArguments().getBoolean(SPINNER_MODE)) {
            DatePickerDialog(requireContext(), android.R.style.Theme_Holo_Light_Dialog, this,
                date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
        } else {
            DatePickerDialog(requireContext(), this,
                date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
        }
        dialog.datePicker.maxDate = model.maxDate.timeInMillis
        return dialog
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val picked = Calendar.getInstance().apply { set(year, month, dayOfMonth) }
        listener?.onPickedDate(this, SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(picked.time))
    }

    companion object {
        /** How the picked date is written for the listener. */
        const val DATE_FORMAT = "yyyy-MM-dd"

        fun newInstance(model: DatePickerModel, spinnerMode: Boolean): DatePickerDialogFragment =
            DatePickerDialogFragment().apply {
                arguments = bundleOf(PICKER_DATE to model, SPINNER_MODE to spinnerMode)
            }
    }
}
