package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * [BalanceWidgetModel] UI model.
 *
 * Used to convert the BackEnd response object into this model.
 **/
data class BalanceWidgetModel(
  @JsonProperty("debt") val debt: Int,
  @JsonProperty("cash_limit") val cashLimit: Int,
  @JsonProperty("no_orders_limit") val noOrdersLimit: Int,
  @JsonProperty("title") val title: TextWidgetModel,
  @JsonProperty("subtitle") val subtitle: TextWidgetModel,
  @JsonProperty("no_debt_icon") val noDebtIcon: ImageViewWidgetModel,
  @JsonProperty("cash_icon") val cashIcon: ImageViewWidgetModel,
  @JsonProperty("no_orders_icon") val noOrdersIcon: ImageViewWidgetModel,
  @JsonProperty("cash_copy") val cashCopy: TextWidgetModel,
  @JsonProperty("no_orders_copy") val noOrdersCopy: TextWidgetModel,
  @JsonProperty("footer_link_text") val footerLinkText: TextWidgetModel
)
