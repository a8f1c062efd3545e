/*
 * Holds the string keys that ComponentsFlow compares with each model's type.
 */
package com.valvavan.components.ui.geoQueueTrustedFlow

enum class TrustedContentTypeView(val type: String) {
  TRUSTED("trusted"),
  NOT_TRUSTED_DIAMOND("not_trusted_diamond"),
  NOT_TRUSTED_NOT_DIAMOND("not_trusted_not_diamond")
}
