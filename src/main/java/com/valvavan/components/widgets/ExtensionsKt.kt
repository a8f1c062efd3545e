/*
 * Turns widget descriptions, given as loosely typed maps, into view-model objects for rendering.
 * createItemWidget first converts the map into a Widget by writing it to JSON and reading it back
 * with Jackson, ignoring unknown properties. It then dispatches on the widget's type string to a
 * builder, which repeats the same round trip on the nested model to get a typed model class. The
 * builders resolve "type.name" resource references through mapResourceId and its defaulting
 * wrappers, build styled text with buildText, map actions with getActionWidget, and hand the
 * result to toPairItem. Linear layouts recurse into createItemWidget for their children, and an
 * unrecognized type yields null.
 */
package com.valvavan.components.widgets

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.valvavan.components.dao.AutoAcceptanceWidgetModel
import com.valvavan.components.dao.BalanceWidgetModel
import com.valvavan.components.dao.ButtonWidgetModel
import com.valvavan.components.dao.Ellipze
import com.valvavan.components.dao.FlowAction
import com.valvavan.components.dao.ImageViewWidgetModel
import com.valvavan.components.dao.IntentAction
import com.valvavan.components.dao.LinearLayoutWidgetModel
import com.valvavan.components.dao.ProgressBarWidgetModel
import com.valvavan.components.dao.ServiceAction
import com.valvavan.components.dao.ServiceActionKey
import com.valvavan.components.dao.SlotStreakStatusWidgetModel
import com.valvavan.components.dao.SlotWidgetModel
import com.valvavan.components.dao.SpacingModel
import com.valvavan.components.dao.SwitchWidgetModel
import com.valvavan.components.dao.TextDrawableModel
import com.valvavan.components.dao.TextSequence
import com.valvavan.components.dao.TextWidgetModel
import com.valvavan.components.dao.Widget
import com.valvavan.components.dao.WidgetBaseModel
import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.widgets.actions.IntentModel
import com.valvavan.components.widgets.actions.WidgetAction
import com.valvavan.components.widgets.actions.WidgetActionIntent
import com.valvavan.components.widgets.actions.WidgetActionService
import com.valvavan.components.widgets.actions.WidgetActionServiceKey
import com.valvavan.components.widgets.actions.WidgetCheckedChangeListener
import com.valvavan.components.widgets.actions.WidgetFlowAction
import com.valvavan.components.widgets.model.AutoAcceptanceModelWidget
import com.valvavan.components.widgets.model.BalanceModelWidget
import com.valvavan.components.widgets.model.DrawableTextModel
import com.valvavan.components.widgets.model.ProgressBarModelWidget
import com.valvavan.components.widgets.model.SlotModelWidget
import com.valvavan.components.widgets.model.SlotStreakStatusModelWidget
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.newView.getHorizontalListItem
import com.valvavan.components.widgets.model.views.ButtonModelWidget
import com.valvavan.components.widgets.model.views.ImageModelWidget
import com.valvavan.components.widgets.model.views.LinearLayoutModelWidget
import com.valvavan.components.widgets.model.views.SwitchModelWidget
import com.valvavan.components.widgets.model.views.toPairItem
import kotlin.math.abs
import unnamed.BalanceStateIds
import unnamed.DefaultDimens
import unnamed.toBundle

const val WEIGHT_RES = "weight"

/**
 * Size keywords recognised by mapSize; the two wrap keywords both resolve to WRAP_CONTENT.
 */
const val WRAP_CONTENT_RES = "wrap_content"
const val WRAP_PARENT_RES = "wrap_parent"
const val MATCH_PARENT_RES = "match_parent"
const val TEXTCOLOR = "textColor"
const val LINE_EXTRA_ADD_DIMEN = "line_extra_add_dimen"

const val OPTION_BUTTON = "button"

/**
 * Values of Widget.type that select a builder in createItemWidget or legacyModelWidgets; a type
 * matching none of them produces a null item.
 */
private const val WIDGET_TYPE_BALANCE = "balance"
const val WIDGET_TYPE_AUTO_ACCEPTANCE = "auto_acceptance"
const val WIDGET_TYPE_SLOT = "slot"
const val WIDGET_TYPE_LINEAR_LAYOUT = "linear_layout"
const val WIDGET_TYPE_TEXT = "text"
const val WIDGET_TYPE_BUTTON = "button"
const val WIDGET_TYPE_SWITCH = "switch"
const val WIDGET_TYPE_IMAGE = "image"
const val WIDGET_TYPE_HORIZONTAL_CARD_LIST = "horizontal_card_list"
const val WIDGET_TYPE_PROGRESS_BAR = "progress_bar"
const val WIDGET_TYPE_SLOT_STREAK_STATUS = "slot_streak_status"

/**
 * Entry point and recursion target for layout children. Types listed here are checked first, and
 * anything else goes to legacyModelWidgets, so a new type must be added to one of the two when
 * blocks or the call returns null. Jackson errors from createWidget or a builder are not caught
 * here and propagate to the caller.
 */
fun createItemWidget(context: Context, data: Map<String, Any>): Pair<Any, Int>? {
    val widget = createWidget(data)
    return when (widget.type) {
        WIDGET_TYPE_AUTO_ACCEPTANCE -> {
            getAutoAcceptanceItem(context, widget)
        }
        WIDGET_TYPE_HORIZONTAL_CARD_LIST -> {
            getHorizontalListItem(context, widget)
        }
        WIDGET_TYPE_BALANCE -> {
            getBalanceItem(context, widget)
        }
        WIDGET_TYPE_SLOT -> {
            getSlotItem(context, widget)
        }
        WIDGET_TYPE_SLOT_STREAK_STATUS -> {
            getSlotStreakStatusItem(context, widget)
        }
        else -> {
            legacyModelWidgets(context, widget)
        }
    }
}

/**
 * Serializes the raw map with a default ObjectMapper and reads it back as a Widget using a second
 * mapper that tolerates unknown keys, so extra fields in the map are dropped instead of failing
 * the parse.
 */
private fun createWidget(data: Map<String, Any>): Widget {
    val mapper = ObjectMapper().apply {
        disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
    }
    return mapper.readValue(
        ObjectMapper().writeValueAsString(data),
        Widget::class.java
    )
}

/**
 * Second dispatch stage for types not matched in createItemWidget. An unknown type returns null,
 * which a linear layout keeps as a null entry in its widgets list.
 */
private fun legacyModelWidgets(context: Context, widget: Widget): Pair<Any, Int>? {
    return when (widget.type) {
        WIDGET_TYPE_BUTTON -> {
            getButtonItem(context, widget)
        }
        WIDGET_TYPE_SWITCH -> {
            getSwitchItem(context, widget)
        }
        WIDGET_TYPE_LINEAR_LAYOUT -> {
            getLinearLayoutItem(context, widget)
        }
        WIDGET_TYPE_TEXT -> {
            getTextItem(context, widget)
        }
        WIDGET_TYPE_IMAGE -> {
            getImageViewItem(context, widget)
        }
        WIDGET_TYPE_PROGRESS_BAR -> {
            getProgressBarItem(context, widget)
        }
        else -> {
            null
        }
    }
}

/**
 * Re-reads widget.model as a SlotWidgetModel with the same JSON round trip as createWidget. A
 * missing background gives resource 0 through mapDrawableRes. Date, zone name and button stay null
 * when absent, while title and description are always built.
 */
private fun getSlotItem(context: Context, widget: Widget): Pair<Any, Int>? {
    val mapper = ObjectMapper().apply {
        disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
    }
    val item = mapper.readValue<SlotWidgetModel>(
        ObjectMapper().writeValueAsString(widget.model),
        SlotWidgetModel::class.java
    )

    return toPairItem(
        SlotModelWidget(
            backgroundRes = mapDrawableRes(context, item.background?.backgroundRes),
            title = getTextModel(context, item.title),
            date = item.date?.let { getTextModel(context, it) },
            zoneName = item.zoneName?.let { getTextModel(context, it) },
            description = getTextModel(context, item.description),
            button = item.button?.let { getTextModel(context, it) }
        )
    )
}

/**
 * Same round trip into SlotStreakStatusWidgetModel; title and description are always built, and
 * progress stays null when the model has none.
 */
private fun getSlotStreakStatusItem(context: Context, widget: Widget): Pair<Any, Int>? {
    val mapper = ObjectMapper().apply {
        disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
    }
    val item = mapper.readValue<SlotStreakStatusWidgetModel>(
        ObjectMapper().writeValueAsString(widget.model),
        SlotStreakStatusWidgetModel::class.java
    )

    return toPairItem(
        SlotStreakStatusModelWidget(
            backgroundRes = mapDrawableRes(context, item.background?.backgroundRes),
            title = getTextModel(context, item.title),
            description = getTextModel(context, item.description),
            progress = item.progress?.let { getProgressBarItem(context, it) }
        )
    )
}

/**
 * Children are built by calling createItemWidget on each raw map in item.widgets, so nesting can
 * go to any depth, and an unknown child type leaves a null at its position in the list. Width and
 * height come from widget.params, not from the nested model. A missing padding or margin falls
 * back to DefaultDimens.defaultSpacing through buildSpacingByWidgetParam.
 */
private fun getLinearLayoutItem(context: Context, widget: Widget): Pair<Any, Int>? {
    val mapper = ObjectMapper().apply {
        disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
    }
    val item = mapper.readValue<LinearLayoutWidgetModel>(
        ObjectMapper().writeValueAsString(widget.model),
        LinearLayoutWidgetModel::class.java
    )

    return toPairItem(
        LinearLayoutModelWidget(
            orientation = item.orientation,
            widgets = item.widgets.map { createItemWidget(context, it) },
            width = mapSize(context, widget.params.width),
            height = mapSize(context, widget.params.height),
            backgroundColor = mapResourceColor(context, item.background?.backgroundRes),
            weightSum = item.weightSum,
            gravity = item.gravity,
            extras = item.extras,
            padding = buildSpacingByWidgetParam(context, widget.params.padding),
            margin = buildSpacingByWidgetParam(context, widget.params.margin)
        )
    )
}

/**
 * Builds the full text widget. The constructor takes only the styled text, and every layout and
 * style property is assigned afterwards inside apply.
 */
private fun getTextItem(context: Context, widget: Widget): Pair<Any, Int>? {
    val mapper = ObjectMapper().apply {
        disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
    }
    val item = mapper.readValue<TextWidgetModel>(
        ObjectMapper().writeValueAsString(widget.model),
        TextWidgetModel::class.java
    )
    val view = TextModelWidget(
        text = buildText(context, item.text)
    )
    return toPairItem(
        view.apply {
            this.width = mapSize(context, widget.params.width)
            this.height = mapSize(context, widget.params.height)
            this.margin = buildSpacingByWidgetParam(context, widget.params.margin)
            this.padding = buildSpacingByWidgetParam(context, widget.params.padding)
            // buildDrawable always returns an object, so a text without drawables still gets an
            // empty DrawableTextModel.
            this.drawable = buildDrawable(context, item.drawables)
            // A missing background resolves to android.R.color.white rather than to no background.
            this.backgroundColor = mapResourceColor(context, item.background?.backgroundRes)
            this.extras = item.extras
            this.gravity = item.gravity
            // getActionWidget returns null for an unrecognized action subtype, which leaves the
            // text without an action.
            this.action = item.action?.let { getActionWidget(it) }
            this.ellipsize = mapEllipze(item.ellipsize)
            this.maxLines = item.maxLines
        }
    )
}

/**
 * gravity is matched with WidgetGravity.valueOf, so a name that is not an exact enum constant
 * throws IllegalArgumentException and stops the whole item from being built. Unlike getTextItem,
 * text is optional here and stays null when absent.
 */
private fun getButtonItem(context: Context, widget: Widget): Pair<Any, Int>? {
    val mapper = ObjectMapper().apply {
        disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
    }

    val item = mapper.readValue<ButtonWidgetModel>(
        ObjectMapper().writeValueAsString(widget.model),
        ButtonWidgetModel::class.java
    )

    return toPairItem(
        ButtonModelWidget(
            enable = item.enable,
            text = item.text?.let { buildText(context, it) },
            gravity = item.gravity?.let { WidgetGravity.valueOf(it) },
            width = mapSize(context, widget.params.width),
            height = mapSize(context, widget.params.height),
            backgroundColor = mapResourceColor(context, item.background?.backgroundRes),
            maxLines = item.maxLines,
            ellipsize = mapEllipze(item.ellipsize),
            padding = buildSpacingByWidgetParam(context, widget.params.padding),
            margin = buildSpacingByWidgetParam(context, widget.params.margin),
            extras = item.extras
        )
    )
}

/**
 * Full switch built from a Widget. It adds gravity, size, padding and margin from widget.params to
 * what the SwitchWidgetModel overload below produces. A WidgetCheckedChangeListener is always
 * created; when checkedChangeListener is absent, both of its callbacks are null. switchPadding,
 * thumb and track are resolved with mapResourceId and can remain null.
 */
private fun getSwitchItem(context: Context, widget: Widget): Pair<Any, Int>? {
    val mapper = ObjectMapper().apply {
        disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
    }

    val item = mapper.readValue<SwitchWidgetModel>(
        ObjectMapper().writeValueAsString(widget.model),
        SwitchWidgetModel::class.java
    )
    return toPairItem(
        SwitchModelWidget(
            enable = item.enable,
            text = item.text?.let { buildText(context, it) },
            gravity = item.gravity?.let { WidgetGravity.valueOf(it) },
            widthRes = mapSize(context, widget.params.width),
            heightRes = mapSize(context, widget.params.height),
            backgroundColor = mapResourceColor(context, item.background?.backgroundRes),
            maxLines = item.maxLines,
            ellipsize = mapEllipze(item.ellipsize),
            textOn = item.textOn,
            textOff = item.textOff,
            showText = item.showText,
            switchPaddingRes = mapResourceId(context, item.switchPadding),
            thumb = item.thumb?.let { mapResourceId(context, it) },
            track = item.track?.let { mapResourceId(context, it) },
            isChecked = item.isChecked,
            onCheckedChangeListener = WidgetCheckedChangeListener(
                onChecked = item.checkedChangeListener?.onChecked?.let {
                    getActionWidget(it)
                },
                onNotChecked = item.checkedChangeListener?.onNotChecked?.let {
                    getActionWidget(it)
                },
            ),
            padding = buildSpacingByWidgetParam(context, widget.params.padding),
            margin = buildSpacingByWidgetParam(context, widget.params.margin),
            extras = item.extras,
            action = item.action?.let { getActionWidget(it) }
        )
    )
}

/**
 * Switch used inside the auto-acceptance card. It has no widget.params, so size, gravity, padding
 * and margin are left to SwitchModelWidget's default parameter values.
 */
private fun getSwitchItem(context: Context, model: SwitchWidgetModel): SwitchModelWidget {
    return SwitchModelWidget(
        enable = model.enable,
        text = model.text?.let { buildText(context, it) },
        backgroundColor = mapResourceColor(context, model.background?.backgroundRes),
        maxLines = model.maxLines,
        ellipsize = mapEllipze(model.ellipsize),
        textOn = model.textOn,
        textOff = model.textOff,
        showText = model.showText,
        switchPaddingRes = mapResourceId(context, model.switchPadding),
        thumb = model.thumb?.let { mapResourceId(context, it) },
        track = model.track?.let { mapResourceId(context, it) },
        isChecked = model.isChecked,
        onCheckedChangeListener = WidgetCheckedChangeListener(
            onChecked = model.checkedChangeListener?.onChecked?.let {
                getActionWidget(it)
            },
            onNotChecked = model.checkedChangeListener?.onNotChecked?.let {
                getActionWidget(it)
            },
        ),
        action = model.action?.let { getActionWidget(it) }
    )
}

/**
 * The background is chosen from the debt state instead of being read from the model, and both
 * progress bars are derived from debt and the two limits.
 */
private fun getBalanceItem(context: Context, widget: Widget): Pair<Any, Int>? {
    val mapper = ObjectMapper().apply {
        disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
    }
    // Same tolerant JSON round trip, here into BalanceWidgetModel.
    val model = mapper.readValue<BalanceWidgetModel>(
        ObjectMapper().writeValueAsString(widget.model),
        BalanceWidgetModel::class.java
    )

    // The checks are strict and noOrdersLimit is tested first, so a debt above both limits reports
    // statusOverNoOrdersLimit, and a debt equal to a limit stays in the lower state. Example: with
    // cashLimit 100 and debt 100, the result is statusOverNoOrdersLimit only when noOrdersLimit is
    // below 100; otherwise it is statusWithinLimits.
    val statusId = when {
        model.debt > model.noOrdersLimit -> BalanceStateIds.statusOverNoOrdersLimit
        model.debt > model.cashLimit -> BalanceStateIds.statusOverCashLimit
        else -> BalanceStateIds.statusWithinLimits
    }

    // Worked example for noOrdersProgress with cashLimit 100 and noOrdersLimit 300: debt 40 gives
    // |40 - 100| = 60 out of a max of 200, debt 100 gives 0, and debt 150 exceeds cashLimit, so
    // progress is 0. For cashProgress, debt -30 gives progress 30 out of a max of 100, and any
    // debt of 0 or more gives 0.
    return toPairItem(
        BalanceModelWidget(
            backgroundRes = statusId,
            title = getTextModel(
                context, model.title
            ),
            subtitle = getTextModel(context, model.subtitle),
            noDebtIcon = getImageItem(context, model.noDebtIcon),
            cashIcon = getImageItem(context, model.cashIcon),
            noOrdersIcon = getImageItem(context, model.noOrdersIcon),
            cashCopy = getTextModel(context, model.cashCopy),
            noOrdersCopy = getTextModel(context, model.noOrdersCopy),
            footerLinkText = getTextModel(context, model.footerLinkText),
            cashProgress = ProgressBarModelWidget(
                //a negative debt is shown as extra credit: its absolute value as progress and cashLimit as max
                progress = if (model.debt < 0) abs(model.debt) else 0,
                max = abs(model.cashLimit),
                progressDrawableRes = BalanceStateIds.extraCreditsProgressDrawable
            ),
            noOrdersProgress = ProgressBarModelWidget(
                //if Debt falls in the order range:  should use both debt and cashLimit value as progress, noOrdersLimit more than cashLimit as max
                progress = model.debt.takeIf { it <= model.cashLimit }
                    ?.minus(model.cashLimit)?.let { abs(it) } ?: 0,
                max = abs(model.noOrdersLimit - model.cashLimit),
                progressDrawableRes = BalanceStateIds.ordersProgressDrawable
            )
        )
    )

}

/**
 * The background is the only part that is always set, and it becomes 0 when absent. Title,
 * description, icon and switch all stay null when missing, and the switch is built by the model
 * overload of getSwitchItem.
 */
private fun getAutoAcceptanceItem(context: Context, widget: Widget): Pair<Any, Int>? {
    val mapper = ObjectMapper().apply {
        disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
    }
    val autoAcceptanceModel = mapper.readValue<AutoAcceptanceWidgetModel>(
        ObjectMapper().writeValueAsString(widget.model),
        AutoAcceptanceWidgetModel::class.java
    )

    return toPairItem(
        AutoAcceptanceModelWidget(
            backgroundRes = mapDrawableRes(context, autoAcceptanceModel.background?.backgroundRes),
            title = autoAcceptanceModel.title?.let { getTextModel(context, it) },
            description = autoAcceptanceModel.description?.let { getTextModel(context, it) },
            imageIcon = autoAcceptanceModel.imageIcon?.let { getImageItem(context, it) },
            switch = autoAcceptanceModel.switchAutoAcceptance?.let {
                getSwitchItem(context, it)
            },
        )
    )
}

/**
 * Example: "match_parent" gives MATCH_PARENT, "wrap_parent" gives WRAP_CONTENT just like
 * "wrap_content", and "dimen.card_height" gives whatever getResourceId returns for that pair.
 * Null, or a string without a dot, gives MATCH_PARENT.
 */
fun mapSize(context: Context, resourceRef: String?): Int {
    return when (resourceRef) {
        MATCH_PARENT_RES -> ViewGroup.LayoutParams.MATCH_PARENT
        WRAP_CONTENT_RES -> ViewGroup.LayoutParams.WRAP_CONTENT
        WRAP_PARENT_RES -> ViewGroup.LayoutParams.WRAP_CONTENT
        else -> mapResourceId(context, resourceRef)
            ?: ViewGroup.LayoutParams.MATCH_PARENT
    }
}

// Resolves a reference written as "type.name" to a resource id
fun mapResourceId(context: Context, resourceRef: String?): Int? {
    // Without a dot, the reference is treated as absent. The destructuring keeps only the first
    // two parts of the split, so "dimen.a.b" uses type "dimen" and name "a"; the dot check
    // guarantees at least two parts.
    return if (resourceRef != null && resourceRef.contains(".")) {
        val (type, name) = resourceRef.split(".")
        context.getResourceId(type, name)
    } else null
}

/**
 * Null, and any value other than the four listed, gives null, so the view keeps no truncation
 * setting.
 */
fun mapEllipze(ellipze: Ellipze?): TextUtils.TruncateAt? {
    return when (ellipze) {
        Ellipze.START -> TextUtils.TruncateAt.START
        Ellipze.END -> TextUtils.TruncateAt.END
        Ellipze.MIDDLE -> TextUtils.TruncateAt.MIDDLE
        Ellipze.MARQUEE -> TextUtils.TruncateAt.MARQUEE
        else -> null
    }
}

/**
 * The helpers from here to mapSpacingSize all wrap mapResourceId and differ only in their fallback
 * when the reference is absent or has no dot. Font size and spacing fall back to DefaultDimens
 * values, colors to android.R.color.white, and drawables to 0.
 */
private fun mapFontSize(context: Context, resourceRef: String?): Int {
    return mapResourceId(context, resourceRef) ?: DefaultDimens.defaultFontSize
}

/**
 * The result is a color resource id, not a color value; buildText passes it to
 * ContextCompat.getColor.
 */
fun mapResourceColor(context: Context, resourceRef: String?): Int {
    return mapResourceId(context, resourceRef) ?: android.R.color.white
}

private fun mapDrawableRes(context: Context, resourceRef: String?): Int {
    return mapResourceId(context, resourceRef) ?: 0
}

private fun mapSpacingSize(context: Context, resourceRef: String?): Int {
    return mapResourceId(context, resourceRef) ?: DefaultDimens.defaultSpacingSize
}

/**
 * Each side is resolved on its own, so an unset side falls back to
 * DefaultDimens.defaultSpacingSize while the other sides keep their references. With no
 * SpacingModel at all, the single-value constructor is used with DefaultDimens.defaultSpacing.
 */
fun buildSpacingByWidgetParam(context: Context, spaces: SpacingModel?): SpacingSimpleTextView {

    if (spaces != null) {
        return SpacingSimpleTextView(
            mapSpacingSize(context, spaces.spacingLeft),
            mapSpacingSize(context, spaces.spacingTop),
            mapSpacingSize(context, spaces.spacingRight),
            mapSpacingSize(context, spaces.spacingBottom)
        )
    }
    return SpacingSimpleTextView(DefaultDimens.defaultSpacing)
}

/**
 * Width and height are resolved only when set and otherwise stay null. Each side's drawable stays
 * null when unset, the tint is read only from the left drawable's tintRes, and compound padding
 * has no fallback.
 */
fun buildDrawable(context: Context, drawable: TextDrawableModel?): DrawableTextModel {
    val d = DrawableTextModel()
    drawable?.apply {
        d.widthRes = widthRes?.let { mapSpacingSize(context, widthRes) }
        d.heightRes = heightRes?.let { mapSpacingSize(context, heightRes) }
        d.drawableLeft = mapResourceId(context, left?.drawable)
        d.drawableTop = mapResourceId(context, top?.drawable)
        d.drawableRight = mapResourceId(context, right?.drawable)
        d.drawableBottom = mapResourceId(context, bottom?.drawable)
        d.tintColorRes = mapResourceId(context, left?.tintRes)
        d.compoundDrawablePaddingRes =
            compoundDrawablePadding?.let { mapResourceId(context, compoundDrawablePadding) }
    }
    return d
}


/**
 * Each word sequence is appended in order and receives its own style, color and size spans over
 * exactly the characters it added. The three start positions all equal the builder length before
 * the append. For example, "Hi " followed by "there" gives spans 0..3 and 3..8. A null text
 * appends nothing, so its spans cover an empty range.
 */
fun buildText(context: Context, sequence: TextSequence): SpannableStringBuilder {
    val builder = SpannableStringBuilder()

    sequence.wordSequences.forEach {
        val fontSizeRes = mapFontSize(context, it.fontSize)
        // fontSize must name a dimension resource, because its id goes to getDimensionPixelSize; a
        // missing reference uses DefaultDimens.defaultFontSize.
        val fontSpan = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(fontSizeRes))
        val startFont = builder.length
        val colorRes =
            ContextCompat.getColor(context, mapResourceColor(context, it.textColor))
        val colorSpan = ForegroundColorSpan(colorRes)
        val startColor = builder.length
        val style = StyleSpan(mapTypeFaces(it.style))
        val startStyle = builder.length

        builder.append(it.text ?: "")

        // With SPAN_INCLUSIVE_EXCLUSIVE, a span grows when text is inserted at its start but not
        // when text is inserted at its end, so later appends never pick up an earlier sequence's
        // styling.
        builder.setSpan(style, startStyle, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(colorSpan, startColor, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(fontSpan, startFont, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    return builder
}

/**
 * Only "bold" changes the style; "normal" and any other string give Typeface.NORMAL.
 */
fun mapTypeFaces(type: String): Int {
    return when (type) {
        "bold" -> Typeface.BOLD
        "normal" -> Typeface.NORMAL
        else -> Typeface.NORMAL
    }
}

/**
 * Unlike getImageItem, unresolved background and image resources stay null here. The background
 * URL and color are passed through unchanged, and a missing image URL becomes an empty string.
 */
private fun getImageViewItem(context: Context, itemModel: Widget): Pair<Any, Int>? {
    val mapper = ObjectMapper().apply {
        disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
    }
    val item = mapper.readValue<ImageViewWidgetModel>(
        ObjectMapper().writeValueAsString(itemModel.model),
        ImageViewWidgetModel::class.java
    )
    return toPairItem(
        ImageModelWidget(
            backgroundUrl = item.background?.backgroundUrl,
            backgroundRes = mapResourceId(context, item.background?.backgroundRes),
            backgroundColor = item.background?.backgroundColor?.let { it },
            null,
            imageUrl = item.imageUrl.orEmpty(),
            imageRes = mapResourceId(context, item.imageRes),
            imageTint = mapResourceId(context, item.imageTint),
            padding = buildSpacingByWidgetParam(context, itemModel.params.padding),
            margin = buildSpacingByWidgetParam(context, itemModel.params.margin),
            width = mapSize(context, itemModel.params.width),
            height = mapSize(context, itemModel.params.height),
            extras = item.extras,
            action = item.action?.let { getActionWidget(it) }
        )
    )
}

/**
 * Compact image for composite cards, with no size, spacing or URLs. An unresolved image or
 * background gives 0, and an unset tint gives android.R.color.white.
 */
private fun getImageItem(context: Context, model: ImageViewWidgetModel): ImageModelWidget {
    return ImageModelWidget(
        backgroundRes = mapDrawableRes(context, model.background?.backgroundRes),
        imageRes = mapDrawableRes(context, model.imageRes),
        imageTint = mapResourceColor(context, model.imageTint),
        action = model.action?.let { getActionWidget(it) }
    )
}

/**
 * Progress bar built from a Widget. An unresolved drawable reference stays null here, whereas the
 * model overload below turns it into 0.
 */
private fun getProgressBarItem(context: Context, itemModel: Widget): Pair<Any, Int>? {
    val mapper = ObjectMapper().apply {
        disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
    }
    val item = mapper.readValue<ProgressBarWidgetModel>(
        ObjectMapper().writeValueAsString(itemModel.model),
        ProgressBarWidgetModel::class.java
    )
    val view = ProgressBarModelWidget(
        max = item.max,
        progress = item.progress,
        progressDrawableRes = mapResourceId(context, item.progressDrawableRes)
    )
    return toPairItem(
        view.apply {
            this.width = mapSize(context, itemModel.params.width)
            this.height = mapSize(context, itemModel.params.height)
            this.margin = buildSpacingByWidgetParam(context, itemModel.params.margin)
            this.padding = buildSpacingByWidgetParam(context, itemModel.params.padding)
            this.extras = item.extras
            this.gravity = item.gravity
            this.action = item.action?.let { getActionWidget(it) }
        })
}

/**
 * Used for nested progress bars that have no widget.params, so only max, progress and drawable are
 * set.
 */
private fun getProgressBarItem(context: Context, model: ProgressBarWidgetModel): ProgressBarModelWidget {
    return ProgressBarModelWidget(
        max = model.max,
        progress = model.progress,
        progressDrawableRes = mapDrawableRes(context, model.progressDrawableRes)
    )
}

/**
 * Generic form of the JSON round trip. The reified T lets T::class.java name the target class at
 * each call site, and T is limited to WidgetBaseModel subtypes.
 */
private inline fun <reified T : WidgetBaseModel> getLegacyWidgetModel(item: Map<String, Any>): T {
    val mapper = ObjectMapper().apply {
        disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
    }
    return mapper.readValue(
        ObjectMapper().writeValueAsString(item),
        T::class.java
    ) as T
}

/**
 * Public variant that accepts any target type. It is inline and reified, so callers in other files
 * get the same tolerant round trip without passing a Class.
 */
inline fun <reified T : Any> getWidgetModel(data: Map<String, Any>): T {
    val mapper = ObjectMapper().apply {
        disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
    }
    return mapper.readValue(
        ObjectMapper().writeValueAsString(data),
        T::class.java
    ) as T
}

/**
 * Translates a parsed dao action into the runtime action of the same kind. An action that is none
 * of the four handled subtypes gives null, which callers store as a missing action.
 */
fun getActionWidget(newAction: com.valvavan.components.dao.WidgetAction): com.valvavan.components.widgets.actions.WidgetAction? {
    return when (newAction) {
        is IntentAction -> {
            // The URL is parsed with Uri.parse only when present, and the extras map is converted
            // by getBundleIntent.
            WidgetActionIntent(
                IntentModel(
                    action = newAction.model.action,
                    bundle = getBundleIntent(newAction.model.bundle),
                    uri = newAction.model.url?.let { Uri.parse(it) },
                    code = newAction.model.code,
                    flags = newAction.model.flags,
                    packageName = newAction.model.packageName,
                    className = newAction.model.className,
                    activityName = newAction.model.activity,
                )
            )
        }
        is FlowAction -> {
            WidgetFlowAction(
                newAction.id,
                newAction.model
            )
        }
        is ServiceAction -> {
            WidgetActionService(
                newAction.method,
                newAction.url,
                newAction.data
            )
        }
        is ServiceActionKey -> {
            // Carries the same method, URL and data as WidgetActionService, plus the key.
            WidgetActionServiceKey(
                newAction.key,
                newAction.method,
                newAction.url,
                newAction.data
            )
        }
        else -> {
            null
        }
    }
}

private fun getBundleIntent(bundleMap: Map<String, Any?>?): Bundle? {
    // The map is passed to toBundle whole, and a null map gives a null bundle.
    return bundleMap?.let { toBundle(it) }
}

/**
 * Lighter text builder used for parts of composite cards. It sets the drawable, background,
 * visibility and action, but leaves size, spacing, gravity, ellipsize and max lines unset;
 * getTextItem is the builder that fills those in.
 */
private fun getTextModel(context: Context, model: TextWidgetModel): TextModelWidget {
    val view = TextModelWidget(
        text = buildText(context, model.text)
    )
    return view.apply {
        this.drawable = buildDrawable(context, model.drawables)
        this.backgroundColor = mapResourceColor(context, model.background?.backgroundRes)
        this.isVisible = model.visibility
        this.action = model.action?.let { getActionWidget(it) }
    }
}
