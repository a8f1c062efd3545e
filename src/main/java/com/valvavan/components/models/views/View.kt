/*
 * Describes a screen as header, body and footer components plus config and design, filled either
 * through the no-argument constructor and setters, as ViewDSL does, or through the secondary
 * constructor.
 */
package com.valvavan.components.models.views

import com.fasterxml.jackson.annotation.JsonView
import com.valvavan.components.models.components.Component
import com.valvavan.components.models.components.TableComponent
import com.valvavan.components.models.config.ViewConfig
import com.valvavan.components.models.designs.ViewDesign

@JsonView
class View() {
    @JsonView(ViewsAvailable.DefaultView::class)
    var id: String = ""

    var name: String = ""

    @JsonView(ViewsAvailable.DefaultView::class)
    var header: Component? = TableComponent()

    @JsonView(ViewsAvailable.DefaultView::class)
    var body: Component? = TableComponent()

    @JsonView(ViewsAvailable.DefaultView::class)
    var footer: Component? = TableComponent()

    var config: ViewConfig = ViewConfig()

    @JsonView(ViewsAvailable.DefaultView::class)
    var design: ViewDesign = ViewDesign()

    /**
     * Delegates to the no-argument constructor, so each default TableComponent, ViewConfig and
     * ViewDesign is built first and then overwritten; name is not a parameter and stays empty, and
     * since the parameters are non-null a null section can only come from a later assignment.
     */
    constructor(
        id: String = "",
        header: Component = TableComponent(),
        body: Component = TableComponent(),
        footer: Component = TableComponent(),
        config: ViewConfig = ViewConfig(),
        design: ViewDesign = ViewDesign(),
    ) : this() {
        this.id = id
        this.header = header
        this.body = body
        this.footer = footer
        this.config = config
        this.design = design
    }
}
