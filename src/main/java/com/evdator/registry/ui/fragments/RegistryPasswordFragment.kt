/*
 * Validates a password typed twice, submits it, and redirects three message actions by rebuilding
 * the navigation graph. onCreateView inflates the binding, takes the activity-scoped view model,
 * reports step 3 and registers one watcher per field. Each watcher sets error text on the layouts
 * and then recomputes whether the submit button is enabled. Submitting sends only the first
 * field's text to the view model.
 */
package com.evdator.registry.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.evdator.registry.R
import unnamed.RegistryPasswordBinding
import unnamed.RegistryPasswordViewModel
import unnamed.orZero

class RegistryPasswordFragment : RegistryBaseFragment() {
    private lateinit var binding: RegistryPasswordBinding
    /**
     * Obtained through the activity's ViewModelProvider, so this fragment shares the same instance
     * with other fragments of that activity instead of getting a new one with each view.
     */
    private lateinit var viewModel: RegistryPasswordViewModel

    /**
     * Listener del campo confirmacion de password:
     * valida coincidencia y actualiza el estado del boton.
     */
    private inner class ConfirmPasswordWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val pass = binding.textInputPassword.text.toString()
            // The mismatch error appears only once the password field has content. With an empty
            // password, any confirmation text clears the error and restores the base stroke style.
            if (s.toString() != pass && pass.isNotBlank()) {
                binding.textInputLayoutConfirmationPassword.error = getString(R.string.error_passwords_mismatch)
            } else {
                styleInputLayout(binding.textInputLayoutConfirmationPassword)
                binding.textInputLayoutConfirmationPassword.error = null
            }
            updateSubmitButton()
        }

    }

    /**
     * Listener del campo password:
     * - controla longitud minima,
     * - valida coincidencia con confirmacion,
     * - actualiza estado del boton de envio.
     */
    private inner class PasswordWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val pass = s.toString()
            val confirm = binding.textInputConfirmationPassword.text.toString()
            when {
                // Checked first, so a short password shows only the length error and leaves any
                // confirmation error unchanged. For example, "ab" against confirmation "xyz" sets
                // just the length error.
                pass.length < 3 -> {
                    binding.textInputLayoutPassword.error = getString(R.string.error_password_too_short)
                }
                // The mismatch is reported on the confirmation layout rather than this one, and
                // only when the confirmation has content.
                pass != confirm && confirm.isNotBlank() -> {
                    binding.textInputLayoutPassword.error = null
                    binding.textInputLayoutConfirmationPassword.error = getString(R.string.error_passwords_mismatch)
                }
                else -> {
                    styleInputLayout(binding.textInputLayoutPassword)
                    clearErrors()
                }
            }

            updateSubmitButton()
        }
    }

    /**
     * Para las acciones de mensaje, reinicia el grafo de navegacion
     * con el destino correspondiente como destino inicial.
     */
    override fun navigate(action: NavDirections) {
        val destinations = arrayOf(
            ChipStyles.text(),
            ChipStyles.ghost(),
            ChipStyles.link()
        )

        // Membership uses NavDirections equality against freshly built actions. Any other action
        // goes to the base class's navigation.
        if (action in destinations) {
            // A fresh graph is inflated so its start destination can be changed. Assigning it to
            // the controller shows that destination as the new start instead of pushing it on top
            // of the current screen.
            val graph = findNavController().navInflater.inflate(R.xml.registry_graph)
            val messageResId = actionToMessageRes(action)

            // Never null for the three listed actions, because actionToMessageRes maps exactly the
            // same three.
            if (messageResId != null) {
                graph.setStartDestination(messageResId)
                findNavController().graph = graph
            }
        } else {
            super.navigate(action)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RegistryPasswordBinding.inflate(inflater, container, false)

        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[RegistryPasswordViewModel::class.java]

        subscribeViewModel(viewModel, binding.root)
        goToStep(3)
        setupListeners()

        return binding.root
    }

    private fun setupListeners() {
        addPasswordWatcher()
        addConfirmPasswordWatcher()

        binding.submitButton.setOnClickListener { handleSubmitClick(it) }
    }

    /**
     * Da formato/estilo base al layout de input (stroke states).
     */
    private fun styleInputLayout(layout: TextInputLayout) {
        // Nothing changes when the color state list resolves to null. Otherwise both the stroke
        // colors and the width are reset, while callers set or clear error text separately.
        ContextCompat
            .getColorStateList(requireContext(), R.color.box_stroke_color)
            ?.let {
                layout.setBoxStrokeColorStateList(it)
                layout.boxStrokeWidth = requireContext().resources.getDimensionPixelSize(R.dimen.box_stroke_width)
            }
    }

    private fun addPasswordWatcher() {
        binding.textInputPassword.addTextChangedListener(PasswordWatcher())
    }

    private fun addConfirmPasswordWatcher() {
        binding.textInputConfirmationPassword.addTextChangedListener(ConfirmPasswordWatcher())
    }

    private fun handleSubmitClick(view: View?) {
        viewModel.submitPassword(binding.textInputPassword.text.toString())
    }

    private fun updateSubmitButton() {
        // Enabled only when the password has at least 3 characters and both fields match exactly.
        // For example, "abc"/"abc" enables it, while "ab"/"ab" or "abc"/"abd" disable it.
        binding.submitButton.isEnabled =
            binding.textInputPassword.text?.length.orZero() >= 3 &&
            binding.textInputPassword.text.toString() == binding.textInputConfirmationPassword.text.toString()
    }

    private fun clearErrors() {
        binding.textInputLayoutPassword.error = null
        binding.textInputLayoutConfirmationPassword.error = null
    }

    /**
     * Maps each message action to the destination id used as the new start, and returns null for
     * anything else.
     */
    private fun actionToMessageRes(action: NavDirections): Int? = when (action) {
        ChipStyles.text() -> R.id.text_message_fragment
        ChipStyles.ghost() -> R.id.ghost_message_fragment
        ChipStyles.link() -> R.id.link_message_fragment
        else -> null
    }
}
