/*
 * Turns a help-center screen-flow response into a list of Android views, with at most one view per
 * widget entry and in the same order as the entries. buildWidgetViews walks the screen widgets and
 * hands each entry to a private factory chosen by a fixed priority. Each factory styles its view,
 * sets its margins and visibility, and stores the source model as the view tag. Clicks on buttons
 * and animations go to the caller's action lambda as a HelpAction, and timer completion goes to
 * the supplied TimerFinishedListener. The object keeps no state between calls.
 */
package com.valvavan.rennenia.utils

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.inSpans

import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.network.models.helpCenter.AnimationWidget
import com.valvavan.rennenia.network.models.helpCenter.ButtonWidget
import com.valvavan.rennenia.network.models.helpCenter.ImageWidget
import com.valvavan.rennenia.network.models.helpCenter.ScreenFlowResponse
import com.valvavan.rennenia.network.models.helpCenter.TextWidget
import com.valvavan.rennenia.network.models.helpCenter.TimerWidget
import com.valvavan.rennenia.network.models.helpCenter.WidgetAction
import com.valvavan.rennenia.ui.itemsView.LiveSupportTimerView
import com.valvavan.shopper.R

import unnamed.AnimationWidgetBinding
import unnamed.HelpAction
import unnamed.TimerViewConfig
import unnamed.loadImageWithOptions
import unnamed.orFalse

object WidgetBuilder {

    /**
     * A deep link wins only when isDeepLink is set and a link is present; otherwise a typification
     * is used if present. Null means nothing should happen. Example: isDeepLink true, link null,
     * typification present gives Typification.
     */
    private fun resolveAction(action: WidgetAction): HelpAction? {
        return when {
            action.isDeepLink && action.action.link != null -> HelpAction.DeepLink(action.action.link!!)
            action.action.typification != null -> HelpAction.Typification(action.action.typification!!)
            else -> null
        }
    }

    /**
     * The model is handed to the inflated binding, and its button reports AnimationLink carrying
     * the widget's own link rather than a resolved WidgetAction.
     */
    private fun createAnimationView(context: Context, animationWidget: AnimationWidget, actionHandler: (HelpAction) -> Unit): View {
        val layoutInflater = LayoutInflater.from(context)
        val binding = AnimationWidgetBinding.inflate(layoutInflater)
        binding.widget = animationWidget

        binding.textViewButton.setSingleClickListener {
            actionHandler(HelpAction.AnimationLink(animationWidget.link))
        }

        val view = binding.root
        val resources = context.resources

        val unit = resources.getDimensionPixelSize(R.dimen.spacing_empty)
        val spacingLarge = resources.getDimensionPixelSize(R.dimen.spacing_large)
        val spacingStandard = resources.getDimensionPixelSize(R.dimen.spacing_standard)

        view.visibility = if (animationWidget.hidden.orFalse()) View.GONE else View.VISIBLE
        // The view is full width and wraps its height, with large side margins, spacing_empty on
        // top and standard spacing below.
        view.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            setMargins(spacingLarge, unit, spacingLarge, spacingStandard)

        }

        return view
    }


    /**
     * The button is drawn as a plain text view whose whole text is green, body-sized and bold.
     */
    private fun createButtonView(context: Context, buttonWidget: ButtonWidget, actionHandler: (HelpAction) -> Unit): AppCompatTextView {
        val margin = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
        val layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        layoutParams.setMargins(margin, margin, margin, margin)

        val buttonText = SpannableStringBuilder().apply {
            // All three start indices are read before anything is appended, so each is 0 on this
            // fresh builder and every span below covers the full button text.
            val boldIndex = length
            val sizeIndex = length
            val colorIndex = length

            append(buttonWidget.text)
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.green)), colorIndex, length, SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(
                AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_body)),
                sizeIndex,
                length,
                SPAN_INCLUSIVE_EXCLUSIVE,
            )
            setSpan(StyleSpan(Typeface.BOLD), boldIndex, length, SPAN_INCLUSIVE_EXCLUSIVE)
        }

        return AppCompatTextView(context).apply {
            text = buttonText
            visibility = if (buttonWidget.hidden) GONE else VISIBLE
            // The tag keeps the source model so a caller can map the view back to its widget.
            tag = buttonWidget
            this.layoutParams = layoutParams

            // When resolveAction returns null, the click reaches the handler with nothing and is
            // silently ignored.
            setSingleClickListener {
                resolveAction(buttonWidget.action)?.let { helpAction ->
                    actionHandler(helpAction)
                }
            }
        }
    }

    /**
     * The image is a fixed square of size_profile_picture, centred horizontally, with large
     * spacing above and standard spacing below.
     */
    private fun createImageView(context: Context, imageWidget: ImageWidget): ImageView {
        val resources = context.resources
        val unit = resources.getDimensionPixelSize(R.dimen.spacing_empty)
        val spacingLarge = resources.getDimensionPixelSize(R.dimen.spacing_large)
        val spacingStandard = resources.getDimensionPixelSize(R.dimen.spacing_standard)
        val sizeProfile = resources.getDimensionPixelSize(R.dimen.size_profile_picture)

        val layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            // These overwrite the WRAP_CONTENT values passed to the constructor, so the size is
            // always the profile-picture dimension.
            width = sizeProfile
            height = sizeProfile
            gravity = Gravity.CENTER
            setMargins(unit, spacingLarge, unit, spacingStandard)
        }

        return ImageView(context).apply {
            // Load image from URL
            loadImageWithOptions(imageWidget.imageUrl, ContextCompat.getDrawable(context, R.drawable.product_photo_placeholder), null)

            visibility = if (imageWidget.hidden.orFalse()) GONE else VISIBLE
            tag = imageWidget
            setLayoutParams(layoutParams)
        }
    }

    /**
     * Creates a timer view
     */
    private fun createTimerView(
        context: Context, 
        timerWidget: TimerWidget,
        timerListener: LiveSupportTimerView.TimerFinishedListener
    ): View {
        // The title falls back to the copy_waiting_time string when the widget has none. The
        // colours are passed as resource IDs, not resolved colours. Unlike the other factories, no
        // layout params or visibility are set here.
        return LiveSupportTimerView(context).apply {
            setupView(
                TimerViewConfig(
                    timerWidget.title ?: context.getString(R.string.copy_waiting_time),
                    timerWidget.remainingSeconds,
                    R.color.yellow_light,
                    R.color.gray_selected,
                    timerListener
                )
            )
            // The tag is set after setupView, so the view carries its TimerWidget model like the
            // other widget views.
            tag = timerWidget
        }
    }

    /**
     * This renders body text at font_body in black, with standard spacing on top and large spacing
     * at the sides and bottom.
     */
    private fun createTextView(context: Context, textWidget: TextWidget): AppCompatTextView {
        val resources = context.resources
        val spacingLarge = resources.getDimensionPixelSize(R.dimen.spacing_large)
        val spacingStandard = resources.getDimensionPixelSize(R.dimen.spacing_standard)

        val layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            setMargins(spacingLarge, spacingStandard, spacingLarge, spacingLarge)
        }

        val text = SpannableStringBuilder().apply {
            // The nested inSpans calls wrap exactly the appended text, so the size and colour
            // spans start and end together.
            inSpans(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_body))) {
                inSpans(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black))) {
                    append(textWidget.text)
                }
            }
        }

        return AppCompatTextView(context).apply {
            this.text = text
            visibility = if (textWidget.hidden.orFalse()) GONE else VISIBLE
            tag = textWidget
            this.layoutParams = layoutParams
        }
    }

    /**
     * A title uses the same nesting as body text but at font_h3, adds a bold span, and centres the
     * text.
     */
    private fun createTitleView(context: Context, textWidget: TextWidget): AppCompatTextView {
        val resources = context.resources
        val unit = resources.getDimensionPixelSize(R.dimen.spacing_empty)
        val spacingLarge = resources.getDimensionPixelSize(R.dimen.spacing_large)
        val spacingStandard = resources.getDimensionPixelSize(R.dimen.spacing_standard)

        val layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            setMargins(spacingLarge, unit, spacingLarge, spacingStandard)
        }

        val text = SpannableStringBuilder().apply {
            // pos is read before appending and is 0 here, so the bold span added afterwards covers
            // the whole title.
            val pos = length
            inSpans(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_h3))) {
                inSpans(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black))) {
                    append(textWidget.text)
                }
            }
            setSpan(StyleSpan(Typeface.BOLD), pos, length, SPAN_INCLUSIVE_EXCLUSIVE)
        }

        return AppCompatTextView(context).apply {
            this.text = text

            visibility = if (textWidget.hidden.orFalse()) GONE else VISIBLE
            tag = textWidget
            this.layoutParams = layoutParams
            // Gravity centres the text inside the full-width view, while textAlignment sets the
            // alignment direction used for layout.
            gravity = Gravity.CENTER
            textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
    }


    /**
     * Entries are checked in priority order: timer, image, title text, body text, button, then
     * animation. An entry holding several widgets yields only the first match. A text widget whose
     * type is neither "title" nor "text" (case-insensitive) falls through to the button and
     * animation checks, and an entry matching nothing is skipped. Example: an entry with a
     * textWidget of type "TITLE" and a buttonWidget yields a single title view.
     */
    fun buildWidgetViews(
        context: Context,
        screenFlowResponse: ScreenFlowResponse,
        liveSupportTimerListener: LiveSupportTimerView.TimerFinishedListener,
        action: (HelpAction) -> Unit,
    ): List<View> {
        // Views are added in screenWidgets order, so the result follows the server's widget order.
        val widgetViews = mutableListOf<View>()

        screenFlowResponse.data.screenWidgets.forEach { widgetResponse ->
            when {
                widgetResponse.timerWidget != null -> widgetViews.add(createTimerView(context, widgetResponse.timerWidget, liveSupportTimerListener))
                widgetResponse.imageWidget != null -> widgetViews.add(createImageView(context, widgetResponse.imageWidget))
                // A null textWidget makes the equals call false, so the branch is skipped; the
                // ?.let below re-reads the property because it cannot be smart-cast.
                widgetResponse.textWidget?.type.equals("title", true) == true -> {
                    widgetResponse.textWidget?.let { widgetViews.add(createTitleView(context, it)) }
                }
                widgetResponse.textWidget?.type.equals("text", true) == true -> {
                    widgetResponse.textWidget?.let { widgetViews.add(createTextView(context, it)) }
                }
                widgetResponse.buttonWidget != null -> widgetViews.add(createButtonView(context, widgetResponse.buttonWidget, action))
                widgetResponse.animationWidget != null -> widgetViews.add(createAnimationView(context, widgetResponse.animationWidget, action))
            }
        }
        return widgetViews.toList() // Повертаємо незмінний список
    }
}
