package com.valvavan.components.models.components

import com.fasterxml.jackson.annotation.JsonView

/**
 * Chosen for type "metadata": a component that carries data for the view and draws nothing of its
 * own.
 */
@JsonView()
open class MetadataComponent : Component()
