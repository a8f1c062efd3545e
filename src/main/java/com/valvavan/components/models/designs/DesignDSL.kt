/*
 * Builders that create a design, run the caller's receiver lambda on it, and then stamp the type
 * name that the Jackson subtype mapping expects.
 */
package com.valvavan.components.models.designs

object DesignDSL {

    fun defaultDesign(lambda: ComponentDesign.() -> Unit): ComponentDesign {
        return ComponentDesign().apply {
            lambda()
            // Set after lambda(), so any type assigned inside the lambda is overwritten.
            type = "default"
        }
    }

    fun iconDesign(lambda: IconComponentDesign.() -> Unit): ComponentDesign {
        return IconComponentDesign().apply {
            lambda()
            type = "icon"
        };
    }

    fun textDesign(lambda: TextComponentDesign.() -> Unit): ComponentDesign {
        return TextComponentDesign().apply {
            lambda()
            type = "text"
        };
    }
}
