package com.valvavan.components.models.actions

import com.fasterxml.jackson.annotation.JsonView

/**
 * What a component does when it is used; a new one does nothing.
 */
@JsonView
open class Action
