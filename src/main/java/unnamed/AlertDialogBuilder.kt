package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.valvavan.shopper.R

/**
 * A plain alert shown as a DialogFragment: a title, a message and an accept button that runs the
 * positive action before the alert closes.
 */
class AlertDialogBuilder : DialogFragment() {

    private var titleRes = 0
    private var messageRes = 0
    private var onPositive: () -> Unit = {}

    fun setTitle(titleRes: Int): AlertDialogBuilder {
        this.titleRes = titleRes
        return this
    }

    fun setMessage(messageRes: Int): AlertDialogBuilder {
        this.messageRes = messageRes
        return this
    }

    fun setPositiveButton(onPositive: () -> Unit): AlertDialogBuilder {
        this.onPositive = onPositive
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setPositiveButton(R.string.copy_accept) { _, _ -> onPositive() }
            .create()
}
