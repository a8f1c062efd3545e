/*
 * Maps integer alignment codes to Layout.Alignment. Codes 3 and 4 use ALIGN_LEFT and ALIGN_RIGHT,
 * which are found by name when the object is initialized. If a name is not present, ALIGN_NORMAL
 * is used instead.
 */
package unnamed

import android.text.Layout

object TextAlignmentMapper {

  private val startAlignment: Layout.Alignment
  private val endAlignment: Layout.Alignment

  init {
    var startAlignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL
    var endAlignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL
    Layout.Alignment.values().forEach {
      if (it.name == "ALIGN_LEFT") startAlignment = it
      else if (it.name == "ALIGN_RIGHT") endAlignment = it
    }

    this.startAlignment = startAlignment
    this.endAlignment = endAlignment
  }

  fun toAlignment(value: Int): Layout.Alignment {
    // Any code outside 0 to 4 falls back to ALIGN_NORMAL; for example, 7 gives ALIGN_NORMAL.
    return when (value) {
      0 -> Layout.Alignment.ALIGN_NORMAL
      1 -> Layout.Alignment.ALIGN_OPPOSITE
      2 -> Layout.Alignment.ALIGN_CENTER
      3 -> startAlignment
      4 -> endAlignment
      else -> Layout.Alignment.ALIGN_NORMAL
    }
  }
}
