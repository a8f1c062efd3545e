package unnamed

import android.graphics.Color
import android.text.SpannableStringBuilder

/**
 * What a TagView shows: its styled title and its background colour. The empty model has no text
 * and a transparent background.
 */
data class TagModel(
    val title: SpannableStringBuilder = SpannableStringBuilder(),
    val backgroundColor: Int = Color.TRANSPARENT
)
