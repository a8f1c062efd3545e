package unnamed

import android.widget.Button
import androidx.core.content.ContextCompat
import com.valvavan.shopper.R

object ViewHelper {

    /**
     * The look of a screen's main action: white text on green, spacing_xxxhuge high.
     */
    fun styleButton(button: Button) {
        button.setTextColor(ContextCompat.getColor(button.context, R.color.white))
        button.setBackgroundResource(R.color.green)
        button.height = button.resources.getDimensionPixelSize(R.dimen.spacing_xxxhuge)
    }
}
