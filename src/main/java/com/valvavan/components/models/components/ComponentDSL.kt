/*
 * Builds components in a Kotlin builder style: each function creates a fresh instance, lets the
 * caller's lambda configure it, then stamps the matching type name so serialization and
 * deserialization agree.
 */
package com.valvavan.components.models.components

import com.valvavan.components.models.designs.ListComponentDesign

object ComponentDSL {

    /**
     * Returns the base type, so callers needing table-specific fields must cast.
     */
    fun tableComponent(lambda: TableComponent.() -> Unit): Component {
        val component = TableComponent()
        lambda.invoke(component)
        // Set after the lambda, so a type assigned inside the lambda is overwritten and cannot
        // mismatch the class.
        component.type = "table"

        return component
    }

    fun rowComponent(lambda: RowComponent.() -> Unit): Component {
        val component = RowComponent()
        lambda.invoke(component)
        component.type = "row"

        return component
    }

    fun iconComponent(lambda: IconComponent.() -> Unit): Component {
        val component = IconComponent()
        lambda.invoke(component)
        component.type = "icon"

        return component
    }

    fun textComponent(lambda: TextComponent.() -> Unit): Component {
        val component = TextComponent()
        lambda.invoke(component)
        component.type = "text"

        return component
    }

    fun buttonComponent(lambda: ButtonComponent.() -> Unit): Component {
        val component = ButtonComponent()
        lambda.invoke(component)
        component.type = "button"

        return component
    }

    fun listComponent(lambda: ListComponent.() -> Unit): Component {
        val component = ListComponent()
        lambda.invoke(component)
        component.type = "list"
        // Any design given in the lambda is discarded here and replaced by a list design aligned
        // vertically.
        val design = ListComponentDesign()
        design.align = "vertical"
        component.design = design

        return component
    }

}
