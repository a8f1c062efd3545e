package com.valvavan.components.models.designs

import com.fasterxml.jackson.annotation.JsonView

/**
 * Chosen for type "text": the design of a text component, with the common design fields.
 */
@JsonView
open class TextComponentDesign : ComponentDesign()
