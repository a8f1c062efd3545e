package com.valvavan.rennenia.services

/**
 * Private keys are visible only within this file; the public constants below are also read by
 * ShopperFirebaseMessagingService.
 */
private const val KEY_ORIGIN = "origin"
private const val KEY_TYPE_CHAT = "type_chat"
private const val KEY_BRAZE_CHANNEL = "ab_nc"

private const val KEY_BRAZE_ALERT = "a"
private const val KEY_BRAZE_EXTRA = "extra"
private const val KEY_BRAZE_IMAGE_URL = "appboy_image_url"
private const val KEY_BRAZE_TITLE = "t"
private const val KEY_SECOND_TITLE = "Title"

private const val KEY_URBANSHIP_ALERT = "com.urbanairship.push.ALERT"

private const val KEY_ORDER_IDS = "order_ids"

private const val ORDER_CHAT = "orderChat"
const val NOTIFICATION = "notification"
const val DATA_NOTIFICATION = "dataNotification"
const val KEY_PUSH_ID = "push_id"
const val KEY_MESSAGE = "message"
const val KEY_TITLE = "title"
const val KEY_ALERT = "alert"
const val KEY_ADDITIONAL_DATA = "additional_data"
/**
 * ORDER_ID and KEY_ORDER_ID hold the same key. The shopper service reads push data and writes
 * intent extras with ORDER_ID, so changing one value alone would split readers from writers.
 */
const val ORDER_ID = "order_id"
const val KEY_ORDER_ID = "order_id"

const val KEY_PAYMENT_METHOD = "payment_method"
const val KEY_DISPERSION_STATUS = "dispersion_status"
const val ORDER_ASSIGNED = "assignForce"
/**
 * Same value as ORDER_UPDATED, so both names match the same push type.
 */
const val TYPE_ORDER_UPDATED = "ordersUpdate"
const val ORDER_UPDATED = "ordersUpdate"
const val ORDER_CANCELED_BY_CMS = "canceledInCms"
const val TYPE_QUEUE_MANAGEMENT = "queueManagement"
const val TYPE_STRICT_ACTIVATION = "strictActivationUpdate"

const val PENALTY_ACTIVE = "aa_penalty_active"
const val PENALTY_DESACTIVE = "aa_penalty_desactive"
const val ACTIVATE_OR_DESACTIVATE = "aa_penalty_activate_deactivate"

/**
 * These statuses are compared against the dispersion_status value of a payment push.
 */
const val PAYMENT_STATUS_REJECTED = "REJECTED"
const val PAYMENT_STATUS_RELEASED = "RELEASED"
const val PAYMENT_STATUS_RELEASED_TO_CASH = "RELEASED_TO_CASH"
const val PAYMENT_STATUS_SUCCESS = "SUCCESS"
const val PAYMENT_STATUS_ERROR = "ERROR"
const val PAYMENT_STATUS_PRODUCTS_INVALID = "PRODUCTS_VALIDATION"
const val PAYMENT_STATUS_TIMEOUT = "MAXIMUM_PAYMENT_TIME"
const val PAYMENT_METHOD_DISPERSION = "DISPERSION"
const val PAYMENT_STATUS_AUTHORIZED = "AUTHORIZED"
const val SK_PAYMENT_NOTIFICATION = "skPaymentNotification"
const val SK_PAYMENT_NOTIFICATION_V2 = "skPaymentNotificationV2"

const val KEY_TIP = "tip"
const val AUTO_ACCEPT_BOOST = "auto_accept_boost"

const val REMOVAL_REASON = "removal_reason"
const val COMPLETION_RATE = "completion_rate"
const val COMPLETION_RATE_THRESHOLD = "completion_rate_threshold"
const val TOTAL_EARNINGS = "total_earnings"
const val KEY_SOUND = "sound"
const val KEY_USER_NAME = "user_name"
const val STOREKEEPER_LEVEL = "storekeeper_level"

const val TYPE_UPDATE_HOME = "updateSoyValvavanHome"
const val TYPE_MISSION = "mission"
const val TYPE_LEAP_STATUS = "leadStatus"
const val TYPE_DOCUMENT_UPDATE = "documentUploadUpdate"
const val TYPE_UPDATE_EMAIL_SUMMARY = "updateChangeEmailSummary"
const val TYPE_UPDATE_CHANGE_PHONE_SUMMARY = "updateChangePhoneSummary"

const val PAYMENT_METHOD_PAYLESS = "PAYLESS"
const val PAYMENT_METHOD_CASH = "CASH"

const val ACTION = "com.valvavan.rennenia.defaultPushBroadcast"
/**
 * Data key whose value selects the push type, for example "mission".
 */
const val PUSH_TYPE = "type"
