package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds [size] as bottom offset to every item, skipping the last item when [ignoreLast] is set.
 */
class BottomSpaceDecoration(
    private val size: Int,
    private val ignoreLast: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val isLastItem = parent.getChildAdapterPosition(view) == state.itemCount - 1
        // Every item gets the bottom offset except the last one when ignoreLast is set; other
        // sides stay untouched.
        if (!ignoreLast || !isLastItem) {
            outRect.bottom = size
        }
    }
}
