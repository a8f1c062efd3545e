/*
 * Adds a bottom gap of spacing_xxsmall below an item only when neither it nor the next item is
 * selectable and it is not the last item; otherwise the offsets are left unchanged. Two adjacent
 * non-selectable rows are separated, while a row followed by a selectable one gets no gap.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.shopper.R

class ItemSpacingDecoration(
    private val selectiveInterface: SelectiveInterface,
) : RecyclerView.ItemDecoration() {

    private val spacingDimenRes = R.dimen.spacing_xxsmall

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)

        val isCurrentItemSelectable = selectiveInterface.isSelectable(
            position = itemPosition,
        )
        // For the last item this asks about a position past the end, so isSelectable must accept
        // itemPosition + 1.
        val isNextItemSelectable = selectiveInterface.isSelectable(
            position = itemPosition + 1,
        )
        val isLastItem = itemPosition == state.itemCount - 1

        // Null resources give a gap of zero through toIntOrZero.
        val gap = view.resources?.getDimensionPixelSize(spacingDimenRes).toIntOrZero()

        if (!isCurrentItemSelectable && !isNextItemSelectable && !isLastItem) {
            outRect.bottom = gap
        }
    }

    interface SelectiveInterface {
        fun isSelectable(position: Int): Boolean
    }
}
