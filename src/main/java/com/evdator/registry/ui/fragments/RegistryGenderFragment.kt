/*
 * Lets the user pick one of two gender options in a registry flow and records the choice in a
 * RegistryViewModel obtained at activity scope. onCreateView inflates the binding, gets the view
 * model, reports step 8 to the base class, wires clicks, applies the edit-mode lock from the
 * arguments and then restores any earlier choice. Each tap on an option restyles both options,
 * enables Next and stores "M" or "F"; Next calls onContinue on the view model.
 */
package com.evdator.registry.ui.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.evdator.registry.ui.models.KeyItemSummary
import unnamed.R
import unnamed.RegistryGenderBinding
import com.evdator.registry.viewModels.RegistryViewModel
import unnamed.orFalse

class RegistryGenderFragment : RegistryBaseFragment(), View.OnClickListener {

    private lateinit var binding: RegistryGenderBinding
    private lateinit var viewModel: RegistryViewModel

    private fun bindClickListeners() {
        with(binding) {
            textViewMale.setOnClickListener(this@RegistryGenderFragment)
            textViewFemale.setOnClickListener(this@RegistryGenderFragment)
            buttonNext.setOnClickListener(this@RegistryGenderFragment)
        }
    }

    /**
     * Bolds the selected option while keeping its current typeface, and gives the other option a
     * normal-weight copy of its own typeface, so the two always show opposite states. It then
     * enables Next; nothing in this class disables it again, so after the first choice the button
     * stays enabled.
     */
    private fun updateGenderSelection(
        selected: TextView,
        unselected: TextView
    ) {
        with(selected) {
            setBackgroundResource(R.drawable.bg_gender_selected)
            setTypeface(typeface, Typeface.BOLD)
        }
        with(unselected) {
            setBackgroundResource(R.drawable.bg_gender_unselected)
            setTypeface(Typeface.create(typeface, Typeface.NORMAL))
        }
        binding.buttonNext.isEnabled = true
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(
            requireActivity(),
            this.viewModelFactory
        )[RegistryViewModel::class.java]
        viewModel.setKeyItem(KeyItemSummary.GENDER)
        subscribeViewModel(viewModel, binding.root)
    }

    private fun onMaleSelected() {
        updateGenderSelection(
            selected = binding.textViewMale,
            unselected = binding.textViewFemale
        )
        viewModel.setGender("M")
    }

    private fun onFemaleSelected() {
        updateGenderSelection(
            selected = binding.textViewFemale,
            unselected = binding.textViewMale
        )
        viewModel.setGender("F")
    }

    /**
     * Re-applies a choice already stored in the view model when the view is created again. A null
     * gender returns at once, leaving both options unstyled and Next untouched; any value other
     * than "M" or "F" is likewise ignored.
     */
    private fun restoreGenderSelection() {
        val genderSelected = viewModel.getGender() ?: return
        if (genderSelected == "M") {
            updateGenderSelection(
                selected = binding.textViewMale,
                unselected = binding.textViewFemale
            )
            viewModel.setGender(genderSelected)
        } else if (viewModel.getGender() == "F") {
            updateGenderSelection(
                selected = binding.textViewFemale,
                unselected = binding.textViewMale
            )
            viewModel.setGender(genderSelected)
        }
    }

    private fun handleEditMode() {
        // A missing argument bundle or key reads as false, but newInstance() called without a
        // parameter passes true.
        val isEditView = this.arguments?.getBoolean("KEY_EDIT_VIEW_ENABLE", false).orFalse()

        if (isEditView) {
            viewModel.lockEditMode()
        }
    }

    /**
     * Only the three ids bound in bindClickListeners are matched; a null view or any other id does
     * nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.textViewMale -> {
                onMaleSelected()
            }
            R.id.textViewFemale -> {
                onFemaleSelected()
            }
            R.id.buttonNext -> viewModel.onContinue()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RegistryGenderBinding.inflate(inflater, container, false)

        // Must follow inflation because subscribeViewModel takes binding.root, and must come
        // before the step and restore calls, which read the lateinit viewModel.
        setupViewModel()
        navigateToStep(8, viewModel.isCompleted())

        with(binding) {
            bindClickListeners()
        }

        handleEditMode()
        restoreGenderSelection()
        return binding.root
    }

    companion object {
        fun newInstance(isEdit: Boolean = true): RegistryGenderFragment {
            return RegistryGenderFragment().apply {
                arguments = bundleOf("KEY_EDIT_VIEW_ENABLE" to isEdit)
            }
        }
    }

}
