package unnamed

import android.app.Dialog

object DialogUtils {

    /** Creates the dialog at once, so its content and window are ready before it is shown. */
    @JvmStatic
    fun prepare(dialog: Dialog) {
        dialog.create()
    }
}
