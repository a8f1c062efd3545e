package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.valvavan.shopper.R

/**
 * A plain alert shown as a DialogFragment: a title, a message and an accept button that runs the
 * positive action before the alert closes. The title and message are kept in the arguments; the
 * action, a lambda, is not kept when the alert is rebuilt, so a rebuilt alert closes.
 */
class AlertDialogBuilder : DialogFragment() {

    private var onPositive: () -> Unit = {}

    fun setTitle(titleRes: Int): AlertDialogBuilder {
        arguments = (arguments ?: Bundle()).apply { putInt("title", titleRes) }
        return this
    }

    fun setMessage(messageRes: Int): AlertDialogBuilder {
        arguments = (arguments ?: Bundle()).apply { putInt("message", messageRes) }
        return this
    }

    fun setPositiveButton(onPositive: () -> Unit): AlertDialogBuilder {
        this.onPositive = onPositive
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getInt("title"))
            .setMessage(requireArguments().getInt("message"))
            .setPositiveButton(R.string.copy_accept) { _, _ -> onPositive() }
            .create()
}
