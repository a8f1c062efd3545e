/*
 * Immutable pair of a string id and a name, compared by value.
 */
package com.valvavan.components.widgets.model

data class ElementSpinner(val id:String,val name:String)
