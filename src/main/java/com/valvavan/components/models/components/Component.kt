/*
 * Base type for every UI component exchanged as JSON, with the subclass picked from the type field
 * during deserialization. Each subclass adds its own fields on top of the shared type, id, design
 * and config.
 */
package com.valvavan.components.models.components

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonView
import com.valvavan.components.models.config.ComponentConfig
import com.valvavan.components.models.designs.ComponentDesign
import com.valvavan.components.models.views.ViewsAvailable

@JsonView()
@JsonSubTypes(
    JsonSubTypes.Type(value = TableComponent::class, name = "table"),
    JsonSubTypes.Type(value = RowComponent::class, name = "row"),
    JsonSubTypes.Type(value = IconComponent::class, name = "icon"),
    JsonSubTypes.Type(value = TextComponent::class, name = "text"),
    JsonSubTypes.Type(value = ProgressBarComponent::class, name = "progress_bar"),
    JsonSubTypes.Type(value = TextInputComponent::class, name = "text_input"),
    JsonSubTypes.Type(value = DropDownComponent::class, name = "drop_down"),
    JsonSubTypes.Type(value = ButtonComponent::class, name = "button"),
    JsonSubTypes.Type(value = ListComponent::class, name = "list"),
    JsonSubTypes.Type(value = MetadataComponent::class, name = "metadata")
)
/**
 * The type id is an existing property, so reading fills the type field too and writing emits
 * whatever it holds; it must equal one of the names above.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", visible = true, include = JsonTypeInfo.As.EXISTING_PROPERTY)
abstract class Component {

    @JsonView(ViewsAvailable.DefaultView::class)
    var type: String = ""

    @JsonView(ViewsAvailable.DefaultView::class)
    var id: String = ""

    @JsonView(ViewsAvailable.DefaultView::class)
    open var design: ComponentDesign = ComponentDesign()

    /**
     * Config is the only field here without a view annotation.
     */
    var config: ComponentConfig = ComponentConfig()

}
