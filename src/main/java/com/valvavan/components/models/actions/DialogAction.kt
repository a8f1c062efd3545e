/*
 * Models a dialog action for Jackson, with its type fixed to "dialog" through the base-class
 * constructor so it matches the subtype name registered in ExecutableAction. Every property is
 * written under a snake_case JSON key and belongs to DefaultView. With no arguments it builds a
 * cancelable, centered dialog with no title, subtitle or buttons.
 */
package com.valvavan.components.models.actions

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonView
import com.valvavan.components.models.components.ButtonComponent
import com.valvavan.components.models.components.TextComponent
import com.valvavan.components.models.views.ViewsAvailable

@JsonView
data class DialogAction(
    @JsonView(ViewsAvailable.DefaultView::class)
    @field:JsonProperty("dialog_type")
    var dialogType: DialogType = DialogType.CENTER,
    @JsonView(ViewsAvailable.DefaultView::class)
    @field:JsonProperty("title")
    var title: TextComponent? = null,
    @JsonView(ViewsAvailable.DefaultView::class)
    @field:JsonProperty("subtitle")
    var subTitle: TextComponent? = null,
    @JsonView(ViewsAvailable.DefaultView::class)
    @field:JsonProperty("confirmation_button")
    var confirmationButton: ButtonComponent? = null,
    @JsonView(ViewsAvailable.DefaultView::class)
    @field:JsonProperty("cancel_button")
    var cancelButton: ButtonComponent? = null,
    @JsonView(ViewsAvailable.DefaultView::class)
    @field:JsonProperty("cancelable")
    var cancelable: Boolean = true
): ExecutableAction("dialog")
