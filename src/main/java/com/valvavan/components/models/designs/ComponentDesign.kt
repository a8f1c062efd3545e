/*
 * Base design model that Jackson reads and writes, holding the background, layout, spacing, size
 * and gravity settings shared by every component design. The "type" property picks the concrete
 * subclass when reading. Every field is tagged with DefaultView, so serializing under a view
 * outside that hierarchy leaves them out.
 */
package com.valvavan.components.models.designs

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonView
import com.valvavan.components.models.designs.helpers.Background
import com.valvavan.components.models.designs.helpers.SpacingModel
import com.valvavan.components.models.enums.Gravity
import com.valvavan.components.models.views.ViewsAvailable

@JsonSubTypes(
        JsonSubTypes.Type(value = IconComponentDesign::class, name ="icon"),
        JsonSubTypes.Type(value = ComponentDesign::class, name = "default"),
        JsonSubTypes.Type(value = TextComponentDesign::class, name = "text"),
        JsonSubTypes.Type(value = ButtonComponentDesign::class, name = "button"),
        JsonSubTypes.Type(value = TextInputComponentDesign::class, name = "text_input"),
        JsonSubTypes.Type(value = ListComponentDesign::class, name = "list")

)
/**
 * EXISTING_PROPERTY means Jackson writes no extra id when serializing, so the type field's own
 * value is what goes out. visible = true copies the id that was read back into that field.
 */
@JsonTypeInfo(property = "type", visible = true,
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXISTING_PROPERTY)
@JsonView
open class ComponentDesign {
    @JsonProperty("background")
    @JsonView(ViewsAvailable.DefaultView::class)
    var background: Background? = null

    @JsonProperty("layout")
    @JsonView(ViewsAvailable.DefaultView::class)
    var layout: String? = null

    @JsonProperty("margin")
    @JsonView(ViewsAvailable.DefaultView::class)
    var margin: SpacingModel? = null

    @JsonProperty("padding")
    @JsonView(ViewsAvailable.DefaultView::class)
    var padding: SpacingModel? = null

    @JsonView(ViewsAvailable.DefaultView::class)
    var type: String = ""

    /**
     * These defaults apply whenever the JSON omits the key; for example, a missing "height" leaves
     * wrap_content.
     */
    @JsonProperty("width")
    @JsonView(ViewsAvailable.DefaultView::class)
    var width: String = "match_parent"

    @JsonProperty("height")
    @JsonView(ViewsAvailable.DefaultView::class)
    var height: String = "wrap_content"

    @JsonProperty("gravity")
    @JsonView(ViewsAvailable.DefaultView::class)
    var gravity: Gravity = Gravity.CENTER
}
