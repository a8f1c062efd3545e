package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.valvavan.shopper.R

/**
 * Holds the id of the finder view named by the camera view's finderViewId attribute (View.NO_ID when
 * it names none).
 */
class FinderViewHolder(context: Context, attrs: AttributeSet?) {

    private val finderViewId: Int

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.GalleroCameraView)
        try {
            finderViewId = array.getResourceId(R.styleable.GalleroCameraView_finderViewId, View.NO_ID)
        } finally {
            array.recycle()
        }
    }

    fun getFinderViewId(): Int = finderViewId
}
