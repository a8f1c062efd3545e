package com.valvavan.rennenia.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valvavan.shopper.R
import unnamed.setEdgeToEdge

/**
 * Abstract base class for a BottomSheetDialogFragment that uses data binding for its content view.
 *
 * @param T The type of data-binding class for the fragment. Must extend ViewDataBinding.
 */
abstract class BindingBottomSheetDialog<T : ViewDataBinding> : BottomSheetDialogFragment() {

    /**
     * Layout resource ID to be used to display fragment content.
     */
    protected abstract fun getLayoutResId(): Int

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: T

    var needsRefresh: Boolean = false

    /**
     * Sets the content view by getting the root view of the fragment's binding.
     * Expands the content view to full screen and sets it, then it sets the required edge-to-edge window parameters.
     */
    protected open fun bindContentView() {
        // The root was inflated without a parent, so its XML layout params were dropped; they are
        // replaced here with MATCH_PARENT.
        val contentView = binding.root.also { view ->
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // When dialog is null, neither the content view nor edge-to-edge is applied.
        dialog?.setContentView(contentView)
        dialog?.setEdgeToEdge()
    }

    /**
     * Inflates the layout using the ID returned by [getLayoutResId] and binds it to the [binding] object.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated in onCreate with no parent and attachToParent false, so the binding exists
        // before onCreateView and subclasses' onCreate can use it.
        binding = DataBindingUtil.inflate(
            requireActivity().layoutInflater,
            getLayoutResId(),
            null,
            false,
        )
    }

    /**
     * @return The root view of the [binding] object.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the root inflated in onCreate rather than inflating a new view.
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
}
