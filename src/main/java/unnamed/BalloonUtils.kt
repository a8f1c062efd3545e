package unnamed

import android.view.View
import com.skydoves.balloon.Balloon

object BalloonUtils {

    /**
     * Shows [balloon] below [anchor] while the anchor's activity is not finishing.
     */
    fun showBalloon(anchor: View, balloon: Balloon) = balloon.showBalloon(anchor)
}
