/*
 * Registration step where the user says whether they were referred and, if so, types a numeric
 * referral id. Taps on Yes, No and Next go through onClick, and every edit of the id field is
 * pushed to the shared RegistryViewModel by a TextWatcher. Two coroutines collect the view model's
 * hasReferred and idReferred flows and pass the values to collectors that reopen the input and
 * prefill the id. onCreateView must inflate the binding first, because the view model setup, the
 * collectors and the watcher all read it.
 */
package com.evdator.registry.ui.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.R
import com.evdator.registry.viewModels.RegistryViewModel
import unnamed.ReferredBinding
import unnamed.orFalse

class RegistryReferredFragment : RegistryBaseFragment(),
    View.OnClickListener {

    /**
     * These are internal and lateinit so the collectors and the watcher can reach the views and
     * the view model; reading them before onCreateView throws.
     */
    internal lateinit var binding: ReferredBinding
    internal lateinit var viewModel: RegistryViewModel

    companion object {
        /**
         * Edit mode defaults to true, so a plain newInstance() call makes handleEditMode call
         * lockEditMode and referredInput.
         */
        fun newInstance(isEdit: Boolean = true) = RegistryReferredFragment().apply {
            arguments = bundleOf("KEY_EDIT_VIEW_ENABLE" to isEdit)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ReferredBinding.inflate(inflater, container, false)

        // The view model is scoped to the activity, so it is shared with anything else using that
        // scope. It must exist before navigateToStep and the observers run.
        initViewModel()
        setNumericInput()
        navigateToStep(7, viewModel.getReferenceNameForCurrentPage())
        observeReferred()
        setupListeners()
        handleEditMode()
        return binding.root
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[RegistryViewModel::class.java]
        subscribeViewModel(viewModel, binding.root)
    }

    private fun setNumericInput() {
        binding.textInputReferred.inputType = InputType.TYPE_CLASS_NUMBER
    }

    private fun setupListeners() {
        binding.textViewYes.setOnClickListener(this)
        binding.textViewNot.setOnClickListener(this)
        binding.nextBtn.setOnClickListener(this)

        binding.textInputReferred.addTextChangedListener(ReferredTextWatcher(binding, this))
    }

    class ReferredTextWatcher(
        private val binding: ReferredBinding,
        private val fragment: RegistryReferredFragment
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Next stays disabled while the field is blank. Every change is forwarded to the view
            // model, including text set by IdReferredCollector.
            binding.nextBtn.isEnabled = !s.isNullOrBlank()
            fragment.viewModel.updateIdReferred(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    private fun handleEditMode() {
        if (arguments?.getBoolean("KEY_EDIT_VIEW_ENABLE", false).orFalse()) {
            viewModel.lockEditMode()
            viewModel.referredInput()
        }
    }

    private fun setToggleStyle(selected: TextView, unselected: TextView) {
        selected.setBackgroundResource(R.drawable.btn_toggle_selected)
        selected.setTypeface(selected.typeface, Typeface.BOLD)

        unselected.setBackgroundResource(R.drawable.btn_toggle_unselected)
        // Typeface.create with NORMAL gives a regular variant, because setTypeface with NORMAL
        // would leave an already bold typeface bold.
        unselected.setTypeface(Typeface.create(unselected.typeface, Typeface.NORMAL))
    }

    internal fun showReferredInput() {
        setToggleStyle(binding.textViewYes, binding.textViewNot)
        binding.containerInputReferred.visibility = View.VISIBLE

        binding.nextBtn.isEnabled = binding.textInputReferred.text?.isNotBlank() == true
    }

    private fun selectNotReferred() {
        setToggleStyle(binding.textViewNot, binding.textViewYes)
        binding.containerInputReferred.visibility = View.GONE
        // Choosing No needs no id, so Next is enabled whatever the field holds.
        binding.nextBtn.isEnabled = true

        viewModel.updateNotReferred()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.textViewYes -> showReferredInput()
            R.id.textViewNot -> selectNotReferred()
            R.id.nextBtn -> viewModel.updateReferred()
        }
    }

    private fun observeReferred() {
        onIdReferred()
        onHasReferred()
    }

    private fun onHasReferred() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.hasReferred.collect(HasReferredCollector(this@RegistryReferredFragment))
        }
    }

    private fun onIdReferred() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.idReferred.collect(IdReferredCollector(this@RegistryReferredFragment))
        }
    }
}
