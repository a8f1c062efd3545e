/*
 * Drives the birth-date step of a registration flow: the user picks a date from a dialog, the date
 * appears as dd/MM/yyyy in the text field, and the continue button passes that text to an
 * activity-scoped DateBirthViewModel. onCreateView must run its steps in order, because the view
 * model setup needs the binding and the edit check needs the view model. The fragment registers
 * itself as the picker's listener, so a picked date reaches the field only through onPickedDate.
 */
package com.evdator.registry.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.evdator.registry.ui.models.KeyItemSummary
import com.valvavan.base.ui.dialogs.datePicker.DatePickerDialogFragment
import com.valvavan.base.ui.dialogs.datePicker.DatePickerModel
import java.util.Calendar
import unnamed.Colors
import unnamed.DateBirthViewModel
import unnamed.DateUtils
import unnamed.Dimens
import unnamed.RegistryDateBirthBinding
import androidx.core.os.bundleOf
import unnamed.orFalse

class RegistryDateBirthFragment : RegistryBaseFragment(), DatePickerDialogFragment.FragmentDialogListener {
    private lateinit var binding: RegistryDateBirthBinding
    private lateinit var viewModel: DateBirthViewModel

    companion object DateBirthFactory {
        /**
         * The edit flag is kept in the arguments bundle, which lets it survive fragment
         * recreation, and checkEditArguments reads it back with false as the default.
         */
        fun newInstance(isEdit: Boolean = true): RegistryDateBirthFragment {
            return RegistryDateBirthFragment().apply {
                arguments = bundleOf("KEY_EDIT_VIEW_ENABLE" to isEdit)
            }
        }
    }

    private fun bindListeners() {
        binding.textInputDate.setOnClickListener { showDatePicker() }
        binding.buttonContinue.setOnClickListener {
            viewModel.submitBirthDate(binding.textInputDate.text.toString())
        }
    }

    /**
     * The field is filled only while it is still empty, so text already in the field is not
     * overwritten by the saved value.
     */
    private fun prefillBirthDate(saved: String?) {
        if (binding.textInputDate.text.isNullOrBlank() && !saved.isNullOrBlank()) {
            binding.textInputDate.setText(saved)
            binding.buttonContinue.isEnabled = true
        }
    }

    private fun applyBoxStroke(layout: TextInputLayout) {
        val colors = ContextCompat.getColorStateList(requireContext(), Colors.boxStroke)
        if (colors != null) {
            layout.setBoxStrokeColorStateList(colors)
            layout.setBoxStrokeWidth(requireContext().resources.getDimensionPixelSize(Dimens.strokeWidth))
        }
    }

    private fun initViewModel() {
        val activity = requireActivity()
        // Scoping to the activity gives every fragment in that activity that asks for
        // DateBirthViewModel the same instance and the same saved birth date.
        viewModel = ViewModelProvider(activity, viewModelFactory).get(DateBirthViewModel::class.java)
        viewModel.setSummaryKey(KeyItemSummary.BIRTHDATE)
        subscribeViewModel(viewModel, binding.root)
    }

    private fun checkEditArguments() {
        val editMode = arguments?.getBoolean("KEY_EDIT_VIEW_ENABLE", false).orFalse()
        if (editMode) viewModel.enableEditMode()
    }

    private fun showDatePicker() {
        // This bound is the current date with the year lowered by 18, keeping the month and day.
        val cal18YearsAgo = Calendar.getInstance().apply { set(Calendar.YEAR, get(Calendar.YEAR) - 18) }
        val cal = Calendar.getInstance()
        val model = DatePickerModel(cal, cal18YearsAgo)
        DatePickerDialogFragment.newInstance(model, true).apply {
            setListener(this@RegistryDateBirthFragment)
        }.also {
            showDialog(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = RegistryDateBirthBinding.inflate(inflater, container, false)
        initViewModel()
        goToStep(5)
        bindListeners()
        checkEditArguments()

        prefillBirthDate(viewModel.savedBirthDate)
        // This overrides whatever prefillBirthDate set: the button is enabled only when the view
        // model holds a non-blank saved date.
        binding.buttonContinue.isEnabled = !viewModel.savedBirthDate.isNullOrBlank()
        return binding.root
    }

    override fun onPickedDate(dialog: DialogFragment, date: String) {
        // The picker's string is parsed with DatePickerDialogFragment.DATE_FORMAT and rewritten as
        // dd/MM/yyyy; an empty result leaves the field, the button and the stroke untouched.
        val formatted = DateUtils.formatDate(DateUtils.parseDate(date, DatePickerDialogFragment.DATE_FORMAT), "dd/MM/yyyy")
        if (formatted.isNotEmpty()) {
            binding.textInputDate.setText(formatted)
            binding.buttonContinue.isEnabled = true
            applyBoxStroke(binding.textInputLayoutDate)
        }
    }
}
