/*
 * Defines the picking analytics events. Each nested data class turns screen or product data into
 * an event name plus a flat String-to-String parameter map, built inside its call to the abstract
 * base constructor. Names come from a PickingEvent constant's name, a fixed string or a
 * caller-supplied string. Values are read from ProductModel fields, counts over the order's
 * product list, or plain arguments, and many maps drop empty values with filter before reaching
 * the base. Companion helpers derive the to-do ratio, the product status and the preference type,
 * so several events report those values the same way. Events share no state: each instance keeps
 * the eventName, params and suppliers fixed when it was built.
 */
package com.valvavan.rennenia.managers

import com.valvavan.analytics.models.Supplier
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.rennenia.scanner.ValvavanScanner
import unnamed.ProductDialogPrefs
import unnamed.toDoubleOrZero
import unnamed.toIntOrZero

/**
 * Base for every event: eventName is the string reported, params holds the keys and values exactly
 * as the subclass built them, and suppliers defaults to an empty list. SelectNotFoundProduct is
 * the only subclass here that sets suppliers. Each value is computed to a String during
 * construction, so later changes to a ProductModel do not alter an event already created.
 */
abstract class PickingAnalyticsEvents(
    val eventName: String,
    val params: Map<String, String>,
    val suppliers: List<Supplier> = listOf(),
) {

    /**
     * The name property of these constants is used directly as the event name by SimpleEvent,
     * MedicalPrescriptionEvent, ProductFoundEvent, SelectProductDetailEvent,
     * ViewProductDetailEvent and RecentlyFoundProductEventModel, so renaming a constant changes
     * the string sent. Several names, such as VIEW_SPARKSCAN or SELECT_REFUND, equal the fixed
     * eventName strings of classes below that do not read the enum.
     */
    enum class PickingEvent {
        VIEW_TAB_TO_DO,
        VIEW_TAB_IN_REVISION,
        VIEW_TAB_DONE,
        SELECT_CONFIRM_QUANTITY,
        SELECT_CONFIRM_PHOTO_PRICE_DIFF,
        SELECT_CONFIRM_PRICE,
        SELECT_START_WEIGHTABLES_CASHIER,
        VIEW_TASKS_WEIGHTABLES_CASHIER,
        SELECT_REPORT_WEIGHTABLES,
        SELECT_CONFIRM_PRICE_WEIGHTABLES_CASHIER,
        SELECT_ACTION_WEIGHTABLES_CASHIER,
        SELECT_PRODUCT_DESCRIPTION,
        VIEW_PRODUCT_DESCRIPTION,
        SELECT_PRODUCT_FOUND,
        SELECT_PRODUCT_DETAIL,
        VIEW_PRODUCT_DETAIL,
        SELECT_REPORT_PRICE_DIFF,
        CONFIRM_PRICE_DIFF,
        SELECT_VIEW_PRESCRIPTION,
        VIEW_CHAT_SUPPORT,
        VIEW_PRICE_CONFIRMATION,
        VIEW_SCANNER,
        VIEW_SCANNER_ERROR,
        VIEW_SCANNER_NON_SCANNABLE,
        SCANNER_SUCCESS,
        VIEW_SCANNER_NOT_MATCHED,
        SELECT_SCANNER_FIND_MANUALLY,
        VIEW_REMOVED_PRODUCT,
        SELECT_CHAT_USER,
        VIEW_USER_PREFERENCE_ALERT,
        SELECT_USER_PREFERENCE_ALERT,
        SELECT_CONTINUE_CHAT_USER_ALERT,
        VIEW_USER_PREFERENCE,
        SELECT_USER_PREFERENCE_ACTION,
        VIEW_USER_PREFERENCE_FRICTION_REASONS,
        SELECT_USER_PREF_FRICTION_REASON,
        VIEW_USER_PREFERENCE_NUDGE,
        SELECT_VIEW_TUTORIAL,
        VIEW_TUTORIAL,
        SELECT_WARNING_ALERT,
        SELECT_CHAT_SUPPORT,
        SELECT_PRODUCT_NOT_FOUND,
        SELECT_FIND_SUBSTITUTE,
        SELECT_ORDER_TO_ADD_PRODUCT,
        SELECT_ADD_PRODUCT,
        SELECT_REFUND,
        VIEW_REPLACEMENT_TRAINING,
        SELECT_REPLACEMENT_TRAINING_FINISH,
        VIEW_PENDING_MESSAGES_ALERT,
        SELECT_READ_PENDING_MESSAGES_ALERT,
        SELECT_INFORMATION_TOOLTIP,
        SCAN_SUCCESS_RETRY_NO_ZERO,
        VIEW_KEEP_SEARCHING_SCREEN,
        SELECT_FOUND_ITEM,
        SELECT_BACK,
        VIEW_WEIGHTABLE_WARNING_WEIGHT,
        VIEW_WEIGHTABLE_WARNING_PRICE,
        VIEW_WRONG_REPORT_CONFIRMATION,
        SELECT_WRONG_REPORT,
        VIEW_PAYLESS_QA_REJECT,
        VIEW_PAYLESS_QA,
        SELECT_OPTION_QA,
        VIEW_SCANNER_NUDGE,
        VIEW_SPARKSCAN,
        VIEW_SPARKSCAN_ERROR,
        TOGGLE_SPARKSCAN
    }

    // HELPER
    companion object {

        /**
         * Share of products still to do: the count of isPickingToDo items, as a Double, divided by
         * the list size. With 2 of 8 products to do it returns 0.25. With an empty list the
         * division is 0.0 / 0, which yields NaN rather than throwing.
         */
        private fun calculateToDoRatioOf(products: List<ProductModel>) = products
            .filter {
                it.isPickingToDo()
            }.size.toIntOrZero().toDouble() / products.size

        /**
         * Maps a product to a status label. Only categoryType "change" can be relabelled; every
         * other category, and a "change" product with neither rejection flag, is reported as its
         * categoryType unchanged.
         */
        fun getProductStatus(product: ProductModel): String {
            return when {
                product.categoryType == "change" &&
                    product.isDeclinedAny() -> "PRICE_DIFF_REJECTED"

                // Reached only when the first branch failed, so a "change" product that is both
                // declined and substitution-rejected is reported as PRICE_DIFF_REJECTED.
                product.categoryType == "change" &&
                    product.isSubstitutionRejected() -> "SUBSTITUTION_REJECTED"

                else -> product.categoryType
            }
        }

        fun getUserPreferenceType(productModel: ProductModel): String {
            // A missing preferred product or action reaches the else branch through the
            // empty-string default. The when yields String?, and toString is then called on it, so
            // an unmatched action becomes the text "null" rather than an empty string. Callers'
            // isNotEmpty filters therefore keep USER_PREFERENCE_TYPE. Example: "refund" gives
            // "REFUND", "other" gives "null".
            val preferenceType = when (productModel.preferredProduct?.userPreferenceAction ?: "") {
                "user_chooses" -> "PREFERRED_PRODUCT"
                "shopper_chooses" -> "PICKER_SUBSTITUTES"
                "refund" -> "REFUND"
                else -> null
            }.toString()
            return preferenceType
        }
    }

    /**
     * Carries only the enum name and an empty parameter map, for screens reported without context.
     */
    data class SimpleEvent(
        private val pickingEvent: PickingEvent
    ) : PickingAnalyticsEvents(
        eventName = pickingEvent.name,
        params = mapOf()
    )

    /**
     * The isNotEmpty filter removes any of the three identifiers passed as an empty string, so the
     * event may arrive with fewer than three keys.
     */
    data class MedicalPrescriptionEvent(
        private val pickingEvent: PickingEvent,
        private val orderId: String,
        private val productId: String,
        private val productName: String
    ) : PickingAnalyticsEvents(
        eventName = pickingEvent.name,
        params = mapOf(
            "ORDER_ID" to orderId,
            "PRODUCT_ID" to productId,
            "PRODUCT_NAME" to productName,
        ).filter { it.value.isNotEmpty() }
    )

    /**
     * This map is not filtered, so empty product fields are sent as empty values. PROMOTION_TYPE
     * is "COMBO" for a sub-product and otherwise the text "null", from calling toString on null.
     * PREFERRED_PRODUCT_ID likewise becomes "null" through string interpolation when there is no
     * preferred product.
     */
    data class ProductFoundEvent(
        private val pickingEvent: PickingEvent,
        private val product: ProductModel
    ) : PickingAnalyticsEvents(
        eventName = pickingEvent.name,
        params = mapOf(
            "ORDER_ID" to product.orderId,
            "PRODUCT_ID" to product.productId.toString(),
            "PRODUCT_NAME" to product.name,
            "SALE_TYPE" to product.saleType,
            "PROMOTION_TYPE" to (if (product.isSubProduct) "COMBO" else null).toString(),
            "QUANTITY" to product.totalQuantity.toString(),
            "QUANTITY_UNIT" to product.units.orEmpty(),
            "PRODUCT_PRICE" to product.unitPrice.toString(),
            "TOTAL_PRICE" to product.totalPrice.toString(),
            "EAN" to product.eanCode,
            "PLU" to product.plu,
            "USER_PREFERENCE_TYPE" to getUserPreferenceType(product),
            "PREFERRED_PRODUCT_ID" to "${product.preferredProduct?.productId}",
        )
    )

    /**
     * Combines the checked product's fields with counts over the whole order list.
     * TOTAL_PRODUCTS_TO_DO and ORDER_COMPLETION both receive the same to-do ratio, formatted by
     * String.format with two decimals in the default locale. So 1 of 3 gives "0.33" or "0,33"
     * depending on locale, and an empty list gives "NaN". The final filter drops
     * REPORTED_REAL_PRICE when newPrice keeps its empty default, but "null" texts produced by
     * toString stay.
     */
    data class ProductChecked(
        private val product: ProductModel,
        private val products: List<ProductModel>,
        private val origin: String,
        private val newPrice: String = ""
    ) : PickingAnalyticsEvents(
            eventName = "PRODUCT_CHECKED",
            params = mapOf(
                "ORDER_ID" to product.orderId,
                "PRODUCT_ID" to product.productId.toString(),
                "PRODUCT_NAME" to product.name,
                "SALE_TYPE" to product.saleType,
                "PROMOTION_TYPE" to (if (product.isSubProduct) "COMBO" else null).toString(),
                "QUANTITY" to product.totalQuantity.toString(),
                "QUANTITY_UNIT" to product.units.orEmpty(),
                "PRODUCT_PRICE" to product.unitPrice.toString(),
                "TOTAL_PRICE" to product.totalPrice.toString(),
                "EAN" to product.eanCode,
                "PLU" to product.plu,
                "USER_PREFERENCE_TYPE" to getUserPreferenceType(product),
                "PREFERRED_PRODUCT_ID" to "${product.preferredProduct?.productId}",
                "TOTAL_PRODUCTS_TO_DO" to "%.2f".format(calculateToDoRatioOf(products)),
                "TOTAL_PRODUCTS_IN_REVIEW" to products
                    .count {
                        it.isPickingInReview()
                    }.toIntOrZero().toString(),
                "TOTAL_PRODUCTS_DONE" to products
                    .count {
                        it.isPickingDone()
                    }.toIntOrZero().toString(),
                "ORDER_COMPLETION" to "%.2f".format(calculateToDoRatioOf(products)),
                "PRODUCTS_ADDED" to products
                    .count {
                        // A product counts as added only when it is both done and
                        // isFoundOrAddedWithZeroQuantity holds.
                        it.isPickingDone() && it.isFoundOrAddedWithZeroQuantity()
                    }.toIntOrZero().toString(),
                "PRODUCTS_REMOVED" to products
                    .count {
                        it.isRemovedCategory()
                    }.toIntOrZero().toString(),
                "PRODUCTS_SUBSTITUTED" to products
                    .count {
                        // Products flagged isReplacedProduct are excluded here, whereas
                        // SelectLastReviewConfirmProduct counts every open substitution.
                        it.hasOpenSubstitution() && !it.isReplacedProduct
                    }.toIntOrZero().toString(),
                "PICKING_STATE" to product.pickingState,
                "SOURCE" to origin,
                "REPORTED_REAL_PRICE" to newPrice,
            ).filter { it.value.isNotEmpty() }
    )

    /**
     * The FAQ events use a lowercase "order_id" key while many other events use "ORDER_ID". Keys
     * are sent as written, so the two spellings are distinct parameters. No filter is applied, so
     * empty arguments are still sent as keys with empty values.
     */
    data class ViewFrequentQuestionPage(
        private val orderId: String,
        private val productId: String,
        private val storeType: String,
        private val vertical: String,
        private val faq: String
    ) : PickingAnalyticsEvents(
        eventName = "VIEW_FAQ",
        params = mutableMapOf(
            "order_id" to orderId,
            "PRODUCT_ID" to productId,
            "STORE_TYPE" to storeType,
            "VERTICAL" to vertical,
            "FAQ" to faq,
        )
    )

    /**
     * Same four keys as ViewFrequentQuestionPage without FAQ, also unfiltered.
     */
    data class SelectFrequentQuestion(
        private val orderId: String,
        private val productId: String,
        private val storeType: String,
        private val vertical: String,
    ) : PickingAnalyticsEvents(
        eventName = "SELECT_FAQ",
        params = mutableMapOf(
            "order_id" to orderId,
            "PRODUCT_ID" to productId,
            "STORE_TYPE" to storeType,
            "VERTICAL" to vertical,
        )
    )

    /**
     * isHelpful already arrives as a String and is forwarded unchanged, alongside the FAQ it
     * refers to.
     */
    data class SelectIsHelpful(
        private val orderId: String,
        private val productId: String,
        private val storeType: String,
        private val vertical: String,
        private val isHelpful: String,
        private val faq: String,
    ) : PickingAnalyticsEvents(
        eventName = "SELECT_IS_HEPFUL",
        params = mutableMapOf(
            "order_id" to orderId,
            "PRODUCT_ID" to productId,
            "STORE_TYPE" to storeType,
            "VERTICAL" to vertical,
            "IS_HELPFUL" to isHelpful,
            "FAQ" to faq
        )
    )

    /**
     * Shares the four unfiltered keys of SelectFrequentQuestion under its own event name.
     */
    data class SelectReportBadQuality(
        private val orderId: String,
        private val productId: String,
        private val storeType: String,
        private val vertical: String,
    ) : PickingAnalyticsEvents(
        eventName = "SELECT_REPORT_BAD_QUALITY",
        params = mutableMapOf(
            "order_id" to orderId,
            "PRODUCT_ID" to productId,
            "STORE_TYPE" to storeType,
            "VERTICAL" to vertical,
        )
    )

    /**
     * SCANNER is the scanner's runtime class simple name, uppercased: a class named CameraScanner
     * would be sent as "CAMERASCANNER". An anonymous class has an empty simple name, which is sent
     * as an empty value because this map is not filtered.
     */
    data class ViewSparkScan(
        private val orderId: String,
        private val scanner: ValvavanScanner,
        private val storeKeeperId: String,
    ) : PickingAnalyticsEvents(
        eventName = "VIEW_SPARKSCAN",
        params = mapOf(
            "ORDER_ID" to orderId,
            "SCANNER" to scanner.javaClass.simpleName.uppercase(),
            "STOREKEEPER_ID" to storeKeeperId
        )
    )

    /**
     * The type key is built as "type".uppercase(), giving "TYPE". The scanner name is derived the
     * same way as in ViewSparkScan.
     */
    data class ViewSparkScanError(
        private val orderId: String,
        private val type: String,
        private val scanner: ValvavanScanner,
        private val storeKeeperId: String
    ) : PickingAnalyticsEvents(
        eventName = "VIEW_SPARKSCAN_ERROR",
        params = mapOf(
            "ORDER_ID" to orderId,
            "type".uppercase() to type,
            "SCANNER" to scanner.javaClass.simpleName.uppercase(),
            "STOREKEEPER_ID" to storeKeeperId
        )
    )

    /**
     * The visibility flag is sent as "on" or "off", not as the "true"/"false" text that
     * Boolean.toString gives in other events.
     */
    data class ToggleSparkScan(
        private val orderId: String,
        private val isVisible: Boolean,
        private val storeKeeperId: String
    ) : PickingAnalyticsEvents(
        eventName = "TOGGLE_SPARKSCAN",
        params = mapOf(
            "ORDER_ID" to orderId,
            "STATE" to if (isVisible) "on" else "off",
            "STOREKEEPER_ID" to storeKeeperId
        )
    )


    /**
     * Shares most of ProductChecked's keys and counts but has no ORDER_ID or PREFERRED_PRODUCT_ID.
     * The source is sent under the key "kEY_SOURCE" exactly as spelled. The filter drops empty
     * values, so an empty source removes that key.
     */
    data class SelectProductRefund(
        private val product: ProductModel,
        private val products: List<ProductModel>,
        private val source: String
    ) : PickingAnalyticsEvents(
        eventName = "SELECT_REFUND",
        params = mapOf(
            "PRODUCT_ID" to product.productId.toString(),
            "PRODUCT_NAME" to product.name,
            "SALE_TYPE" to product.saleType,
            "PROMOTION_TYPE" to (if (product.isSubProduct) "COMBO" else null).toString(),
            "QUANTITY" to product.totalQuantity.toString(),
            "QUANTITY_UNIT" to product.units.orEmpty(),
            "PRODUCT_PRICE" to product.unitPrice.toString(),
            "TOTAL_PRICE" to product.totalPrice.toString(),
            "EAN" to product.eanCode,
            "PLU" to product.plu,
            "USER_PREFERENCE_TYPE" to getUserPreferenceType(product),
            "TOTAL_PRODUCTS_TO_DO" to "%.2f".format(calculateToDoRatioOf(products)),
            "TOTAL_PRODUCTS_IN_REVIEW" to products
                .count {
                    it.isPickingInReview()
                }.toIntOrZero().toString(),
            "TOTAL_PRODUCTS_DONE" to products
                .count {
                    it.isPickingDone()
                }.toIntOrZero().toString(),
            "ORDER_COMPLETION" to "%.2f".format(calculateToDoRatioOf(products)),
            "PRODUCTS_ADDED" to products
                .count {
                    it.isPickingDone() && it.isFoundOrAddedWithZeroQuantity()
                }.toIntOrZero().toString(),
            "PRODUCTS_REMOVED" to products
                .count {
                    it.isRemovedCategory()
                }.toIntOrZero().toString(),
            "PRODUCTS_SUBSTITUTED" to products
                .count {
                    it.hasOpenSubstitution() && !it.isReplacedProduct
                }.toIntOrZero().toString(),
            "kEY_SOURCE" to source,
        ).filter { it.value.isNotEmpty() }
    )

    /**
     * PRODUCT_ID here is orderProductId, not productId as in most product events. After filtering,
     * an empty order id or orderProductId is dropped, while a missing preferred product still
     * yields "null".
     */
    data class ViewUserPreferenceNudge(
        private val productModel: ProductModel
    ) : PickingAnalyticsEvents(
        eventName = "VIEW_USER_PREFERENCE_NUDGE",
        params = mutableMapOf(
            "order_id" to productModel.orderId,
            "PRODUCT_ID" to productModel.orderProductId,
            "PREFERRED_PRODUCT_ID" to "${productModel.preferredProduct?.productId}",
            "USER_PREFERENCE_TYPE" to getUserPreferenceType(productModel)
        ).filter { it.value.isNotEmpty() }
    )

    /**
     * Counts are recomputed inline rather than through calculateToDoRatioOf. ORDER_COMPLETION
     * divides the to-do count by the list size and uses Double.toString without formatting, so 1
     * of 3 gives "0.3333333333333333" and an empty list gives "NaN". PRODUCTS_SUBSTITUTED counts
     * every open substitution, replaced products included. No filter runs, so every key is always
     * present.
     */
    data class SelectLastReviewConfirmProduct(
        private val productsList: MutableList<ProductModel>,
        private val isInitializer: Boolean,
        private val isRefund: Boolean,
        private val isSubstitution: Boolean,
        private val isConfirmModification: Boolean,
        private val productId: String,
        private val orderId: String
    ) : PickingAnalyticsEvents(
        eventName = "SELECT_LAST_REVIEW_CONFIRM_PRODUCT",
        params = mapOf(
            "TOTAL_PRODUCTS_TO_DO" to productsList.count { it.isPickingToDo() }.toIntOrZero().toString(),
            "TOTAL_PRODUCTS_IN_REVIEW" to productsList.count { it.isPickingInReview() }.toIntOrZero().toString(),
            "TOTAL_PRODUCTS_DONE" to productsList.count { it.isPickingDone() }.toIntOrZero().toString(),
            "ORDER_COMPLETION" to (productsList.count { it.isPickingToDo() }.toIntOrZero().toDouble() / productsList.size.toIntOrZero()).toString(),
            "PRODUCTS_ADDED" to productsList.count { it.isPickingDone() && it.isFoundOrAddedWithZeroQuantity() }.toIntOrZero().toString(),
            "PRODUCTS_REMOVED" to productsList.count { it.isRemovedCategory() }.toIntOrZero().toString(),
            "PRODUCTS_SUBSTITUTED" to productsList.count { it.hasOpenSubstitution() }.toIntOrZero().toString(),
            "TIMER_STATE" to if (isInitializer) "started" else "finished",
            "PRODUCT_ACTION" to when {
                // isRefund is checked first, so when both flags are true the action is
                // confirm_refund. With neither flag true, the action falls to
                // confirm_modification.
                isRefund -> "confirm_refund"
                isSubstitution -> "confirm_substitution"
                else -> "confirm_modification"
            },
            "ORDER_ID" to orderId,
            "PRODUCT_ID" to productId
        )
    )

    /**
     * Forwards limitSuppliers to the base as suppliers. PROMOTION_TYPE uses "PRODUCT" rather than
     * "null" for non-combos. The filter removes empty values, such as a missing formatUnits, and
     * also an empty source.
     */
    data class SelectNotFoundProduct(
        private val productModel: ProductModel,
        private val source: String,
        private val limitSuppliers: List<Supplier> = listOf()
    ) : PickingAnalyticsEvents(
        eventName = "SELECT_PRODUCT_NOT_FOUND",
        params = mutableMapOf(
            "order_id" to productModel.orderId,
            "PRODUCT_ID" to productModel.productId.toString(),
            "PRODUCT_NAME" to productModel.name,
            "PRODUCT_VOLUME" to productModel.formatUnits.orEmpty(),
            "SALE_TYPE" to productModel.saleType,
            "PROMOTION_TYPE" to (if (productModel.isSubProduct) "COMBO" else "PRODUCT"),
            "QUANTITY" to (productModel.totalQuantity).toString(),
            "QUANTITY_UNIT" to if (ProductDialogPrefs.isUnit(
                    productModel.saleType
                )
            ) {
                "UNIT"
            } else {
                // When ProductDialogPrefs.isUnit rejects the sale type, the unit type is sent
                // lowercased; for example, "KG" would be sent as "kg".
                productModel.unitType.lowercase()
            },
            "PRODUCT_PRICE" to productModel.unitPrice.toString(),
            "TOTAL_PRICE" to productModel.totalPrice.toString(),
            "EAN" to productModel.eanCode,
            "PLU" to productModel.plu,
            "USER_PREFERENCE_TYPE" to getUserPreferenceType(productModel),
            "SOURCE" to source,
            "order_product_id" to productModel.orderProductId,
        ).filter { it.value.isNotEmpty() },
        suppliers = limitSuppliers
    )

    /**
     * The map is not filtered, so WEIGHABLE_TOTAL_PRICE_REPORTED is always present and is an empty
     * string when no weighable total was reported. PRODUCT_STATUS comes from getProductStatus, the
     * same label that ViewProductDetailEvent reports.
     */
    data class SelectConfirmQuantity(
        private val product: ProductModel,
        private val reportedQuantity: Double,
        private val quantityUnit: String,
        private val weighableTotalPriceReported: Double? = null,
        private val source: String = ""
    ) : PickingAnalyticsEvents(
        eventName = "SELECT_CONFIRM_QUANTITY",
        params = mapOf(
            "PRODUCT_ID" to product.productId.toString(),
            "PRODUCT_NAME" to product.name,
            "SALE_TYPE" to product.saleType,
            "PROMOTION_TYPE" to (if (product.isSubProduct) "COMBO" else "PRODUCT"),
            "EAN" to product.eanCode,
            "PLU" to product.plu,
            "QUANTITY_REPORTED" to reportedQuantity.toString(),
            "QUANTITY_UNIT" to quantityUnit,
            "PRODUCT_PRICE" to (
                if (ProductDialogPrefs.startsWithW(product.unitType)) {
                    weighableTotalPriceReported.toDoubleOrZero().toString()
                } else {
                    product.unitPrice.toString()
                }
                ),
            "WEIGHABLE_TOTAL_PRICE_REPORTED" to (weighableTotalPriceReported?.toString() ?: ""),
            "SOURCE" to source,
            "PRODUCT_STATUS" to getProductStatus(product),
        )
    )

    /**
     * Same product fields as ScannerSuccess and ViewScannerNonScannable, with the scanner name
     * passed in as a plain String rather than derived from a scanner instance.
     */
    data class SelectScannerFindManually(
        private val productModel: ProductModel,
        private val source: String,
        private val orderId: String,
        private val scanner: String
    ) : PickingAnalyticsEvents(
        eventName = "SELECT_SCANNER_FIND_MANUALLY",
        params = mapOf(
            "PRODUCT_ID" to productModel.productId.toString(),
            "PRODUCT_NAME" to productModel.name,
            "SALE_TYPE" to productModel.saleType,
            "PROMOTION_TYPE" to (if (productModel.isSubProduct) "COMBO" else null).toString(),
            "EAN" to productModel.eanCode,
            "PLU" to productModel.plu,
            "SOURCE" to source,
            "ORDER_ID" to orderId,
            "SCANNER" to scanner,
        )
    )

    /**
     * Uses orderProductId as PRODUCT_ID and category as PRODUCT_CORRIDOR. Empty values are
     * filtered out, but "null" from a missing preferred product is kept.
     */
    data class SelectProductDetailEvent(
        private val pickingEvent: PickingEvent,
        private val productModel: ProductModel
    ) : PickingAnalyticsEvents(
        eventName = pickingEvent.name,
        params = mutableMapOf(
            "PRODUCT_ID" to productModel.orderProductId,
            "order_id" to productModel.orderId,
            "PRODUCT_NAME" to productModel.name,
            "USER_PREFERENCE_TYPE" to getUserPreferenceType(productModel),
            "PREFERRED_PRODUCT_ID" to "${productModel.preferredProduct?.productId}",
            "PRODUCT_CORRIDOR" to productModel.category,
        ).filter { it.value.isNotEmpty() }
    )

    /**
     * The fullest product payload: it adds the derived PRODUCT_STATUS, PICKING_STATE and
     * PRICE_DIFF_STATE. PRICE_DIFF_STATE becomes empty when priceDifferenceState is null, and the
     * filter then drops it.
     */
    data class ViewProductDetailEvent(
        private val pickingEvent: PickingEvent,
        private val productModel: ProductModel,
        private val source: String
    ) : PickingAnalyticsEvents(
        eventName = pickingEvent.name,
        params = mutableMapOf(
            "order_id" to productModel.orderId,
            "PRODUCT_STATUS" to getProductStatus(productModel),
            "PRODUCT_ID" to productModel.orderProductId,
            "PRODUCT_NAME" to productModel.name,
            "PRODUCT_VOLUME" to productModel.formatUnits.orEmpty(),
            "SALE_TYPE" to productModel.saleType,
            "PROMOTION_TYPE" to (if (productModel.isSubProduct) "COMBO" else "PRODUCT"),
            "QUANTITY" to (productModel.totalQuantity).toString(),
            "QUANTITY_UNIT" to if (ProductDialogPrefs.isUnit(
                    productModel.saleType
                )
            ) {
                "UNIT"
            } else {
                productModel.unitType.lowercase()
            },
            "PRODUCT_PRICE" to productModel.unitPrice.toString(),
            "TOTAL_PRICE" to productModel.totalPrice.toString(),
            "EAN" to productModel.eanCode,
            "PLU" to productModel.plu,
            "USER_PREFERENCE_TYPE" to getUserPreferenceType(productModel),
            "PREFERRED_PRODUCT_ID" to "${productModel.preferredProduct?.productId}",
            "SOURCE" to source,
            "PICKING_STATE" to productModel.pickingState,
            "PRICE_DIFF_STATE" to productModel.priceDifferenceState.orEmpty(),
        ).filter { it.value.isNotEmpty() },
    )

    /**
     * One class serves two event names: isErrorEvent selects VIEW_SCANNER_ERROR, otherwise
     * VIEW_SCANNER. The map is filled with put calls so that optional keys can be left out rather
     * than sent empty.
     */
    data class ViewScanner(
        private val product: ProductModel?,
        private val source: String,
        private val scanner: String,
        private val isFallback: Boolean,
        private val fallbackFlow: String?,
        private val isErrorEvent: Boolean,
        private val orderId: String
    ) : PickingAnalyticsEvents(
        eventName = if (isErrorEvent) "VIEW_SCANNER_ERROR"
        else "VIEW_SCANNER",
        params = mutableMapOf<String, String>().apply {
            put("SOURCE", source)
            put("SCANNER", scanner)
            put("IS_FALLBACK", isFallback.toString())
            put("ORDER_ID", orderId)
            // FALLBACK_FLOW is added only for a non-null flow; an empty string is still added.
            if (fallbackFlow != null) put("FALLBACK_FLOW", fallbackFlow)
            // Product keys are added only when a product is given. Without one, the event carries
            // the four base keys and possibly FALLBACK_FLOW.
            if (product != null) {
                put("PRODUCT_ID", product.productId.toString())
                put("PRODUCT_NAME", product.name)
                put("EAN", product.eanCode)
                put("PLU", product.plu)
                put("QUANTITY", product.totalQuantity.toString())
                put("QUANTITY_UNIT", product.units.orEmpty())
                put("PRODUCT_PRICE", product.unitPrice.toString())
            }
        }
    )

    /**
     * A product confirmed in the order screen with the scanner; interactionType is sent as the
     * event name.
     */
    data class SelectConfirmProductEvent(
        private val productFound: ProductModel,
        private val interactionType: String,
        private val orderId: String,
        private val scannerName: String,
        private val isScannerEnabled: Boolean
    ) : PickingAnalyticsEvents(
        eventName = interactionType,
        params = mapOf(
            "ORDER_ID" to orderId,
            "PRODUCT_ID" to productFound.productId.toString(),
            "PRODUCT_NAME" to productFound.name,
            "EAN" to productFound.eanCode,
            "PLU" to productFound.plu,
            "SCANNER" to scannerName,
            "IS_SCANNER_ENABLED" to isScannerEnabled.toString(),
        )
    )

    data class SelectContinueOrderEvent(
        private val orderId: String
    ) : PickingAnalyticsEvents(
        eventName = "SELECT_CONTINUE_ORDER",
        params = mapOf("ORDER_ID" to orderId)
    )

    /**
     * FROM_SPARK_SCAN defaults to false and is sent as "false", so callers outside the spark-scan
     * path can omit it.
     */
    data class ScannerSuccess(
        private val productModel: ProductModel,
        private val source: String,
        private val orderId: String,
        private val scanner: String,
        private val fromSparkScan: Boolean = false
    ) : PickingAnalyticsEvents(
        eventName = "SCANNER_SUCCESS",
        params = mapOf(
            "PRODUCT_ID" to productModel.productId.toString(),
            "PRODUCT_NAME" to productModel.name,
            "SALE_TYPE" to productModel.saleType,
            "PROMOTION_TYPE" to (if (productModel.isSubProduct) "COMBO" else null).toString(),
            "EAN" to productModel.eanCode,
            "PLU" to productModel.plu,
            "SOURCE" to source,
            "ORDER_ID" to orderId,
            "SCANNER" to scanner,
            "FROM_SPARK_SCAN" to fromSparkScan.toString(),
        )
    )

    /**
     * Same keys as SelectScannerFindManually; PROMOTION_TYPE again falls back to the text "null"
     * for non-combo products.
     */
    data class ViewScannerNonScannable(
        private val productModel: ProductModel,
        private val source: String,
        private val orderId: String,
        private val scanner: String
    ) : PickingAnalyticsEvents(
        eventName = "VIEW_SCANNER_NON_SCANNABLE",
        params = mapOf(
            "PRODUCT_ID" to productModel.productId.toString(),
            "PRODUCT_NAME" to productModel.name,
            "SALE_TYPE" to productModel.saleType,
            "PROMOTION_TYPE" to (if (productModel.isSubProduct) "COMBO" else null).toString(),
            "EAN" to productModel.eanCode,
            "PLU" to productModel.plu,
            "SOURCE" to source,
            "ORDER_ID" to orderId,
            "SCANNER" to scanner,
        )
    )

    data class SelectChatUserEvent(
        private val source: String,
    ) : PickingAnalyticsEvents(
        eventName = "SELECT_CHAT_USER",
        params = mapOf(
            "SOURCE" to source
        )
    )

    /**
     * The user-preference screens send the raw userPreferenceAction uppercased instead of
     * getUserPreferenceType's mapping. So "user_chooses" is sent as "USER_CHOOSES", not
     * "PREFERRED_PRODUCT", and a null action gives an empty value, which is kept because these
     * maps are not filtered.
     */
    data class ViewUserPreference(
        private val orderId: String,
        private val productModel: ProductModel
    ) : PickingAnalyticsEvents(
        eventName = "VIEW_USER_PREFERENCE",
        params = mapOf(
            "order_id" to orderId,
            "PRODUCT_ID" to productModel.productId.toString(),
            "USER_PREFERENCE_TYPE" to (productModel.userPreferenceAction ?: "").uppercase(),
            "PREFERRED_PRODUCT_ID" to "${productModel.preferredProduct?.productId}"
        )
    )

    data class ViewUserPreferenceFrictionReasons(
        private val orderId: String,
        private val productModel: ProductModel
    ) : PickingAnalyticsEvents(
        eventName = "VIEW_USER_PREFERENCE_FRICTION_REASONS",
        params = mapOf(
            "order_id" to orderId,
            "PRODUCT_ID" to productModel.productId.toString(),
            "USER_PREFERENCE_TYPE" to (productModel.userPreferenceAction ?: "").uppercase(),
            "PREFERRED_PRODUCT_ID" to "${productModel.preferredProduct?.productId}"
        )
    )

    /**
     * reasonDescription is sent unchanged as REASON_TO_NOT_COMPLY, next to the same preference
     * keys as ViewUserPreference.
     */
    data class SelectUserPreferenceFrictionReason(
        private val orderId: String,
        private val productModel: ProductModel,
        private val reasonDescription: String
    ) : PickingAnalyticsEvents(
        eventName = "SELECT_USER_PREF_FRICTION_REASON",
        params = mapOf(
            "order_id" to orderId,
            "PRODUCT_ID" to productModel.productId.toString(),
            "USER_PREFERENCE_TYPE" to (productModel.userPreferenceAction ?: "").uppercase(),
            "PREFERRED_PRODUCT_ID" to "${productModel.preferredProduct?.productId}",
            "REASON_TO_NOT_COMPLY" to reasonDescription
        )
    )

    data class SelectUserPreferenceAction(
        private val orderId: String,
        private val productModel: ProductModel,
        private val actionSelected: String
    ) : PickingAnalyticsEvents(
        eventName = "SELECT_USER_PREFERENCE_ACTION",
        params = mapOf(
            "order_id" to orderId,
            "PRODUCT_ID" to productModel.productId.toString(),
            "USER_PREFERENCE_TYPE" to (productModel.userPreferenceAction ?: "").uppercase(),
            "PREFERRED_PRODUCT_ID" to "${productModel.preferredProduct?.productId}",
            "ACTION_SELECTED" to actionSelected,
        )
    )

    data class SelectUserPreferenceAlertEvent(
        private val orderId: String,
        private val productModel: ProductModel
    ) : PickingAnalyticsEvents(
        eventName = "SELECT_USER_PREFERENCE_ALERT",
        params = mapOf(
            "order_id" to orderId,
            "PRODUCT_ID" to productModel.productId.toString(),
            "USER_PREFERENCE_TYPE" to (productModel.userPreferenceAction ?: "").uppercase(),
            "PREFERRED_PRODUCT_ID" to "${productModel.preferredProduct?.productId}"
        )
    )

    data class SelectContinueChatUserAlertEvent(
        private val orderId: String,
        private val productModel: ProductModel
    ) : PickingAnalyticsEvents(
        eventName = "SELECT_CONTINUE_CHAT_USER_ALERT",
        params = mapOf(
            "order_id" to orderId,
            "PRODUCT_ID" to productModel.productId.toString(),
            "USER_PREFERENCE_TYPE" to (productModel.userPreferenceAction ?: "").uppercase(),
            "PREFERRED_PRODUCT_ID" to "${productModel.preferredProduct?.productId}"
        )
    )

    data class ViewUserPreferencesAlertEvent(
        private val orderId: String,
        private val productModel: ProductModel
    ) : PickingAnalyticsEvents(
        eventName = "VIEW_USER_PREFERENCE_ALERT",
        params = mapOf(
            "order_id" to orderId,
            "PRODUCT_ID" to productModel.productId.toString(),
            "USER_PREFERENCE_TYPE" to (productModel.userPreferenceAction ?: "").uppercase(),
            "PREFERRED_PRODUCT_ID" to "${productModel.preferredProduct?.productId}"
        )
    )

    /**
     * ORDER_ID holds the whole list rendered by List.toString, so ids "1" and "2" are sent as "[1,
     * 2]" and an empty list as "[]". SOURCE is chosen from the Boolean.
     */
    data class SelectChatSupport(
        private val orderIds: List<String>,
        private val sourceIsGroceryList: Boolean
    ) : PickingAnalyticsEvents(
        eventName = "SELECT_CHAT_SUPPORT",
        params = mapOf(
            "ORDER_ID" to orderIds.toString(),
            "SOURCE" to if (sourceIsGroceryList) "GROCERY_LIST" else "PRODUCT_DETAIL"
        )
    )

    /**
     * Reports only the lowercase order_id key, unfiltered.
     */
    data class SelectOfferPossibleSubstitute (
        private val orderId: String,
    ): PickingAnalyticsEvents(
        eventName = "SELECT_OFFER_POSSIBLE_SUBSTITUTE",
        params = mapOf(
            "order_id" to orderId,
        )
    )

    /**
     * clientId is a Long converted with toString; no filter runs, so both keys are always sent.
     */
    data class ViewPendingMessagesAlert(
        private val orderId: String,
        private val clientId: Long
    ) : PickingAnalyticsEvents(
        eventName = "VIEW_PENDING_MESSAGES_ALERT",
        params = mutableMapOf(
            "order_id" to orderId,
            "CLIENT_ID" to clientId.toString()
        )
    )

    data class SelectReadPendingMessagesAlert(
        private val orderId: String,
        private val clientId: Long
    ) : PickingAnalyticsEvents(
        eventName = "SELECT_READ_PENDING_MESSAGES_ALERT",
        params = mutableMapOf(
            "order_id" to orderId,
            "CLIENT_ID" to clientId.toString()
        )
    )

    /**
     * The replacement training pair reports only the lowercase order_id key, without filtering.
     */
    data class ViewReplacementTraining(
        private val orderId: String
    ) : PickingAnalyticsEvents(
        eventName = "VIEW_REPLACEMENT_TRAINING",
        params = mutableMapOf(
            "order_id" to orderId
        )
    )

    data class SelectReplacementTrainingFinish(
        private val orderId: String
    ) : PickingAnalyticsEvents(
        eventName = "SELECT_REPLACEMENT_TRAINING_FINISH",
        params = mutableMapOf(
            "order_id" to orderId
        )
    )

    /**
     * Neither argument is filtered, so empty strings are sent as empty values.
     */
    data class SelectInformationTooltip(
        private val informationType: String,
        private val source: String
    ) : PickingAnalyticsEvents(
        eventName = "SELECT_INFORMATION_TOOLTIP",
        params = mutableMapOf(
            "INFORMATION_TYPE" to informationType,
            "SOURCE" to source
        )
    )

    /**
     * The filter removes the only key when orderId is empty, leaving an empty parameter map.
     */
    data class SelectAddProduct(
        private val orderId: String,
    ) : PickingAnalyticsEvents(
        eventName = "SELECT_ADD_PRODUCT",
        params = mutableMapOf(
            "order_id" to orderId,
        ).filter { it.value.isNotEmpty() }
    )

    data class ViewKeepSearchingScreen(
        private val storeKeeperId: String,
        private val orderId: String,
        private val storeId: String,
        private val productId: String,
        private val type: String,
        private val alertLevel: String?,
    ) : PickingAnalyticsEvents(
        eventName = "VIEW_KEEP_SEARCHING_SCREEN",
        params = mapOf(
            "STOREKEEPER_ID" to storeKeeperId,
            "ORDER_ID" to orderId,
            "STORE_ID" to storeId,
            "PRODUCT_ID" to productId,
            "FOUND_PRODUCT_TYPE" to type,
            "FOUND_PRODUCT_ALERT_LEVEL" to (alertLevel ?: ""),
        )
    )

    /**
     * productId is a Long, so its string is never empty; only an empty orderId can be filtered
     * out.
     */
    data class SelectFindSubstitute(
        private val productId: Long,
        private val orderId: String,
    ) : PickingAnalyticsEvents(
        eventName = "SELECT_FIND_SUBSTITUTE",
        params = mapOf(
            "order_id" to orderId,
            "PRODUCT_ID" to productId.toString(),
        ).filter { it.value.isNotEmpty() }
    )

    /**
     * The substitute-flow events take the confidence and stock-out values already rendered as
     * Strings and send them unchanged. Across this group the order key alternates between ORDER_ID
     * and order_id.
     */
    data class SelectMoreOptions(
        private val orderId: String,
        private val highConfidenceSubstitute: String,
        private val productStockOut: String,
    ) : PickingAnalyticsEvents(
        eventName = "SELECT_VIEW_MORE_OPTIONS",
        params = mapOf(
            "ORDER_ID" to orderId,
            "HIGH_CONFIDENCE_SUBSTITUTE" to highConfidenceSubstitute,
            "PRODUCT_STOCK_OUT" to productStockOut
        )
    )

    data class SelectSelectSubstitute(
        private val orderId: String,
    ) : PickingAnalyticsEvents(
        eventName = "SELECT_SELECT_SUBSTITUTE",
        params = mapOf(
            "order_id" to orderId,
        )
    )

    data class SelectScanSubstitute(
        private val orderId: String,
        private val highConfidenceSubstitute: String,
        private val productStockOut: String,
    ) : PickingAnalyticsEvents(
        eventName = "SELECT_SCAN_SUBSTITUTE",
        params = mapOf(
            "ORDER_ID" to orderId,
            "HIGH_CONFIDENCE_SUBSTITUTE" to highConfidenceSubstitute,
            "PRODUCT_STOCK_OUT" to productStockOut
        )
    )

    data class ViewOfferSubstituteScreen(
        private val orderId: String,
    ) : PickingAnalyticsEvents(
        eventName = "VIEW_OFFER_SUBSTITUTE_SCREEN",
        params = mapOf(
            "order_id" to orderId,
        )
    )

    /**
     * productInfo is sent as OFFERED_PRODUCT, the single-product counterpart of
     * ViewOfferSubstituteList's OFFERED_PRODUCTS.
     */
    data class ViewHighConfidenceReplacementScreen(
        private val orderId: String,
        private val highConfidenceSubstitute: String,
        private val productStockOut: String,
        private val productInfo: String,
    ) : PickingAnalyticsEvents(
        eventName = "VIEW_HIGH_CONFIDENCE_REPLACEMENT_SCREEN",
        params = mapOf(
            "ORDER_ID" to orderId,
            "HIGH_CONFIDENCE_SUBSTITUTE" to highConfidenceSubstitute,
            "PRODUCT_STOCK_OUT" to productStockOut,
            "OFFERED_PRODUCT" to productInfo,
        )
    )

    /**
     * Only the stock-out product's name is read from its model; the offered products arrive as one
     * preformatted String.
     */
    data class ViewOfferSubstituteList(
        private val orderId: String,
        private val productStockOut: ProductModel,
        private val dataProductSubstitute: String,
    ) : PickingAnalyticsEvents(
        eventName = "VIEW_OFFER_SUBSTITUTE_LIST",
        params = mapOf(
            "ORDER_ID" to orderId,
            "OFFERED_PRODUCTS" to dataProductSubstitute,
            "NAME_OF_STOCK_OUT_PRODUCT" to productStockOut.name,
        )
    )

    /**
     * The event name comes from the given PickingEvent, so the same three parameters can be
     * reported under different names. storeId is converted with toString.
     */
    data class RecentlyFoundProductEventModel(
        private val orderId: String,
        private val productModel: ProductModel,
        private val event: PickingEvent
    ): PickingAnalyticsEvents(
        eventName = event.name,
        params = mapOf(
            "order_id" to orderId,
            "STORE_ID" to productModel.storeId.toString(),
            "PRODUCT_ID" to productModel.productId.toString()
        )
    )

    /**
     * ACTION_TAKEN is the enum constant's name, so it is always "CONFIRM" or "CANCEL".
     */
    data class SelectWarningAlert(
        private val title: String,
        private val warningAlertActionTaken: WarningAlertActionTaken,
    ) : PickingAnalyticsEvents(
        eventName = "SELECT_WARNING_ALERT",
        params = mapOf(
            "ALERT_COPY" to title,
            "ACTION_TAKEN" to warningAlertActionTaken.name
        )
    )

    /**
     * Weight values go through Double.toString, so 1.5 is sent as "1.5" and 2.0 as "2.0". The
     * ratio is sent exactly as the caller formatted it.
     */
    data class ViewWeightableWarningWeight(
        private val orderId: String,
        private val productId: Long,
        private val weightInserted: Double,
        private val maxWeightLimit: Double,
        private val minWeightLimit: Double,
        private val ratio: String,
    ) : PickingAnalyticsEvents(
        eventName = "VIEW_WEIGHTABLE_WARNING_WEIGHT",
        params = mapOf(
            "ORDER_ID" to orderId,
            "PRODUCT_ID" to productId.toString(),
            "KEY_WEIGHT_INSERTED" to weightInserted.toString(),
            "KEY_MAX_WEIGHT_LIMIT" to maxWeightLimit.toString(),
            "KEY_MIN_WEIGHT_LIMIT" to minWeightLimit.toString(),
            "KEY_RATIO" to ratio
        )
    )

    /**
     * Price values also use Double.toString, so values of ten million or more appear in exponent
     * form; for example, 1.0E7 is sent as "1.0E7".
     */
    data class ViewWeightableWarningPrice(
        private val orderId: String,
        private val productId: Long,
        private val priceInserted: Double,
        private val maxPriceLimit: Double,
    ) : PickingAnalyticsEvents(
        eventName = "VIEW_WEIGHTABLE_WARNING_PRICE",
        params = mapOf(
            "ORDER_ID" to orderId,
            "PRODUCT_ID" to productId.toString(),
            "KEY_PRICE_INSERTED" to priceInserted.toString(),
            "KEY_MAX_PRICE_LIMIT" to maxPriceLimit.toString()
        )
    )

    /**
     * eanScanned is the code actually read, sent beside the expected product's id.
     */
    data class ScanSuccessRetryNoZero(
        private val orderId: String,
        private val productId: Long,
        private val eanScanned: String,
    ) : PickingAnalyticsEvents(
        eventName = "SCAN_SUCCESS_RETRY_NO_ZERO",
        params = mapOf(
            "ORDER_ID" to orderId,
            "PRODUCT_ID" to productId.toString(),
            "SCANNED_PRODUCT_EAN" to eanScanned,
        )
    )

    // SCANNER EVENTS
    data class ViewScannerNotMatch(
        private val productModel: ProductModel,
        private val scannedProductModel: ProductModel,
        private val orderId: String,
        private val scanner: String
    ) : PickingAnalyticsEvents(
        eventName = "VIEW_SCANNER_NOT_MATCHED",
        params = mapOf(
            "PRODUCT_ID" to productModel.productId.toString(),
            "PRODUCT_NAME" to productModel.name,
            "EAN" to productModel.eanCode,
            "PLU" to productModel.plu,
            "SCANNED_PRODUCT_ID" to scannedProductModel.productId.toString(),
            "SCANNED_PRODUCT_NAME" to scannedProductModel.name,
            "SCANNED_PRODUCT_EAN" to scannedProductModel.eanCode,
            "SCANNED_PRODUCT_PLU" to scannedProductModel.plu,
            "ORDER_ID" to orderId,
            "SCANNER" to scanner,
        )
    )

    /**
     * All four identifiers arrive as Strings and are sent unfiltered, so empty ones stay as empty
     * values.
     */
    data class ViewScannerNudge(
        private val storeKeeperId: String,
        private val orderId: String,
        private val productId: String,
        private val storeId: String
    ) : PickingAnalyticsEvents(
        eventName = "VIEW_SCANNER_NUDGE",
        params = mapOf(
            "STOREKEEPER_ID" to storeKeeperId,
            "ORDER_ID" to orderId,
            "PRODUCT_ID" to productId,
            "STORE_ID" to storeId
        )
    )

    /**
     * No filter runs, so an empty description is still sent as an empty PRODUCT_DESCRIPTION.
     */
    data class ViewProductDescription(
        private val productModel: ProductModel
    ) : PickingAnalyticsEvents(
        eventName = "VIEW_PRODUCT_DESCRIPTION",
        params = mapOf(
            "PRODUCT_ID" to productModel.productId.toString(),
            "PRODUCT_NAME" to productModel.name,
            "PRODUCT_DESCRIPTION" to productModel.description
        )
    )

    /**
     * The weight and total price the picker confirmed for a weighed product, sent through
     * Double.toString.
     */
    data class WeightConfirmedEvent(
        private val productModel: ProductModel,
        private val weight: Double,
        private val unit: String,
        private val totalPrice: Double,
    ) : PickingAnalyticsEvents(
        eventName = "WEIGHT_CONFIRMED",
        params = mapOf(
            "ORDER_ID" to productModel.orderId,
            "PRODUCT_ID" to productModel.productId.toString(),
            "PRODUCT_NAME" to productModel.name,
            "SALE_TYPE" to productModel.saleType,
            "WEIGHT" to weight.toString(),
            "QUANTITY_UNIT" to unit,
            "TOTAL_PRICE" to totalPrice.toString(),
        )
    )

    /**
     * SelectWarningAlert sends these constant names as ACTION_TAKEN, so renaming one changes the
     * reported value.
     */
    enum class WarningAlertActionTaken {
        CONFIRM,
        CANCEL
    }
}
