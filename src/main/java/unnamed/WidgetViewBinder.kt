/*
 * Binds server-driven widget components and courier assignment state onto Android views.
 * bindButton shows its button only for a non-null component, and bindComponentText shows its view
 * only for a non-null component with non-blank text; otherwise each hides the view with GONE. Both
 * courier methods build a SpannableStringBuilder of a label, a space and the state description.
 * setCourierStateText colours the state separately and, for a reassigned state, bolds it and adds
 * a tinted chevron. applyElevation sets the elevation and a rounded outline from dimension
 * resources.
 */
package unnamed

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.valvavan.rennenia.network.models.widget.WidgetAction
import com.valvavan.rennenia.network.models.widget.WidgetComponent
import com.valvavan.shopper.R

object WidgetViewBinder {
    fun applyElevation(
        view: View,
        @DimenRes elevationRes: Int,
        @DimenRes cornerRadiusRes: Int,
    ) {
        // getDimension returns pixels as a float, so both resources are scaled for the current
        // screen.
        view.elevation = view.context.resources.getDimension(elevationRes)
        view.outlineProvider =
            RoundRectOutlineProvider(
                view.context.resources.getDimension(cornerRadiusRes),
                0.98f,
                0.95f,
                -2,
            )
    }

    fun bindButton(
        button: Button,
        component: WidgetComponent?,
        onClick: (WidgetAction) -> Unit,
        enable: Boolean = true,
    ) {
        if (component != null) {
            button.visibility = View.VISIBLE
            // The button is enabled only when enable equals true.
            button.isEnabled = component.componentInfo.enable == true
            button.text = component.componentInfo.text
            // setOnClickListener replaces any earlier listener, so rebinding a reused button drops
            // the previous component's handler.
            button.setOnClickListener {
                handleButtonClick(component, onClick, enable, button, it)
            }
        } else {
            // GONE removes the button from layout, so it takes no space.
            button.visibility = View.GONE
        }
    }

    /**
     * Runs the component's action if it has one. Then, when enable is true, it disables the
     * button, so later taps do nothing until bindButton sets isEnabled again.
     */
    private fun handleButtonClick(
        component: WidgetComponent,
        onClick: (WidgetAction) -> Unit,
        enable: Boolean,
        button: Button,
        it: View,
    ) {
        // A component without an action still disables the button on tap when enable is true.
        component.action?.let { action ->
            onClick(action)
        }
        if (enable) {
            button.isEnabled = false
        }
    }

    fun setCourierStateText(
        textView: TextView,
        state: CourierAssignmentState,
    ) {
        // The label and its trailing space get the medium colour, and the state text gets its own
        // colour from colorRes.
        val spannable =
            SpannableStringBuilder().apply {
                val colorOnPrimary =
                    ContextCompat.getColor(
                        textView.context,
                        R.color.medium,
                    )
                val colorMedium =
                    ForegroundColorSpan(
                        colorOnPrimary,
                    )
                // The builder starts empty, so this is 0; for a 7-character label plus the space,
                // the colour span covers [0, 8).
                val startIndex = length
                append(
                    textView.context.getString(
                        R.string.checkout_courier_label,
                    ),
                )
                append(String.spaceString())

                // With SPAN_INCLUSIVE_EXCLUSIVE, text appended at the span's end is not included,
                // so the state text appended next stays outside the medium colour.
                setSpan(colorMedium, startIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                val stateColor =
                    ContextCompat.getColor(
                        textView.context,
                        state.colorRes(),
                    )
                val spannedState = ForegroundColorSpan(stateColor)
                // This is taken before appending, so the colour span set at the end covers the
                // whole description, whether or not it is bold.
                val stateStartIndex = length
                val isReassigned = state is CourierAssignmentState.Reassigned
                if (isReassigned) {
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    // This equals stateStartIndex, so the bold span and the colour span cover the
                    // same range.
                    val boldStartIndex = length
                    append(
                        state.describe(
                            textView.context,
                        ),
                    )
                    setSpan(boldSpan, boldStartIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                } else {
                    append(
                        state.describe(
                            textView.context,
                        ),
                    )
                }
                setSpan(spannedState, stateStartIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        textView.text = spannable
        // The chevron is set for a reassigned state and cleared otherwise.
        if (state is CourierAssignmentState.Reassigned) {
            applyChevronDrawable(textView)
        } else {
            // Clearing matters when the same TextView was earlier bound to a reassigned state.
            textView.setCompoundDrawablesRelative(null, null, null, null)
        }
    }

    /**
     * Unlike setCourierStateText, the medium colour covers the label, the space and the
     * description together, and no drawable is touched, so a chevron set earlier stays.
     */
    fun setCourierText(
        textView: TextView,
        state: CourierAssignmentState,
    ) {
        val spannable =
            SpannableStringBuilder().apply {
                val colorOnPrimary =
                    ContextCompat.getColor(
                        textView.context,
                        R.color.medium,
                    )
                val colorMedium =
                    ForegroundColorSpan(
                        colorOnPrimary,
                    )
                val startIndex = length
                append(
                    textView.context.getString(
                        R.string.checkout_courier_label,
                    ),
                )
                append(String.spaceString())

                append(
                    state.describe(
                        textView.context,
                    ),
                )

                setSpan(colorMedium, startIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        textView.text = spannable
    }

    /**
     * Loads the chevron and passes it through resizeDrawable with spacing_large and
     * tintDrawableWithResColor with green. If getDrawable returns null, the null drawable clears
     * the end slot.
     */
    private fun applyChevronDrawable(view: TextView) {
        val drawable =
            AppCompatResources
                .getDrawable(
                    view.context,
                    R.drawable.ic_chevron_right_thick,
                )?.resizeDrawable(view.context, R.dimen.spacing_large)
                ?.tintDrawableWithResColor(
                    view.context,
                    R.color.green,
                )
        // The WithIntrinsicBounds variant sets each drawable's bounds from its intrinsic size,
        // which plain setCompoundDrawablesRelative does not do.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
        view.compoundDrawablePadding =
            view.context.resources
                .getDimensionPixelSize(
                    R.dimen.spacing_xxsmall,
                )
    }

    fun bindComponentText(
        textView: TextView,
        component: WidgetComponent?,
    ) {
        // isNullOrBlank is true on a null result, so a null component or null text counts as no
        // text.
        val hasText = !component?.componentInfo?.text.isNullOrBlank()
        val shouldShow = component != null && hasText
        textView.visibility =
            if (shouldShow) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // The text is set even when the view is hidden, so a hidden view also receives the null or
        // blank value.
        ViewBindingAdapters.setHtmlText(textView,
            component?.componentInfo?.text,
        )
    }
}
