/*
 * Action with no data whose id is its own class name.
 */
package com.valvavan.components.widgets.actions

class WidgetActionCloseView :
    WidgetAction(WidgetActionCloseView::class.java.name)
