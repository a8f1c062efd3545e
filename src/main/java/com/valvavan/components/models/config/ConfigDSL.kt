/*
 * Builds a default ComponentConfig or ViewConfig, runs the receiver lambda on it, then returns
 * that instance.
 */
package com.valvavan.components.models.config

object ConfigDSL {

    fun componentConfig(lambda: ComponentConfig.() -> Unit) = ComponentConfig()
            .apply {
                this.lambda()
            }


    fun viewConfig(lambda: ViewConfig.() -> Unit) = ViewConfig()
            .apply {
                this.lambda()
            }

}
