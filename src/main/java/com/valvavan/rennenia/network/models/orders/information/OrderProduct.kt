package com.valvavan.rennenia.network.models.orders.information

/**
 * The "pending" value is shared with PRICE_DIFFERENCE_PENDING and PRODUCT_STATUS_DELETED_PENDING,
 * so a raw value alone doesn't tell which group it belongs to.
 */
const val PRODUCT_APPROVAL_STATUS_PENDING = "pending"
const val PRODUCT_APPROVAL_STATUS_PENDING_BY_USER_SUGGESTION = "pending_by_user_suggestion"
const val PRODUCT_APPROVAL_STATUS_APPROVED = "approved"
const val PRODUCT_APPROVAL_STATUS_REJECTED = "rejected"

const val PRICE_DIFFERENCE_PENDING = "pending"
const val PRICE_DIFFERENCE_CONFIRMED = "confirmed"
const val PRICE_DIFFERENCE_DECLINED = "declined"
const val PRICE_DIFFERENCE_DECLINED_BY_PHOTO = "declined_by_photo"
const val PRICE_DIFFERENCE_DECLINED_BY_PRODUCT = "declined_by_wrong_product"
const val PRICE_DIFFERENCE_DECLINED_BY_PRICE = "declined_by_wrong_price"
/**
 * Same string as PRICE_DIFFERENCE_CONFIRMED.
 */
const val PRODUCT_STATUS_CONFIRMED = "confirmed"
const val PRODUCT_STATUS_CHECKED = "checked"
const val PRODUCT_STATUS_DELETED_PENDING = "pending"
const val PRODUCT_STATUS_DELETED = "deleted"
