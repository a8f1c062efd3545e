package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.valvavan.shopper.R

/**
 * Reads a camera view's XML attributes: the id of the finder view laid over its preview
 * ([View.NO_ID] when none is given).
 */
class CameraViewAttributes(context: Context, attrs: AttributeSet?) {
    val finderViewId: Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GalleroCameraXView)
        try {
            finderViewId = typedArray.getResourceId(R.styleable.GalleroCameraXView_gallero_finderViewId, View.NO_ID)
        } finally {
            typedArray.recycle()
        }
    }
}
