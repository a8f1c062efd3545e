/*
 * Models one product line of an order as Gson fills it from JSON. Most server fields are nullable
 * and reached through getters that replace null with a default, and the same data crosses Android
 * components as a Parcelable. Nested products (suggested, removed, replaced and child products)
 * are OrderProduct themselves, so writeToParcel and CREATOR.createFromParcel recurse into them.
 * Both sides walk the fields in one fixed order, with a 0/1 presence int before each nullable
 * number, boolean, object or list, and they must be edited together. Several checks below compare
 * against literal strings equal to the constants declared here.
 */
package com.valvavan.rennenia.network.models.orders.information

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import unnamed.orFalse
import unnamed.orTrue
import unnamed.toIntOrZero

const val PRODUCT_APPROVAL_STATUS_PENDING = "pending"
const val PRODUCT_APPROVAL_STATUS_PENDING_BY_USER_SUGGESTION = "pending_by_user_suggestion"
const val PRODUCT_APPROVAL_STATUS_APPROVED = "approved"
const val PRODUCT_APPROVAL_STATUS_REJECTED = "rejected"

/**
 * PRICE_DIFFERENCE_PENDING and PRICE_DIFFERENCE_CONFIRMED share their text with
 * PRODUCT_STATUS_DELETED_PENDING and PRODUCT_STATUS_CONFIRMED. A bare string alone therefore does
 * not tell which of these groups it belongs to.
 */
const val PRICE_DIFFERENCE_PENDING = "pending"
const val PRICE_DIFFERENCE_CONFIRMED = "confirmed"
const val PRICE_DIFFERENCE_DECLINED = "declined"
const val PRICE_DIFFERENCE_DECLINED_BY_PHOTO = "declined_by_photo"
const val PRICE_DIFFERENCE_DECLINED_BY_PRODUCT = "declined_by_wrong_product"
const val PRICE_DIFFERENCE_DECLINED_BY_PRICE = "declined_by_wrong_price"
const val PRODUCT_STATUS_CONFIRMED = "confirmed"
const val PRODUCT_STATUS_CHECKED = "checked"
const val PRODUCT_STATUS_DELETED_PENDING = "pending"
const val PRODUCT_STATUS_DELETED = "deleted"

/**
 * This class has no no-argument constructor, so Gson allocates it without running the constructor.
 * As a result, the defaults for pickingState, categoryType, type and the price difference title
 * and message apply only when Kotlin code calls the constructor. Non-null types such as id, name
 * and orderProductId can also end up null when the JSON lacks them. The private underscore fields
 * are read through the getters below.
 */
data class OrderProduct(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("name_highlighted") val nameHighlighted: String?,
    @SerializedName("description") private val _description: String?,
    @SerializedName("unit_type") private val _unitType: String?,
    @SerializedName("quantity") private val _quantity: String?,
    @SerializedName("max_quantity_in_grams") private val _maxQuantityInGrams: Int?,
    @SerializedName("min_quantity_in_grams") private val _minQuantityInGrams: Int?,
    @SerializedName("step_quantity_in_grams") private val _stepQuantityInGrams: Int?,
    @SerializedName("sale_type") private val _saleType: String?,
    @SerializedName("rawImage") val rawImage: String?,
    @SerializedName("imageHigh") val imageHigh: String?,
    @SerializedName("order_product_id") val orderProductId: String,
    @SerializedName("product_id") val productId: Long,
    @SerializedName("units") private val _units: Int?,
    @SerializedName("unit_price") val _unitPrice: String?,
    @SerializedName("total_price") private val mTotalPrice: String?,
    @SerializedName("presentation") val _presentation: String?,
    @SerializedName("total_quantity") private val _totalQuantity: Int?,
    @SerializedName("store_id") val storeId: Int,
    @SerializedName("category") val category: String?,
    @SerializedName("ean") private val _ean: String?,
    @SerializedName("plu") private val _plu: String?,
    @SerializedName("retail_id") private val _retailId: String?,
    @SerializedName("toppings") private val _toppings: List<Toppings>?,
    @SerializedName("price_difference") val priceDifference: String?,
    @SerializedName("price_difference_state") private val _priceDifferenceState: String?,
    @SerializedName("price_difference_photo") private val _priceDifferencePhoto: String?,
    @SerializedName("comments") private val _comments: String?,
    @SerializedName("approval_status") val approvalStatus: String?,
    @SerializedName("product_suggested_by_user") private val _productSuggested: OrderProduct?,
    @SerializedName("requires_medical_prescription") val requireMedicalPrescription: Boolean,
    @SerializedName("category_index") val categoryIndex: Int,
    @SerializedName("product_category_index") val productCategoryIndex: Int,
    @SerializedName("tag") val orderTag: OrderTag?,
    @SerializedName("status") private val _checkStatus: String?,
    @SerializedName("removed_product") val removedProduct: OrderProduct?,
    @SerializedName("preferred_product") val dataPreferredProduct: DataPreferredProduct?,
    @SerializedName("scaled_price") val isScaledPrice: Boolean,
    @SerializedName("picking_status") private val _pickingStatus: String?,
    @SerializedName("max_suggested_price") val maxSuggestedPrice: Double,
    @SerializedName("picking_state") val pickingState: String? = "",
    @SerializedName("category_type") val categoryType: String? = "",
    @SerializedName("type") val type: String? = "",
    @SerializedName("child_products") private val _childProducts: List<OrderProduct>?,
    @SerializedName("replaced_product") val replacedProduct: OrderProduct?,
    @SerializedName("price_difference_title") private val _priceDifferenceTitle: String? = null,
    @SerializedName("price_difference_message") private val _priceDifferenceMessage: String? = null,
    @SerializedName("temporal") private val _temporal: Boolean?,
    @SerializedName("origin") private val _origin: String?,
    @SerializedName("bad_quality_status") val badQualityStatus: String?,
    @SerializedName("done_by") val doneBy: String?,
    @SerializedName("scannable") private val _scannable: Boolean?,
    @SerializedName("substitution_option_selected") val substitutionOptionSelected: String?,
    @SerializedName("valid_ean") private val _validEan: Boolean?,
    @SerializedName("multi_ean") private val listMultiEan: List<String>?,
    @SerializedName("order_product_sale_type") val orderProductSaleType: String?,
    @SerializedName("approximate_quantity") val approximateQuantity: String?,
    @SerializedName("weight_units") val weightUnits: Double?,
    @SerializedName("initial_total_quantity") private val mInitialTotalQuantity: Int?,
    @SerializedName("fraud_status") val fraudStatus: String?,
    ) : Parcelable {

    val description: String
        get() {
            return _description.orEmpty()
        }
    val unitType: String
        get() {
            return _unitType.orEmpty()
        }
    val quantity: String
        get() {
            return _quantity.orEmpty()
        }
    // The gram limits fall back to 1, not 0, when absent. A missing field therefore never yields a
    // zero bound or step.
    val maxQuantityInGrams: Int
        get() {
            return _maxQuantityInGrams ?: 1
        }
    val minQuantityInGrams: Int
        get() {
            return _minQuantityInGrams ?: 1
        }
    val stepQuantityInGrams: Int
        get() {
            return _stepQuantityInGrams ?: 1
        }
    val saleType: String
        get() {
            return _saleType.orEmpty()
        }

    // Count-like fields default to 0, and prices default to the string "0". Numeric parsing of
    // totalPrice or unitPrice then sees a number instead of null.
    val units: Int
        get() {
            return _units ?: 0
        }
    val totalPrice: String
        get() {
            return mTotalPrice ?: "0"
        }
    val unitPrice: String
        get() {
            return _unitPrice ?: "0"
        }

    val presentation: String
        get() {
            return _presentation.orEmpty()
        }
    val totalQuantity
        get() = _totalQuantity.toIntOrZero()
    val ean
        get() = _ean.orEmpty()
    // Falls back to retailId when plu is null, empty or whitespace, and gives null if both are
    // missing. Example: plu " " and retailId "123" give "123".
    val plu: String?
        get() = if (_plu.isNullOrBlank()) _retailId else _plu
    val toppings: List<Toppings>
        get() = _toppings.orEmpty()
    val priceDifferenceState: String
        get() {
            return _priceDifferenceState.orEmpty()
        }

    val priceDifferencePhoto: String
        get() {
            return _priceDifferencePhoto.orEmpty()
        }

    val comments: String
        get() {
            return _comments.orEmpty()
        }

    // A suggested product whose productId is 0 is treated as absent. Callers get null both when
    // the JSON has no suggestion and when it sends an object with productId 0.
    val productSuggested: OrderProduct?
        get() {
            _productSuggested?.let {
                return if (it.productId == 0L) null else it
            }
            return null
        }

    val checkStatus: String
        get() {
            return _checkStatus.orEmpty()
        }

    val pickingStatus: String
        get() {
            return _pickingStatus.orEmpty()
        }

    val childProducts: List<OrderProduct>
        get() {
            return _childProducts.orEmpty()
        }

    val priceDifferenceTitle: String
        get() {
            return _priceDifferenceTitle.orEmpty()
        }
    val priceDifferenceMessage: String
        get() {
            return _priceDifferenceMessage.orEmpty()
        }
    val isTemporal: Boolean
        get() {
            return _temporal.orFalse()
        }
    val origin: String
        get() {
            return _origin.orEmpty()
        }
    val scannable: Boolean
        get() {
            return _scannable.orFalse()
        }
    val isValidEan: Boolean
        get() {
            return _validEan.orTrue()
        }
    val multiEan: List<String>
        get() = listMultiEan.orEmpty()

    val initialTotalQuantity: Int
        get() = mInitialTotalQuantity ?: 0

    // Exact, case-sensitive match on pickingStatus, using literals equal to PRODUCT_STATUS_CHECKED
    // and PRODUCT_STATUS_CONFIRMED. A missing status reads as empty and gives false.
    fun isCheck(): Boolean {
        return listOf("checked", "confirmed").contains(pickingStatus)
    }

    fun isInReviewTab(): Boolean =
        pickingState == ProductModel.PickingState.PICKING_IN_REVIEW.value

    // True when the picking state equals the PICKING_TO_DO value or the category type equals the
    // VALVAVAN_REVIEW value. Either condition alone is enough.
    fun isPendingCheck(): Boolean =
        (pickingState == ProductModel.PickingState.PICKING_TO_DO.value)
            .or(categoryType == ProductModel.PickingCategoryType.VALVAVAN_REVIEW.value)

    // Prefers rawImage and falls back to imageHigh when rawImage is null or blank. imageHigh is
    // returned unchanged, so the result can still be null.
    fun getImageProduct(): String? {
        val isRawImageInvalid = rawImage.isNullOrBlank()
        return if (isRawImageInvalid) imageHigh else rawImage
    }

    // Case-insensitive match against the four declined states, whose texts equal the
    // PRICE_DIFFERENCE_DECLINED constants. A missing state is empty and gives false.
    fun isPriceDifferenceDeclined(): Boolean {
        return (priceDifferenceState.equals("declined_by_photo", true) ||
                priceDifferenceState.equals("declined", true) ||
                priceDifferenceState.equals("declined_by_wrong_price", true) ||
                priceDifferenceState.equals("declined_by_wrong_product", true))
    }

    fun isPriceDifferenceDeclinedByPhoto(): Boolean {
        return priceDifferenceState.equals("declined_by_photo", true)
    }

    // Requires both a non-blank priceDifference amount and a confirmed state. A confirmed state
    // with no amount still returns false.
    fun isPriceDifferenceConfirmed(): Boolean {
        return !priceDifference.isNullOrBlank() && priceDifferenceState.equals("confirmed", true)
    }

    // True for a pending or confirmed state, ignoring case. Declined states and a missing state
    // count as no difference.
    val hasPriceDifference: Boolean
        get() {
            return (priceDifferenceState.equals("pending", true) || priceDifferenceState.equals(
                "confirmed",
                true
            ))
        }

    val hasPriceDifferencePending: Boolean
        get() {
            return (priceDifferenceState.equals("pending", true))
        }

    override fun describeContents(): Int {
        return 0
    }

    // The preferred product's action wins. substitutionOptionSelected is used only when there is
    // no preferred product or its action is null.
    fun getUserPreferenceAction(): String? =
        dataPreferredProduct?.action ?: substitutionOptionSelected

    // Adds priceDifference to totalPrice as doubles and returns the sum as text, or an empty
    // string when either part does not parse. Example: "10" and "2" give "12.0", because
    // Double.toString keeps a decimal part. "10.5" and "-2" give "8.5", and a null priceDifference
    // gives "".
    fun getTotalPriceDifference(): String {
        val calculated = Pair(
            totalPrice.toDoubleOrNull(),
            priceDifference?.toDoubleOrNull()
        )
            .let { (first, second) ->
                if (first != null && second != null) (first + second).toString() else null
            }

        return calculated.orEmpty()
    }

    // Counts the toppings, plus one extra entry when comments has non-whitespace text. Example: 2
    // toppings with a comment give 3, and 2 toppings with a blank comment give 2.
    fun sizeToppingsForCheckProducts(): Int {
        return toppings.size + (if (comments.isBlank()) 0 else 1)
    }

    // Writes the raw backing fields, not the defaulted getters, so nulls survive the round trip.
    // Every step here has a matching read at the same position in createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(nameHighlighted)
        parcel.writeString(_description)
        parcel.writeString(_unitType)
        parcel.writeString(_quantity)
        if (_maxQuantityInGrams == null) {
            parcel.writeInt(0)
        } else {
            // we are writing the 1 before writing the value, to recognise in the reading
            // that 1 means fill, otherwise the value will be null
            parcel.writeInt(1)
            parcel.writeInt(_maxQuantityInGrams ?: 0)
        }
        if (_minQuantityInGrams == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_minQuantityInGrams ?: 0)
        }
        if (_stepQuantityInGrams == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_stepQuantityInGrams ?: 0)
        }
        parcel.writeString(_saleType)
        parcel.writeString(rawImage)
        parcel.writeString(imageHigh)
        parcel.writeString(orderProductId)
        parcel.writeLong(productId)
        if (_units == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_units ?: 0)
        }
        parcel.writeString(_unitPrice)
        parcel.writeString(mTotalPrice)
        parcel.writeString(_presentation)
        if (_totalQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_totalQuantity ?: 0)
        }
        parcel.writeInt(storeId)
        parcel.writeString(category)
        parcel.writeString(_ean)
        parcel.writeString(_plu)
        parcel.writeString(_retailId)
        // Lists are written as flag, size, then each element. An empty list writes 1 and 0, so it
        // comes back as an empty list rather than null.
        if (_toppings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_toppings?.size ?: 0)
            _toppings?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(priceDifference)
        parcel.writeString(_priceDifferenceState)
        parcel.writeString(_priceDifferencePhoto)
        parcel.writeString(_comments)
        parcel.writeString(approvalStatus)
        // Nested products recurse through this same method. A suggested product that has its own
        // nested products is therefore written in full, inline at this position.
        if (_productSuggested == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            _productSuggested.writeToParcel(parcel, flags)
        }
        // Non-null booleans are written as a single int, 1 or 0. The nullable ones further down
        // take a presence flag followed by that int.
        parcel.writeInt(if (requireMedicalPrescription) 1 else 0)
        parcel.writeInt(categoryIndex)
        parcel.writeInt(productCategoryIndex)

        if (orderTag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            orderTag.writeToParcel(parcel, flags)
        }

        parcel.writeString(_checkStatus)

        if (removedProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            removedProduct.writeToParcel(parcel, flags)
        }

        if (dataPreferredProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dataPreferredProduct.writeToParcel(parcel, flags)
        }

        parcel.writeInt(if (isScaledPrice) 1 else 0)
        parcel.writeString(_pickingStatus)
        parcel.writeDouble(maxSuggestedPrice)
        parcel.writeString(pickingState)
        parcel.writeString(categoryType)
        parcel.writeString(type)

        if (_childProducts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_childProducts?.size ?: 0)
            _childProducts?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (replacedProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            replacedProduct.writeToParcel(parcel, flags)
        }
        parcel.writeString(_priceDifferenceTitle)
        parcel.writeString(_priceDifferenceMessage)

        if (_temporal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (_temporal) 1 else 0)
        }

        parcel.writeString(_origin)
        parcel.writeString(badQualityStatus)
        parcel.writeString(doneBy)

        if (_scannable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (_scannable) 1 else 0)
        }

        parcel.writeString(substitutionOptionSelected)

        if (_validEan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (_validEan) 1 else 0)
        }

        // writeStringList carries its own null marker, so no presence flag is written before it.
        // createStringArrayList on the reading side restores null or the list.
        parcel.writeStringList(listMultiEan)

        parcel.writeString(orderProductSaleType)

        parcel.writeString(approximateQuantity)

        // weightUnits is a Double, so the reader must call readDouble, not readInt, after the
        // flag.
        if (weightUnits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(weightUnits)
        }


        if (mInitialTotalQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mInitialTotalQuantity ?: 0)
        }

        parcel.writeString(fraudStatus)
    }

    // A companion object named CREATOR becomes the static CREATOR field that Android looks up for
    // Parcelable types.
    companion object CREATOR : Parcelable.Creator<OrderProduct> {
        override fun createFromParcel(parcel: Parcel): OrderProduct {
            // The !! turns a null read into a NullPointerException. id, name and orderProductId
            // must therefore be non-null when written.
            val id: String = parcel.readString()!!
            val name: String = parcel.readString()!!
            val nameHighlighted: String? = parcel.readString()
            val description: String? = parcel.readString()
            val unitType: String? = parcel.readString()
            val quantity: String? = parcel.readString()
            // Each nullable number reads its flag first. A 0 means null and no value int follows;
            // anything else means the next int is the value.
            val maxQuantityInGrams = if (parcel.readInt() == 0)
                null
            else
                parcel.readInt()
            val minQuantityInGrams = if (parcel.readInt() == 0)
                null
            else
                parcel.readInt()
            val stepQuantityInGrams = if (parcel.readInt() == 0)
                null
            else
                parcel.readInt()
            val saleType: String? = parcel.readString()
            val rawImage: String? = parcel.readString()
            val imageHigh: String? = parcel.readString()
            val orderProductId: String = parcel.readString()!!
            val productId = parcel.readLong()
            val units: Int? = if (parcel.readInt() == 0)
                null
            else
                parcel.readInt()
            val _unitPrice: String? = parcel.readString()
            val mTotalPrice: String? = parcel.readString()
            val presentation: String? = parcel.readString()
            val totalQuantity: Int? = if (parcel.readInt() == 0)
                null
            else
                parcel.readInt()
            val storeId: Int = parcel.readInt()
            val category: String? = parcel.readString()
            val ean: String? = parcel.readString()
            val plu: String? = parcel.readString()
            val retailId: String? = parcel.readString()
            val toppings = if (parcel.readInt() == 0)
                null
            else {
                val toppingsSize = parcel.readInt()
                // The size is read once and used both as the list capacity and as the repeat
                // count.
                ArrayList<Toppings>(toppingsSize).apply {
                    repeat(toppingsSize) {
                        add(Toppings.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val priceDifference: String? = parcel.readString()
            val priceDifferenceState: String? = parcel.readString()
            val priceDifferencePhoto: String? = parcel.readString()
            val comments: String? = parcel.readString()
            val approvalStatus: String? = parcel.readString()
            val productSuggested: OrderProduct? =
                if (parcel.readInt() == 0)
                    null
                else
                    OrderProduct.CREATOR.createFromParcel(parcel)
            // Any non-zero int reads as true, matching the 1 or 0 that writeToParcel writes for
            // booleans.
            val requireMedicalPrescription = parcel.readInt() != 0
            val categoryIndex: Int = parcel.readInt()
            val productCategoryIndex: Int = parcel.readInt()

            val orderTag: OrderTag? =
                if (parcel.readInt() == 0)
                    null
                else
                    OrderTag.CREATOR.createFromParcel(parcel)

            val checkStatus: String? = parcel.readString()

            val removedProduct: OrderProduct? =
                if (parcel.readInt() == 0)
                    null
                else
                    OrderProduct.CREATOR.createFromParcel(parcel)

            val dataPreferredProduct: DataPreferredProduct? =
                if (parcel.readInt() == 0)
                    null
                else
                    DataPreferredProduct.CREATOR.createFromParcel(parcel)

            val isScaledPrice: Boolean = parcel.readInt() != 0

            val pickingStatus: String? = parcel.readString()
            val maxSuggestedPrice: Double = parcel.readDouble()
            val pickingState: String? = parcel.readString()
            val categoryType: String? = parcel.readString()
            val type: String? = parcel.readString()

            val childProducts = if (parcel.readInt() == 0)
                null
            else {
                val childProductsSize = parcel.readInt()
                ArrayList<OrderProduct>(childProductsSize).apply {
                    repeat(childProductsSize) {
                        add(OrderProduct.CREATOR.createFromParcel(parcel))
                    }
                }
            }

            val replacedProduct: OrderProduct? =
                if (parcel.readInt() == 0)
                    null
                else
                    OrderProduct.CREATOR.createFromParcel(parcel)

            val priceDifferenceTitle: String? = parcel.readString()
            val priceDifferenceMessage: String? = parcel.readString()

            // Nullable booleans take two ints: the presence flag, then the value, mirroring
            // writeToParcel.
            val temporal = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            val origin: String? = parcel.readString()

            val badQualityStatus: String? = parcel.readString()

            val doneBy: String? = parcel.readString()

            val scannable = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            val substitutionOptionSelected = parcel.readString()

            val validEanFlag = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            val multiList: ArrayList<String>? = parcel.createStringArrayList()

            val orderProductSaleType: String? = parcel.readString()

            val approximateQuantity: String? = parcel.readString()

            val weightUnits: Double? = if (parcel.readInt() == 0)
                null
            else
                parcel.readDouble()

            val initialTotalQuantity: Int? = if (parcel.readInt() == 0)
                null
            else
                parcel.readInt()

            val fraudStatus: String? = parcel.readString()

            // Arguments are positional and follow the constructor's parameter order. Swapping two
            // adjacent fields of the same type here would still compile but would silently
            // exchange their values.
            return OrderProduct(
                id,
                name,
                nameHighlighted,
                description,
                unitType,
                quantity,
                maxQuantityInGrams,
                minQuantityInGrams,
                stepQuantityInGrams,
                saleType,
                rawImage,
                imageHigh,
                orderProductId,
                productId,
                units,
                _unitPrice,
                mTotalPrice,
                presentation,
                totalQuantity,
                storeId,
                category,
                ean,
                plu,
                retailId,
                toppings,
                priceDifference,
                priceDifferenceState,
                priceDifferencePhoto,
                comments,
                approvalStatus,
                productSuggested,
                requireMedicalPrescription,
                categoryIndex,
                productCategoryIndex,
                orderTag,
                checkStatus,
                removedProduct,
                dataPreferredProduct,
                isScaledPrice,
                pickingStatus,
                maxSuggestedPrice,
                pickingState,
                categoryType,
                type,
                childProducts,
                replacedProduct,
                priceDifferenceTitle,
                priceDifferenceMessage,
                temporal,
                origin,
                badQualityStatus,
                doneBy,
                scannable,
                substitutionOptionSelected,
                validEanFlag,
                multiList,
                orderProductSaleType,
                approximateQuantity,
                weightUnits,
                initialTotalQuantity,
                fraudStatus
            )
        }

        /**
         * Used by Android to create arrays of this type, with every slot starting as null.
         */
        override fun newArray(size: Int): Array<OrderProduct?> {
            return arrayOfNulls(size)
        }


    }

}
