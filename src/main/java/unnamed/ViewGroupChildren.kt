package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * The children of a view group, copied into a list, so the group may be changed while the list
 * is walked.
 */
object ViewGroupChildren {
    fun of(group: ViewGroup): List<View> = (0 until group.childCount).map { group.getChildAt(it) }
}
