package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.compose.material.ripple.AndroidRippleIndicationInstance

/**
 * Hosts at most maxRipples child views shared among ripple instances; it measures as 0x0 and lays
 * out nothing.
 */
class RippleHostView(context: Context) : ViewGroup(context) {
    private val maxRipples = 5
    private val ripples: MutableList<RippleHostView2> = mutableListOf()
    private val availableRipples: MutableList<RippleHostView2> = mutableListOf()
    private val rippleMap = RippleInstanceRegistry()
    private var nextIndex = 1

    /**
     * One view is created up front and offered as available.
     */
    init {
        // Children draw outside this zero-size host.
        clipChildren = false
        val ripple = RippleHostView2(context)
        addView(ripple)
        ripples.add(ripple)
        availableRipples.add(ripple)
        setTag(ViewIds.RIPPLE_HOST, true)
    }

    /**
     * n() runs even when no view is mapped; a mapped view is reset and offered again through
     * availableRipples.
     */
    fun AndroidRippleIndicationInstance.disposeRipple() {
        n()
        rippleMap.getRippleHostView(this)?.let { rippleHostView2 ->
            rippleHostView2.reset()
            rippleMap.removeInstance(this)
            availableRipples.add(rippleHostView2)
        }
    }

    /**
     * An instance that already holds a view keeps it.
     */
    fun AndroidRippleIndicationInstance.obtainRipple(): RippleHostView2 {
        rippleMap.getRippleHostView(this)?.let { rippleHostView2 ->
            return rippleHostView2
        }
        // Without a free view, reuse or create the view at nextIndex; the index wraps
        // back to zero once it reaches maxRipples - 1.
        val rippleHostView2 = availableRipples.removeFirstOrNull() ?: run {
            val newRipple = if (nextIndex in ripples.indices) {
                // An instance with this index was created before, dispose it and re-use it
                val instance2 = ripples[nextIndex]
                // The view's current owner is detached with n() and unmapped before the view
                // changes hands.
                rippleMap.getIndicationInstance(instance2)?.let { visibleInstance ->
                    visibleInstance.n()
                    rippleMap.removeInstance(visibleInstance)
                    instance2.reset()
                }
                instance2
            } else {
                // Otherwise if we have never had this index before, create a new one
                RippleHostView2(context).also {
                    addView(it)
                    ripples.add(it)
                }
            }
            if (nextIndex < maxRipples - 1) {
                nextIndex++
            } else {
                nextIndex = 0
            }
            newRipple
        }
        rippleMap.addInstance(this, rippleHostView2)
        return rippleHostView2
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }
}
