/*
 * Builds a View by running the lambda on a default-constructed View and returning that instance.
 */
package com.valvavan.components.models.views

object ViewDSL {
    fun view(lambda: View.() -> Unit): View {
        return View().also(lambda)
    }
}
