/*
 * Converts server-described screen data into widget model pairs for rendering. createViewComponent
 * decodes a generic map into a View, and getWidgetsForComponent sends each Component by its
 * subtype to a builder. Each builder resolves sizes, spacing, colors and gravity through the
 * Context-based mapping helpers and returns a Pair<Any, Int>. RowComponent builders call back into
 * getWidgetsForComponent for their children, so rows can nest. Labels become per-word styled
 * spannables, and press actions become WidgetAction objects. No mutable state is shared, and each
 * JSON conversion creates its own ObjectMapper.
 */
package com.valvavan.components.widgets.components

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import androidx.core.content.ContextCompat
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.models.actions.Action
import com.valvavan.components.models.actions.FlowAction
import com.valvavan.components.models.actions.ServiceAction
import com.valvavan.components.models.components.ButtonComponent
import com.valvavan.components.models.components.Component
import com.valvavan.components.models.components.DropDownComponent
import com.valvavan.components.models.components.IconComponent
import com.valvavan.components.models.components.RowComponent
import com.valvavan.components.models.components.TextComponent
import com.valvavan.components.models.components.TextInputComponent
import com.valvavan.components.models.designs.ListComponentDesign
import com.valvavan.components.models.designs.helpers.SpacingModel
import com.valvavan.components.models.utils.TextSequence
import com.valvavan.components.models.views.View
import com.valvavan.components.widgets.mapResourceColor
import com.valvavan.components.widgets.mapResourceId
import com.valvavan.components.widgets.mapSize
import com.valvavan.components.widgets.mapTypeFaces
import com.valvavan.components.widgets.buildSpacingByWidgetParam
import com.valvavan.components.widgets.actions.WidgetAction
import com.valvavan.components.widgets.actions.WidgetActionCloseView
import com.valvavan.components.widgets.actions.WidgetActionService
import com.valvavan.components.widgets.model.ElementSpinner
import com.valvavan.components.widgets.model.SpacingBoxCornerRadius
import com.valvavan.components.widgets.model.SpinnerModelWidget
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.toPairItem
import com.valvavan.components.widgets.model.views.ButtonModelWidget
import com.valvavan.components.widgets.model.views.ImageModelWidget
import com.valvavan.components.widgets.model.views.LinearLayoutModelWidget
import com.valvavan.components.widgets.model.views.TextInputModelWidget
import unnamed.DefaultDimens
import java.util.Locale

/**
 * Compared case-sensitively with FlowAction.execution; any other value gives no action.
 */
private const val EXECUTION_BACK = "back"

private const val TAG = "ComponentBuilders"

/**
 * Round-trips the map through a JSON string so Jackson can bind it to View, ignoring keys View
 * does not declare. Only JsonProcessingException is caught: it is logged and the result is null.
 */
fun createViewComponent(data: Map<String, Any>): View? {
    return try {
        val mapper = ObjectMapper().registerKotlinModule()
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        val json = mapper.writeValueAsString(data)
        mapper.readValue<View>(json, View::class.java)
    } catch (e: JsonProcessingException) {
        Log.e(TAG, e.message ?: "")
        null
    }
}

/**
 * Requires section.design to be a ListComponentDesign, since the cast throws otherwise. Children
 * that getWidgetsForComponent cannot map stay in the widget list as null entries rather than being
 * dropped.
 */
fun getComponentLinearLayoutItem(context: Context, section: RowComponent): Pair<Any, Int> {
    val align = (section.design as ListComponentDesign).align.uppercase(Locale.getDefault())
    val widgets = section.components.map { component ->
        getWidgetsForComponent(context, component)
    }
    val width = mapSize(context, section.design.width)
    val height = mapSize(context, section.design.height)
    val margin = buildSpacingByWidgetParam(context, section.design.margin?.toLocal())
    val padding = buildSpacingByWidgetParam(context, section.design.padding?.toLocal())
    val background = mapResourceColor(context, section.design.background?.backgroundRes)
    // WidgetGravity.valueOf throws IllegalArgumentException when the name matches no constant, and
    // nothing here catches it.
    val gravity = getGravityLayout(section.design.gravity.toString())
    return LinearLayoutModelWidget(align, widgets, width, height, background, gravity = gravity, margin = margin, padding = padding).toPairItem()
}

private fun getComponentTextItem(context: Context, component: TextComponent): Pair<Any, Int> {
    val label = buildText(context, component.text)
    // Builds the Pair directly with a fixed second value instead of calling toPairItem like the
    // other builders do.
    return Pair(TextModelWidget(label).apply {
        margin = buildSpacingByWidgetParam(context, component.design.margin?.toLocal())
        padding = buildSpacingByWidgetParam(context, component.design.padding?.toLocal())
        gravity = getGravityLayout(component.design.gravity.toString())
        backgroundColor = mapResourceColor(context, component.design.background?.backgroundRes)
    }, 1009001)
}

/**
 * imageUrl falls back to an empty string. The resource id comes from imageRes when it is
 * non-blank, otherwise from imageUrl read as a resource reference.
 */
private fun getComponentImageViewItem(context: Context, component: IconComponent): Pair<Any, Int> {
    return ImageModelWidget(
        imageUrl = component.imageUrl ?: "",
        imageRes = getImageRes(context, component),
        imageTint = mapResourceId(context,component.imageTint?.name),
        padding = buildSpacingByWidgetParam(context, component.design.padding?.toLocal()),
        margin = buildSpacingByWidgetParam(context, component.design.margin?.toLocal()),
        width = mapSize(context, component.design.width),
        height = mapSize(context, component.design.height),
        action = getActionByComponent(component.action)
    ).toPairItem()
}

private fun getTextInputValvavanWidget(context: Context, component: TextInputComponent):  Pair<Any, Int> {
    // Only the first word sequence is used: inputText supplies the value and text supplies the
    // hint. Background and label colors are fixed resource references, not taken from the design.
    return TextInputModelWidget(
        id = component.id,
        value = component.inputText?.wordSequences?.firstOrNull()?.text,
        hint = component.text?.wordSequences?.firstOrNull()?.text,
        label = null,
        backgroundColor = mapResourceId(context,"color.selector_gray"),
        labelColor = mapResourceId(context, "color.medium"),
        boxCornerRadius = SpacingBoxCornerRadius(DefaultDimens.cornerRadius),
        width = mapSize(context, component.design.width),
        height = mapSize(context, component.design.height),
        margin = buildSpacingByWidgetParam(context, component.design.margin?.toLocal()),
        padding = buildSpacingByWidgetParam(context, component.design.padding?.toLocal())
    ).toPairItem()
}

private fun getComponentButtonItem(context: Context, component: ButtonComponent): Pair<Any, Int> {
    val label = buildText(context, component.text)
    val width = mapSize(context, component.design.width)
    val height = mapSize(context, component.design.height)
    val background = mapResourceColor(context, component.design.background?.backgroundRes)
    val gravity = getGravityLayout(component.design.gravity.toString())
    val margin = buildSpacingByWidgetParam(context, component.design.margin?.toLocal())
    val padding = buildSpacingByWidgetParam(context, component.design.padding?.toLocal())
    val action = getActionByComponent(component.action)
    // The button is always enabled. Its action is null when the component has no press action or
    // the first one has an unsupported type.
    val button =  ButtonModelWidget(
        enable = true,
        text = label,
        gravity = gravity,
        width = width,
        height = height,
        backgroundColor = background,
        margin = margin,
        padding = padding,
        action = action
    ).toPairItem()
    return button
}

private fun getComponentSpinnerItem(context: Context, component: DropDownComponent): Pair<Any, Int> {

    val width = mapSize(context, component.design.width)
    val height = mapSize(context, component.design.height)
    val margin = buildSpacingByWidgetParam(context, component.design.margin?.toLocal())
    val padding = buildSpacingByWidgetParam(context, component.design.padding?.toLocal())
    val spinnerName = component.id
    // A missing element id becomes an empty string. The element name is the text of its first word
    // sequence, or an empty string when there is none.
    val elements = component.elements.map {
        ElementSpinner(
            id = it.id?: "",
            name = it.text?.wordSequences?.firstOrNull()?.text ?: ""
        )
    }
    return SpinnerModelWidget(
        name = spinnerName,
        hint = component.hint,
        colorHint = mapResourceId(context, "color.medium"),
        widthRes = width,
        heightRes = height,
        margin = margin,
        padding = padding,
        selectElement = component.selectedElement,
        elements = elements
    ).toPairItem()
}

/**
 * Only the first onPress entry is considered, and any later entries are ignored. A null action, an
 * empty list or an unsupported action type all give null.
 */
fun getActionByComponent(action: Action?): WidgetAction? {
    return action?.onPress?.firstOrNull()?.let {
        when(it) {
            is ServiceAction -> it.toActionService()
            is FlowAction -> getActionFlow(it)
            else -> null
        }
    }
}

/**
 * The service data is converted to a string map, which is null when absent or not convertible.
 */
private fun ServiceAction.toActionService(): WidgetAction =
    WidgetActionService(
        method = this.method,
        url = this.url,
        data = getDataService(this.data)
    )

private fun getActionFlow(action: FlowAction): WidgetAction? {
    return when (action.execution){
        EXECUTION_BACK -> WidgetActionCloseView()
        else -> null
    }
}

/**
 * Falls back to DefaultDimens.fontSize when the reference resolves to nothing. Callers pass the
 * result to getDimensionPixelSize, so the fallback must be a dimension resource id.
 */
private fun mapFontSize(context: Context, resourceRef: String) : Int {
    return mapResourceId(context, resourceRef) ?: DefaultDimens.fontSize
}

/**
 * Arguments are positional in left, top, bottom, right order, so they must match the dao
 * SpacingModel constructor's parameter order.
 */
private fun SpacingModel.toLocal(): com.valvavan.components.dao.SpacingModel {
    return com.valvavan.components.dao.SpacingModel(
        this.spacingLeft.dimen,
        this.spacingTop.dimen,
        this.spacingBottom.dimen,
        this.spacingRight.dimen
    )
}

private fun getGravityLayout(gravity: String)= WidgetGravity.valueOf(gravity)

/**
 * Each word is appended once and gets its own size, color and style spans, so words can be styled
 * differently within one label.
 */
private fun buildText(context: Context, sequence: TextSequence): SpannableStringBuilder {
    val spannable = SpannableStringBuilder()
    sequence.wordSequences.forEach { word ->
        val fontSize = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(mapFontSize(context, word.fontSize.type)))
        // start, end and start2 are all read before the append with no text added between them, so
        // each equals the length before this word. For "Hi" then "there", the spans cover 0..2 and
        // then 2..7.
        val start = spannable.length
        // mapResourceColor yields a color resource id, which ContextCompat.getColor resolves to an
        // ARGB value for the span.
        val txtColor = ForegroundColorSpan(ContextCompat.getColor(context, mapResourceColor(context, word.textColor.type)))
        val end = spannable.length
        val okTextStyle = StyleSpan(mapTypeFaces(word.style.type))
        val start2 = spannable.length
        spannable.append(word.text)
        // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at a span's start joins the span, while
        // text added at its end does not. The next word therefore does not inherit this word's
        // styling.
        spannable.setSpan(okTextStyle,start2,spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(txtColor,end,spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(fontSize,start,spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

private fun getImageRes(context: Context, component: IconComponent): Int? {
    // isNullOrBlank treats "  " like null, so a blank imageRes falls through to the imageUrl
    // lookup.
    return if (!component.imageRes.isNullOrBlank()) mapResourceId(context, component.imageRes)
    else mapResourceId(context, component.imageUrl)
}

/**
 * Dispatches on the runtime subtype. RowComponent recurses through getComponentLinearLayoutItem,
 * and any subtype not listed yields null.
 */
fun getWidgetsForComponent(context: Context, components: Component): Pair<Any, Int>? =
    when (components) {
        is TextComponent -> getComponentTextItem(context, components)
        is IconComponent -> getComponentImageViewItem(context, components)
        is DropDownComponent -> getComponentSpinnerItem(context, components)
        is ButtonComponent -> getComponentButtonItem(context,components)
        is TextInputComponent -> getTextInputValvavanWidget(context, components)
        is RowComponent -> getComponentLinearLayoutItem(context, components)
        else -> null
    }


/**
 * Uses a fresh ObjectMapper without the Kotlin module, since only a plain map is needed.
 */
private fun getDataService(data: JsonNode?): Map<String, String>? {
    if (data == null) return null
    return try {
        // A value that cannot become a String, such as a nested object like {"a":{"b":1}}, makes
        // convertValue throw IllegalArgumentException. It is logged and the whole map is returned
        // as null.
        ObjectMapper().convertValue(
            data,
            object : TypeReference<Map<String, String>>() {}
        )
    } catch (e: IllegalArgumentException) {
        Log.e(TAG, e.message ?: "")
        null
    }
}
