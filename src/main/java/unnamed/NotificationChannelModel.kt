/*
 * Holds a notification channel's id, name, sound and sound length with two mutable UI flags, and
 * builds the expand-arrow and bell icons whose colour, rotation and image follow those flags.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable

import com.valvavan.rennenia.ui.genericModel.ArrowDirection
import com.valvavan.shopper.R

data class NotificationChannelModel(
    private val id: String,
    private val name: String,
    private val sound: String,
    private val soundMillis: Long,
    var isExpanded: Boolean = false,
    var isSounding: Boolean = false
) {

    fun getId(): String = id
    fun getName(): String = name
    fun getSoundMillis(): Long = soundMillis

    /**
     * Expanded gives a black arrow pointing up, collapsed a medium-coloured arrow pointing down;
     * the result is null if loading or tinting yields null.
     */
    fun createExpandIcon(context: Context): Drawable? =
        ContextDrawables.getDrawable(context, R.drawable.ic_arrow_down)?.run {
            tintDrawableWithResColor(
                context,
                if (isExpanded) {
                    R.color.black
                } else {
                    R.color.medium
                }
            )?.run {
                rotateDrawable(
                    context = context,
                    rotateDegree = (if (isExpanded) {
                        ArrowDirection.UP
                    } else {
                        ArrowDirection.DOWN
                    }).degrees
                )
            }
        }

    /**
     * Picks the ringing bell while sounding, resizes it to the spacing_xxxlarge dimension, then
     * tints it black; any null step makes the result null.
     */
    fun createBellIcon(context: Context): Drawable? =
        ContextDrawables.getDrawable(
            context,
            if (isSounding) {
                R.drawable.ic_bell_on
            } else {
                R.drawable.ic_bell
            }
        )?.run {
            resizeDrawable(context, R.dimen.spacing_xxxlarge)?.run {
                tintDrawableWithResColor(context, R.color.black)
            }
        }
}
