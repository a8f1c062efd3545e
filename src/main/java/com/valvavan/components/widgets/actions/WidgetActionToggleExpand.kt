/*
 * Carries a mutable ExpansionController that is set after construction; it stays null until
 * something assigns it.
 */
package com.valvavan.components.widgets.actions

import com.valvavan.components.list.items.ExpansionController

class WidgetActionToggleExpand : WidgetAction(WidgetActionToggleExpand::class.java.name) {
    var expansionController: ExpansionController? = null
}
