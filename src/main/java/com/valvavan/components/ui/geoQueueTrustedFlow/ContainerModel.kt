package com.valvavan.components.ui.geoQueueTrustedFlow

/**
 * One container of TrustedContainersCompose: its type (a TrustedContentTypeView.type) and the body
 * model that type draws.
 */
data class ContainerModel(
  val type: String,
  val data: Any
)
