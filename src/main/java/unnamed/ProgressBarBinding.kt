/*
 * Copies a widget model onto a ProgressBar and makes it visible.
 */
package unnamed

import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.valvavan.components.widgets.model.ProgressBarModelWidget

fun ProgressBar.applyModel(item: ProgressBarModelWidget) {
    progressDrawable = ContextCompat.getDrawable(
        context,
        item.progressDrawableRes ?: android.R.drawable.progress_horizontal
    )
    // Max is set first because ProgressBar clamps progress to the current max.
    max = item.max
    progress = item.progress
    visibility = View.VISIBLE
}
