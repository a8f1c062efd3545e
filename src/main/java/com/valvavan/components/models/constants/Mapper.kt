/*
 * Shared Jackson ObjectMapper with the Kotlin module registered, so Kotlin constructors and
 * defaults deserialize.
 */
package com.valvavan.components.models.constants

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule

object Mapper {

    val OBJECT_MAPPER: ObjectMapper = ObjectMapper().registerModule(KotlinModule.Builder().build())
}
