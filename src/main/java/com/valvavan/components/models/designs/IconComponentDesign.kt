package com.valvavan.components.models.designs

import com.fasterxml.jackson.annotation.JsonView

/**
 * Chosen for type "icon": the design of a icon component, with the common design fields.
 */
@JsonView
open class IconComponentDesign : ComponentDesign()
