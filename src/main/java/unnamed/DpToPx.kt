package unnamed

import android.content.Context
import kotlin.math.roundToInt

/**
 * Density-independent pixels to pixels on the context's screen, rounded to the nearest pixel.
 */
fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()
