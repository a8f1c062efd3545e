package com.valvavan.components.models.designs

import com.fasterxml.jackson.annotation.JsonView

/**
 * Chosen for type "button": the design of a button component, with the common design fields.
 */
@JsonView
open class ButtonComponentDesign : ComponentDesign()
