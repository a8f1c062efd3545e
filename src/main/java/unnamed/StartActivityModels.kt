package unnamed

import android.content.Intent
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.ui.activities.home.MainActivity

/**
 * Screens opened from view models.
 */
object StartActivityModels {
    /** Back to the home screen, closing the screens above it, once the support timer dialog asks for it. */
    fun afterTimerDialog(): StartActivityModel = StartActivityModel(MainActivity::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
}
