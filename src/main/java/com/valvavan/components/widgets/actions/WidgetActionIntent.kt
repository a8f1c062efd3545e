/*
 * Action wrapping an IntentModel, so intent details travel as one value.
 */
package com.valvavan.components.widgets.actions

class WidgetActionIntent(val data: IntentModel) : WidgetAction(WidgetActionIntent::class.java.name)
