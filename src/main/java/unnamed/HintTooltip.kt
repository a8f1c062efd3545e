package unnamed

import android.content.Context
import android.view.View
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.valvavan.shopper.R

/**
 * A short hint in a balloon pointing at a view; a tap on it closes it.
 */
class HintTooltip(context: Context, text: String) {

    private val balloon = Balloon.Builder(context)
        .setText(text)
        .setTextColorResource(R.color.white)
        .setBackgroundColorResource(R.color.black)
        .setArrowOrientation(ArrowOrientation.TOP)
        .setDismissWhenClicked(true)
        .build()

    /**
     * placeholder is what the balloon shows beside its text; Empty, the only one, shows nothing more.
     */
    @Suppress("UNUSED_PARAMETER")
    fun show(anchor: View, position: HintPosition, placeholder: Placeholder) {
        when (position) {
            HintPosition.Default -> balloon.showAlignBottom(anchor)
        }
    }
}
