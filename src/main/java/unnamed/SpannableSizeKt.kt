package unnamed

import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import androidx.core.text.inSpans

/** Appends what builderAction appends in the given text size, in pixels. */
inline fun SpannableStringBuilder.size(
    sizePx: Int,
    builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder = inSpans(AbsoluteSizeSpan(sizePx), builderAction = builderAction)
