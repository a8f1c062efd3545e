package unnamed

import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.valvavan.base.ui.factories.SnackBarFactory
import com.valvavan.shopper.R

/**
 * A snackbar a view model asks its screen to show (GeneralViewModel.snackBarMessage); create shows it on the
 * screen's view.
 */
sealed class ChildResult {

    abstract fun create(view: View): Snackbar

    data class SnackBarRes(val type: String, val messageRes: Int, val duration: Int) : ChildResult() {
        override fun create(view: View): Snackbar =
            SnackBarFactory.getSnackBar(type, view, view.context.getString(messageRes), duration).also { it.show() }
    }

    /** With an action, the snackbar offers it as a retry. */
    data class SnackBarText(val type: String, val message: String, val duration: Int, val action: (() -> Unit)? = null) :
        ChildResult() {
        override fun create(view: View): Snackbar =
            SnackBarFactory.getSnackBar(type, view, message, duration).also { snackbar ->
                action?.let { retry -> snackbar.setAction(R.string.copy_retry_again) { retry() } }
                snackbar.show()
            }
    }

    /** A child view model's message (BaseViewModel.postMessage); a non-zero drawable shows beside the text. */
    data class Message(val type: String, val message: String, val drawable: Int) : ChildResult() {
        override fun create(view: View): Snackbar =
            SnackBarFactory.getSnackBar(type, view, message, Snackbar.LENGTH_LONG).also { snackbar ->
                if (drawable != 0) snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                    .setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
                snackbar.show()
            }
    }
}
