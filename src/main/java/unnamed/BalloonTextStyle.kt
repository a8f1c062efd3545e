package unnamed

import android.graphics.Typeface

/**
 * Typeface styles of the balloon tooltips' text (Balloon.Builder.setTextTypeface).
 */
object BalloonTextStyle {
    const val tooltip = Typeface.NORMAL
}
