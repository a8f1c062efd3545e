/*
 * Models a table whose children are typed as rows, so each child's type must be row.
 */
package com.valvavan.components.models.components

import com.fasterxml.jackson.annotation.JsonView
import com.valvavan.components.models.views.ViewsAvailable

@JsonView()
open class TableComponent : Component() {

    @JsonView(ViewsAvailable.DefaultView::class)
    var components: List<RowComponent> = listOf()
}
