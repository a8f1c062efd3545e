package com.valvavan.components.list.items.helpers

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every row of a list the margins of [sizeDecoration]. The last [lastItemRemove] rows lose the margin that
 * follows them along [orientation] (the bottom one in a vertical list, the right one in a horizontal list).
 */
class MarginItemDecoration(
    private val sizeDecoration: SizeDecoration,
    private val orientation: Int = RecyclerView.VERTICAL,
    private val lastItemRemove: Int = 0
) : RecyclerView.ItemDecoration() {

    /** Margins in pixels. */
    data class SizeDecoration(
        val left: Int = 0,
        val top: Int = 0,
        val right: Int = 0,
        val bottom: Int = 0
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(sizeDecoration.left, sizeDecoration.top, sizeDecoration.right, sizeDecoration.bottom)
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (position != RecyclerView.NO_POSITION && position >= itemCount - lastItemRemove) {
            if (orientation == RecyclerView.HORIZONTAL) outRect.right = 0 else outRect.bottom = 0
        }
    }
}
