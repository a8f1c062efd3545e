/*
 * Collects a first and last name for the registry flow and hands them to the activity-scoped
 * RegistryViewModel. Two text watchers keep the submit button enabled only while both fields are
 * non-blank, and give a field the custom box stroke once it holds non-blank text. onCreateView
 * sets up the view model, installs the character filters and reports step 4, attaches the
 * watchers, applies the edit-mode lock, and then prefills blank fields from names already stored
 * in the view model.
 */
package com.evdator.registry.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.evdator.registry.ui.models.KeyItemSummary
import unnamed.R
import unnamed.RegistryNameBinding
import com.evdator.registry.viewModels.RegistryViewModel
import unnamed.capitalize
import unnamed.installCharTypeFilter
import unnamed.orFalse

class RegistryNameFragment : RegistryBaseFragment() {

    private lateinit var binding: RegistryNameBinding
    private lateinit var viewModel: RegistryViewModel

    private fun setupTextListeners() {
        binding.textInputName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            // The stroke is applied only for non-blank text and nothing here removes it, so a
            // field that is cleared keeps the stroke; the submit check runs on every change.
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (!text.isNullOrBlank()) applyStrokeStyle(binding.textInputLayoutName)
                updateSubmitButton()
            }

            override fun afterTextChanged(editable: Editable?) = Unit
        })

        binding.textInputLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (!text.isNullOrBlank()) applyStrokeStyle(binding.textInputLayoutLastName)
                updateSubmitButton()
            }

            override fun afterTextChanged(editable: Editable?) = Unit
        })

        // capitalize() is applied to both values at submit time, not as the user types.
        binding.buttonSubmit.setOnClickListener {
            val name = binding.textInputName.text.toString().capitalize()
            val lastName = binding.textInputLastName.text.toString().capitalize()
            viewModel.submitName(name, lastName)
        }
    }

    /**
     * Writes the stored name only into a blank field, so text the user has typed is not
     * overwritten.
     */
    private fun prefillFirstName(name: String?) {
        val currentText = binding.textInputName.text
        if (currentText.isNullOrBlank() && !name.isNullOrBlank()) {
            binding.textInputName.setText(name)
        }
    }

    private fun prefillLastName(name: String?) {
        val currentText = binding.textInputLastName.text
        if (currentText.isNullOrBlank() && !name.isNullOrBlank()) {
            binding.textInputLastName.setText(name)
        }
    }

    /**
     * If the color resource resolves to null, the method returns before setting either the color
     * or the width.
     */
    private fun applyStrokeStyle(layout: TextInputLayout) {
        val strokeColorStateList = ContextCompat.getColorStateList(
            requireContext(),
            R.color.box_stroke_color
        ) ?: return

        layout.setBoxStrokeColorStateList(strokeColorStateList)

        val strokeWidth = this.requireContext().resources.getDimensionPixelSize(R.dimen.box_stroke_width)
        layout.setBoxStrokeWidth(strokeWidth)
    }

    /**
     * Whitespace-only input counts as empty: first name "Ana" with last name "   " gives
     * lastNameFilled false, so the button is disabled.
     */
    private fun updateSubmitButton() {
        val nameFilled = !binding.textInputName.text.isNullOrBlank()
        val lastNameFilled = !binding.textInputLastName.text.isNullOrBlank()

        binding.buttonSubmit.isEnabled = nameFilled && lastNameFilled
    }

    private fun resetInputFocus() {
        binding.textInputLastName.installCharTypeFilter()
        binding.textInputName.installCharTypeFilter()
        goToStep(4)
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[RegistryViewModel::class.java]
        viewModel.setKeyItem(KeyItemSummary.NAME)
        subscribeViewModel(viewModel, binding.root)
    }

    private fun handleEditMode() {
        val isEdit = arguments?.getBoolean("KEY_EDIT_VIEW_ENABLE", false).orFalse()

        if (isEdit) {
            viewModel.lockEditMode()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RegistryNameBinding.inflate(inflater, container, false)
        setupViewModel()
        resetInputFocus()
        setupTextListeners()
        handleEditMode()
        // Prefilling after setupTextListeners means setText fires the watchers, so stored values
        // style the fields and can enable submit without any typing; if only a first name is
        // stored, the button stays disabled.
        prefillFirstName(viewModel.getFirstName())
        prefillLastName(viewModel.getLastName())
        return binding.root
    }

    companion object {
        fun newInstance(isEdit: Boolean = true): RegistryNameFragment {
            return RegistryNameFragment().apply {
                arguments = bundleOf("KEY_EDIT_VIEW_ENABLE" to isEdit)
            }
        }
    }

}
