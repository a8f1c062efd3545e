/*
 * Builds one RowComponent from a component list through the DSL; the cast throws if rowComponent
 * yields another Component type.
 */
package com.valvavan.components.models.extensions

import com.valvavan.components.models.components.Component
import com.valvavan.components.models.components.ComponentDSL
import com.valvavan.components.models.components.RowComponent

object ComponentExtension {

    fun List<Component>.makeRow(): RowComponent = ComponentDSL.rowComponent {
        components = this@makeRow
    } as RowComponent
}
