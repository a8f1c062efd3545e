/*
 * Lets the user reorder rows of a WeightedCategoryAdapter by long-press dragging them up or down,
 * with swiping turned off. Each crossing of a row is passed to the adapter as a move. The adapter
 * is also told when a drag starts and when the row is released. The drawn vertical offset is
 * clamped so the dragged row is not drawn past the list's top or bottom edge.
 */
package unnamed

import android.graphics.Canvas

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class ReorderCallback(private val adapter: WeightedCategoryAdapter) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
            ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    /**
     * ItemTouchHelper calls this each time the dragged row passes another. The adapter reorders
     * its data, and returning true reports the move as done.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        adapter.moveItem(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Only a non-idle state with a holder counts as a drag start; the drag's end is handled in
        // clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder != null) adapter.onDragStarted(viewHolder)
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Runs after super has reset the row's drawn state, so the adapter sees the row in its
        // settled position.
        adapter.onDragReleased(viewHolder, recyclerView)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val top = dY + viewHolder.itemView.top
        val bottom = dY + viewHolder.itemView.height + viewHolder.itemView.top

        // Example: list height 1000, row height 100, row top 850, dY 100 gives bottom 1050, so
        // correctedDy = 1000 - 100 - 850 = 50 and the row's bottom lines up with the list's
        // bottom. If dY + top goes below 0, the offset becomes 0 and the row is drawn at its own
        // slot.
        val correctedDy =
                when {
                    top < 0 -> 0f
                    bottom > recyclerView.height -> (recyclerView.height - viewHolder.itemView.height - viewHolder.itemView.top).toFloat()
                    else -> dY
                }

        super.onChildDraw(c, recyclerView, viewHolder, dX, correctedDy, actionState, isCurrentlyActive)
    }
}
