/*
 * Sets each RecyclerView item's top offset: the extra-large spacing dimension for the first item
 * and for positions the policy flags, and the standard one otherwise.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.shopper.R

class TopSpacingItemDecoration(private val decoratorInterface: ItemSpacingPolicy, private val context: Context): RecyclerView.ItemDecoration() {


    override fun getItemOffsets(
        outRect: Rect,
        view: View, parent: RecyclerView,
        state: RecyclerView.State)
    {
        // Can be RecyclerView.NO_POSITION (-1) for a view without an adapter position, and the
        // policy is then asked about -1.
        val itemPosition = parent.getChildAdapterPosition(view)

        val dimension = if (decoratorInterface.shouldApplySpacing(itemPosition) || itemPosition == 0) {
            R.dimen.spacing_xxlarge}
        else {
            R.dimen.spacing_standard
        }

        outRect.top = context.resources.getDimensionPixelSize(dimension)
    }

    public interface ItemSpacingPolicy {
        fun shouldApplySpacing(position: Int): Boolean
    }

}
