package com.valvavan.components.widgets.actions

import unnamed.CallbackResult
import unnamed.NullaryCallback

/**
 * Holds a callback that takes no arguments; the id comes from this class name.
 */
class WidgetActionFunction(val data: NullaryCallback<CallbackResult>) : WidgetAction(WidgetActionFunction::class.java.name)
