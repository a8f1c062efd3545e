package com.valvavan.components.models.views

/**
 * The Jackson views of the component models: fields marked with DefaultView are the ones read and
 * written by default.
 */
class ViewsAvailable {
    class DefaultView
}
