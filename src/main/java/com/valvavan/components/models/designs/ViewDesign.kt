package com.valvavan.components.models.designs

import com.fasterxml.jackson.annotation.JsonView

/**
 * The design of a whole view (header, body and footer); the components carry their own designs.
 */
@JsonView
open class ViewDesign
