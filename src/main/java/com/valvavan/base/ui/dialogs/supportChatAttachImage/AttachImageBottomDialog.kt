/*
 * Shows a bottom sheet with a gallery button and a camera button. Tapping either button runs the
 * callback passed to newInstance for it, if there is one, and then closes the sheet. newInstance
 * sets the callbacks and the cancelable flag on the instance itself, not in its arguments, so a
 * sheet recreated by the system has no callbacks and its buttons only dismiss it. The view binding
 * is created in onCreateView and cleared in onDestroy.
 */
package com.valvavan.base.ui.dialogs.supportChatAttachImage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valvavan.shopper.R

import kotlin.jvm.JvmStatic

import unnamed.AttachImageBinding
import unnamed.NullaryCallback

class AttachImageBottomDialog : BottomSheetDialogFragment() {

    private var _binding: AttachImageBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!
    private var galleryButtonListener: NullaryCallback<Unit>? = null
    private var cameraButtonListener: NullaryCallback<Unit>? = null
    private var dismissListener: NullaryCallback<Unit>? = null

    override fun getTheme(): Int = R.style.AppTheme_ModalDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AttachImageBinding.inflate(
            layoutInflater,
            container,
            false
        )

        binding.galleryButton.setOnClickListener {
            galleryButtonListener?.invoke()
            dismiss()
        }

        binding.cameraButton.setOnClickListener {
            cameraButtonListener?.invoke()
            dismiss()
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(
            galleryButtonListener: NullaryCallback<Unit>? = null,
            cameraButtonListener: NullaryCallback<Unit>? = null,
            dismissListener: NullaryCallback<Unit>? = null,
            isCancelable: Boolean = false
        ): AttachImageBottomDialog {
            val instance = AttachImageBottomDialog()
            instance.galleryButtonListener = galleryButtonListener
            instance.cameraButtonListener = cameraButtonListener
            instance.dismissListener = dismissListener
            // This defaults to false, so back presses and taps outside the sheet do not close it.
            instance.isCancelable = isCancelable
            return instance
        }
    }
}
