package unnamed

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the category shown at the top of the list drawn over the list (a sticky
 * header). When the next category's header reaches it, that header pushes it up and out.
 */
class CategoryItemDecoration(
    private val headerProvider: HeaderProvider
) : RecyclerView.ItemDecoration() {

    private var headerView: View? = null
    private var headerLayout = 0

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        if (!headerProvider.hasHeaders()) return
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return

        val headerPosition = headerProvider.getHeaderPosition(topPosition)
        if (!headerProvider.isHeader(headerPosition)) return
        val header = getHeaderView(parent, headerPosition)
        headerProvider.bindHeader(header, headerPosition)
        measure(parent, header)

        // The first child under the header's bottom edge decides whether the header is pushed.
        val contactChild = childUnder(parent, header.bottom)
        val contactPosition = contactChild?.let { parent.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
        val offset = if (contactChild != null && contactPosition != RecyclerView.NO_POSITION &&
            contactPosition != headerPosition && headerProvider.isHeader(contactPosition)
        ) {
            (contactChild.top - header.height).toFloat()
        } else {
            0f
        }
        canvas.save()
        canvas.translate(0f, offset)
        header.draw(canvas)
        canvas.restore()
    }

    private fun getHeaderView(parent: RecyclerView, headerPosition: Int): View {
        val layout = headerProvider.getHeaderLayout(headerPosition)
        val current = headerView
        if (current != null && layout == headerLayout) return current
        return LayoutInflater.from(parent.context).inflate(layout, parent, false).also {
            headerView = it
            headerLayout = layout
        }
    }

    private fun measure(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
        val childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)
        view.measure(childWidth, childHeight)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    private fun childUnder(parent: RecyclerView, y: Int): View? =
        (0 until parent.childCount).map { parent.getChildAt(it) }.firstOrNull { it.bottom > y && it.top <= y }

    /**
     * What the list tells the decoration: which rows are headers, the layout of a header and how
     * to fill it, and the header a row belongs to.
     */
    interface HeaderProvider {
        fun isHeader(itemPosition: Int): Boolean
        fun getHeaderLayout(headerPosition: Int): Int
        fun hasHeaders(): Boolean
        fun bindHeader(header: View, headerPosition: Int)
        fun getHeaderPosition(dataPosition: Int): Int
    }
}
