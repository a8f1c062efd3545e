/*
 * Turns order products, whims, search hits, substitutes, mission products and scanned products
 * into one ProductModel shape that screens and use cases read. Each secondary constructor maps its
 * source onto the primary constructor's raw underscore fields. Public getters derive display
 * values from those fields, and for packs, deals and percentage products they read the first child
 * instead. Status checks compare the string fields pickingState, categoryType, substitutionState,
 * priceDifferenceState and approvalStatus against fixed values and enum constants. writeToParcel
 * and the CREATOR companion serialise every constructor field in one fixed order and recurse into
 * nested products, so the two must change together.
 */
package com.valvavan.rennenia.ui.genericModel.order

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.databinding.ObservableField
import com.valvavan.rennenia.network.models.SeekerProductResponse
import com.valvavan.rennenia.network.models.orders.ProductSubstitute
import com.valvavan.rennenia.network.models.orders.information.OrderProduct
import com.valvavan.rennenia.network.models.orders.information.OrderTag
import com.valvavan.rennenia.network.models.orders.information.Toppings
import com.valvavan.rennenia.network.models.orders.information.WhimModel
import com.valvavan.rennenia.network.models.scanner.ScannerProductModel
import com.valvavan.rennenia.ui.genericModel.MissionProductModel
import com.valvavan.rennenia.ui.genericModel.ProductSubstituteModelView
import com.valvavan.shopper.R
import com.rennenia.baseorders.models.ActionPointWhimProduct
import java.util.Locale
import unnamed.SaleTypes
import unnamed.StringDefaults
import unnamed.empty
import unnamed.orFalse
import unnamed.toDoubleOrZero
import unnamed.toIntOrZero

/**
 * Constructor parameters that start with an underscore hold source values, which the getters below
 * interpret: they substitute defaults for null, parse prices from text and, for composite
 * products, read the first child instead. Several fields are var, so callers can change them after
 * construction. As a data class, equality, hashCode and copy cover only these constructor
 * parameters.
 */
data class ProductModel(
    val orderProductId: String,
    val productId: Long = 0L,
    private val _name: String = "",
    private val _nameHighlighted: String? = null,
    private val _description: String? = null,
    var category: String = "",
    val comments: String? = null,
    private val _image: String? = null,
    private val _quantity: Int? = 1,
    private val _presentationQuantity: String = "",
    private val _eanCode: String = "",
    private val _plu: String = "",
    val units: String? = null,
    val formatUnits: String? = null,
    private val _saleType: String? = null,
    private var _unitType: String = "",
    val isDeleted: Boolean = false,
    private val _totalPrice: String = "",
    private val _unitPrice: String = "",
    val sizeToppingsForCheckProduct: Int = 0,
    private var _totalPriceDifference: String? = null,
    val priceDifferenceState: String? = null,
    val priceDifferencePhoto: String? = null,
    val isPriceDifferenceConfirmed: Boolean = false,
    var whim: Boolean = false,
    val storeId: Int = 0,
    val showCheck: Boolean = false,
    val cashless: Boolean = false,
    val isChecked: Boolean = false,
    val isSubProduct: Boolean = false,
    val listToppings: List<Toppings> = emptyList(),
    var approve: Boolean = false,
    val canByDelete: Boolean = false,
    var swipeEnabled: Boolean = true,
    val substitutionState: String? = null,
    val productSuggestion: ProductSubstituteModelView? = null,
    private val _maxQuantity: Int = 1,
    val userFirstName: String = "",
    private val _minQuantity: Int = 1,
    private val _stepQuantity: Int = 0,
    private val _stateResource: Int = 0,
    private val _checked: Boolean = false,
    val orderId: String = "",
    val hasMedicalPrescription: Boolean = false,
    val orderColor: String? = null,
    val orderIsSingle: Boolean = false,
    val categoryIndex: Int = 0,
    val productCategoryIndex: Int = 0,
    val orderTag: OrderTag? = null,
    val urlIconTag: String = "",
    val checkStatus: String = "",
    val approvalStatus: String = "",
    var removedProduct: ProductModel? = null,
    var userPreferenceAction: String? = null,
    var preferredProduct: ProductModel? = null,
    var isPreferredByUser: Boolean = false,
    val isReplacedProduct: Boolean = false,
    var maxSuggestedPrice: Double = 0.0,
    var orderStoreType: String = "",
    var whimComment: String = "",
    var pickingState: String = "",
    var categoryType: String = StringDefaults.empty(),
    val type: String = StringDefaults.empty(),
    val childProducts: List<ProductModel> = emptyList(),
    val replacedProduct: ProductModel? = null,
    val priceDifferenceTitle: String = StringDefaults.empty(),
    val priceDifferenceMessage: String = StringDefaults.empty(),
    val isTemporary: Boolean = false,
    val whimState: String? = null,
    val actionPointId: Int? = null,
    val origin: String = "",
    val isUserSuggested: Boolean = false,
    private val _presentation: String? = null,
    private val _balancePrice: Double? = null,
    val typeOrigin: TypeOrigin = TypeOrigin.FROM_ORDER,
    val badQualityStatus: String? = null,
    val doneBy: String? = null,
    private val _scannable: Boolean = false,
    var highConfidence: Boolean = false,
    private val _isValidEan: Boolean = true,
    var isEnabled: Boolean = true,
    val score: Double = 0.0,
    val listMultiEan: List<String>? = arrayListOf(),
    val orderProductSaleType: String = "",
    val approximateQuantity: String = "",
    val weightUnits: Double? = null,
    val initialTotalQuantity: Int = 0,
    val fraudStatus: String? = null
) : Parcelable {

    // These observables live outside the primary constructor, so equals, hashCode, toString and
    // copy ignore them. A copy re-seeds them from _stateResource and _checked rather than from
    // their current observable values.
    val stateResource = ObservableField<Int>(0)
    val checked = ObservableField<Boolean>(false)

    // Seeds the observables from the constructor values; without this they stay at 0 and false
    // whatever was passed in.
    init {
        stateResource.set(_stateResource)
        checked.set(_checked)
    }

    // Both flags are computed once, when the object is built, from the field values at that
    // moment. Later assignments to the var fields pickingState or categoryType do not update them.
    // Example: pickingState "done", categoryType "user_notified" and approvalStatus "pending" give
    // isWaitingUserApproval true.
    val isWaitingUserApproval = isPickingFinished() && isUserNotifiedCategory() && isApprovalPending()
    // True for pickingState "in_review" with categoryType "valvavan_review", when
    // priceDifferenceState is "pending" or any of the declined values.
    val isInPriceReview = isPickingInReview() && isValvavanReview() && (isPriceDifferencePending() || isDeclinedAny())

    // Maps an order product from the network model. A non-null productId argument replaces
    // product.id as orderProductId. The image prefers rawImage when it is not blank, else
    // imageHigh. The presentation quantity is the total quantity as text when
    // SaleTypes.usesGramQuantities accepts the sale type, else product.quantity. The balance price
    // is the unit price text parsed as a double, or null when it does not parse, and the state
    // resource is always ic_check.
    constructor(
        product: OrderProduct,
        checked: Boolean = false,
        cashless: Boolean = false,
        isChecked: Boolean = false,
        showCheck: Boolean = false,
        isDeleted: Boolean = false,
        orderIsSingle: Boolean = false,
        isReplacedProduct: Boolean = false,
        isSubProduct: Boolean = false,
        orderId: String = "",
        orderColor: String? = null,
        userFirstName: String = "",
        storeType: String = "",
        productId: String? = null,
        typeOrigin: TypeOrigin = TypeOrigin.FROM_ORDER
    ) : this(
        orderProductId = productId ?: product.id,
        productId = product.productId,
        _name = product.name,
        _nameHighlighted = product.nameHighlighted,
        _description = product.description,
        category = product.category ?: "",
        comments = product.comments,
        _image = if (!product.rawImage.isNullOrBlank()) product.rawImage else product.imageHigh,
        _quantity = product.totalQuantity,
        _presentationQuantity = if (SaleTypes.usesGramQuantities(product.saleType)) product.totalQuantity.toString() else product.quantity,
        _eanCode = product.ean,
        _plu = product.plu ?: "",
        units = product.units.toString(),
        formatUnits = product.presentation,
        _saleType = product.saleType,
        _unitType = product.unitType,
        isDeleted = isDeleted,
        _totalPrice = product.totalPrice,
        _unitPrice = product.unitPrice,
        sizeToppingsForCheckProduct = product.sizeToppingsForCheckProducts(),
        _totalPriceDifference = product.priceDifference,
        priceDifferenceState = product.priceDifferenceState,
        priceDifferencePhoto = product.priceDifferencePhoto,
        isPriceDifferenceConfirmed = product.isPriceDifferenceConfirmed(),
        storeId = product.storeId,
        showCheck = showCheck,
        cashless = cashless,
        isChecked = isChecked,
        isSubProduct = isSubProduct,
        listToppings = product.toppings,
        substitutionState = product.approvalStatus ?: "",
        productSuggestion = product.productSuggested?.let { suggested ->
            ProductSubstituteModelView(
                suggested.productId,
                suggested.name,
                suggested.totalQuantity.toString(),
                suggested.unitType,
                if (!suggested.rawImage.isNullOrBlank()) suggested.rawImage ?: "" else suggested.imageHigh ?: "",
                suggested.unitPrice.toDoubleOrNull().toDoubleOrZero(),
                suggested.plu,
                product.totalQuantity.toString(),
                suggested.ean,
                suggested.saleType,
                suggested.stepQuantityInGrams,
                suggested.minQuantityInGrams,
                suggested.description,
                suggested.totalPrice.toDoubleOrNull().toDoubleOrZero(),
                isEnabled = true,
                presentationQuantity = if (SaleTypes.usesGramQuantities(product.saleType)) product.totalQuantity.toString() else product.quantity,
                comments = suggested.comments,
                userFirstName = userFirstName,
                scannable = suggested.scannable
            )
        },
        _maxQuantity = product.maxQuantityInGrams,
        userFirstName = userFirstName,
        _minQuantity = product.minQuantityInGrams,
        _stepQuantity = product.stepQuantityInGrams,
        _stateResource = R.drawable.ic_check,
        _checked = checked,
        orderId = orderId,
        hasMedicalPrescription = product.requireMedicalPrescription,
        orderColor = orderColor,
        orderIsSingle = orderIsSingle,
        categoryIndex = product.categoryIndex,
        productCategoryIndex = product.productCategoryIndex,
        orderTag = product.orderTag,
        urlIconTag = product.orderTag?.urlIcon ?: "",
        checkStatus = product.pickingStatus,
        approvalStatus = product.approvalStatus ?: "",
        userPreferenceAction = product.getUserPreferenceAction(),
        isReplacedProduct = isReplacedProduct,
        maxSuggestedPrice = product.maxSuggestedPrice,
        orderStoreType = storeType,
        pickingState = product.pickingState ?: "",
        categoryType = product.categoryType ?: "",
        type = product.type ?: "",
        childProducts = product.childProducts.map {
            // Children inherit only the sub-product flag, order id and colour; every other
            // argument, such as cashless, storeType or typeOrigin, takes its default.
            ProductModel(it, isSubProduct = true, orderId = orderId, orderColor = orderColor)
        },
        replacedProduct = product.replacedProduct?.let {
            // The replaced product is flagged isReplacedProduct and, like the children, keeps only
            // the order id and colour.
            ProductModel(it, isReplacedProduct = true, orderId = orderId, orderColor = orderColor)
        },
        priceDifferenceTitle = product.priceDifferenceTitle,
        priceDifferenceMessage = product.priceDifferenceMessage,
        isTemporary = product.isTemporal,
        origin = product.origin,
        _presentation = product.presentation,
        _balancePrice = product.unitPrice.toDoubleOrNull(),
        typeOrigin = typeOrigin,
        badQualityStatus = product.badQualityStatus,
        doneBy = product.doneBy,
        _scannable = product.scannable,
        _isValidEan = product.isValidEan,
        listMultiEan = product.multiEan,
        orderProductSaleType = product.orderProductSaleType ?: "",
        approximateQuantity = product.approximateQuantity ?: "",
        weightUnits = product.weightUnits,
        initialTotalQuantity = product.initialTotalQuantity,
        fraudStatus = product.fraudStatus
    ) {
        // Runs after the primary constructor, so removedProduct and preferredProduct are set by
        // assignment. The removed product gets only isDeleted = true, with no order id or colour.
        product.removedProduct?.let {
            removedProduct = ProductModel(it, isDeleted = true)
        }
        // The preferred product is built with the FROM_PREFERENCE origin and then flagged
        // isPreferredByUser, because that constructor takes no argument for the flag.
        product.dataPreferredProduct?.preferredProduct?.let {
            preferredProduct = ProductModel(
                it,
                orderId = orderId,
                userFirstName = userFirstName,
                typeOrigin = TypeOrigin.FROM_PREFERENCE
            ).also { preferred -> preferred.isPreferredByUser = true }
        }
    }

    // Maps a whim. isDeleted comes from the explicit argument when it is non-null, then from the
    // action point product's isRemoved, then from whimModel.isDeleted(). The image likewise
    // prefers the action point's imageUrl over whimTaken. Total and unit price both take
    // whimModel.price, and checkStatus is fixed to "checked".
    constructor(
        whimModel: WhimModel,
        swipeEnable: Boolean = true,
        orderIsSingle: Boolean = false,
        orderId: String = "",
        orderColor: String? = null,
        category: String = "",
        storeType: String = "",
        userFirstName: String = "",
        actionPointWhimProduct: ActionPointWhimProduct? = null,
        isDeleted: Boolean? = null
    ) : this(
        orderProductId = whimModel.id,
        _name = whimModel.name,
        _description = whimModel.whimErrorMessage,
        category = category,
        _image = actionPointWhimProduct?.imageUrl ?: whimModel.whimTaken,
        _quantity = whimModel.quantity,
        isDeleted = isDeleted ?: actionPointWhimProduct?.isRemoved ?: whimModel.isDeleted(),
        _totalPrice = whimModel.price,
        _unitPrice = whimModel.price,
        whim = true,
        approve = whimModel.isChecked(),
        canByDelete = whimModel.canByDelete,
        swipeEnabled = swipeEnable,
        substitutionState = whimModel.approvalStatus ?: "",
        productSuggestion = whimModel.productSuggestedByUser?.let { suggested ->
            ProductSubstituteModelView(
                suggested.productId,
                suggested.name,
                suggested.totalQuantity.toString(),
                suggested.unitType,
                if (TextUtils.isEmpty(suggested.rawImage)) suggested.imageHigh ?: "" else suggested.rawImage ?: "",
                suggested.unitPrice.toDoubleOrNull().toDoubleOrZero(),
                suggested.plu,
                "1",
                suggested.ean,
                suggested.saleType,
                suggested.stepQuantityInGrams,
                suggested.minQuantityInGrams,
                suggested.description,
                suggested.totalPrice.toDoubleOrNull().toDoubleOrZero(),
                isEnabled = true,
                presentationQuantity = if (SaleTypes.usesGramQuantities(suggested.saleType)) suggested.totalQuantity.toString() else suggested.quantity,
                scannable = suggested.scannable
            )
        },
        userFirstName = userFirstName,
        _stateResource = when {
            // Order matters: a whim that reports both checked and deleted shows ic_check, because
            // the first matching branch wins.
            whimModel.isChecked() -> R.drawable.ic_check
            whimModel.isDeleted() -> R.drawable.ic_warning
            else -> R.drawable.ic_pendint
        },
        orderId = orderId,
        orderColor = orderColor,
        orderIsSingle = orderIsSingle,
        categoryIndex = whimModel.categoryIndex.toIntOrZero(),
        checkStatus = "checked",
        approvalStatus = whimModel.approvalStatus ?: "",
        orderStoreType = storeType,
        pickingState = whimModel.pickingState ?: "",
        categoryType = whimModel.categoryType ?: "",
        replacedProduct = whimModel.replacedProduct?.let {
            ProductModel(it, isReplacedProduct = true, orderId = orderId, orderColor = orderColor)
        },
        whimState = whimModel.state,
        actionPointId = whimModel.actionPointId?.toIntOrNull(),
        fraudStatus = whimModel.fraudStatus
    )

    // Maps a search result. The id must be numeric text, because String.toLong throws
    // NumberFormatException otherwise. For gram sale types the starting quantity and units are the
    // minimum grams, else 1. Both prices use balancePrice when SaleTypes.usesBalancePrice accepts
    // the sale type, else price.
    constructor(searchProduct: SeekerProductResponse, orderId: String) : this(
        orderProductId = searchProduct.id,
        productId = searchProduct.id.toLong(),
        _name = searchProduct.name,
        _description = searchProduct.description,
        _image = searchProduct.image,
        _quantity = if (SaleTypes.usesGramQuantities(searchProduct.saleType)) searchProduct.minQuantityInGrams else 1,
        _presentationQuantity = searchProduct.quantity.toString(),
        _eanCode = searchProduct.ean,
        units = if (SaleTypes.usesGramQuantities(searchProduct.saleType)) searchProduct.minQuantityInGrams.toString() else "1",
        _saleType = searchProduct.saleType,
        _unitType = searchProduct.unitType,
        _totalPrice = if (SaleTypes.usesBalancePrice(searchProduct.saleType)) searchProduct.balancePrice.toString() else searchProduct.price.toString(),
        _unitPrice = if (SaleTypes.usesBalancePrice(searchProduct.saleType)) searchProduct.balancePrice.toString() else searchProduct.price.toString(),
        storeId = searchProduct.storeId,
        _maxQuantity = searchProduct.maxQuantityInGrams,
        _minQuantity = searchProduct.minQuantityInGrams,
        _stepQuantity = searchProduct.stepQuantityInGrams,
        orderId = orderId,
        _balancePrice = searchProduct.balancePrice,
        typeOrigin = TypeOrigin.FROM_SEEKER
    )

    // Turns a substitute view back into a product under a given order product id. units must be
    // integer text, because String.toInt throws on values such as "1.5". The view is also kept as
    // productSuggestion, so hasProductSuggestion() is true for the result and canBeScanned() is
    // false.
    constructor(
        productSubstitute: ProductSubstituteModelView,
        orderProductId: String,
        orderColor: String? = null,
        storeType: String = ""
    ) : this(
        orderProductId = orderProductId,
        productId = productSubstitute.productId,
        _name = productSubstitute.name,
        _description = productSubstitute.description,
        comments = productSubstitute.comments,
        _image = productSubstitute.image,
        _quantity = productSubstitute.units.toInt(),
        _presentationQuantity = productSubstitute.presentationQuantity ?: "",
        _eanCode = productSubstitute.ean,
        units = productSubstitute.units,
        _saleType = productSubstitute.saleType,
        _unitType = productSubstitute.unitType,
        _totalPrice = productSubstitute.totalPrice.toString(),
        _unitPrice = productSubstitute.price.toString(),
        productSuggestion = productSubstitute,
        _maxQuantity = productSubstitute.maxQuantity,
        userFirstName = productSubstitute.userFirstName ?: "",
        _minQuantity = productSubstitute.minQuantity,
        _stepQuantity = productSubstitute.stepQuantity,
        orderColor = orderColor,
        orderStoreType = storeType,
        isUserSuggested = productSubstitute.isUserSuggested,
        _balancePrice = productSubstitute.price,
        _scannable = productSubstitute.scannable,
        score = productSubstitute.score
    )

    // Maps a suggested substitute, using the product id as text for orderProductId. Here quantity
    // and units switch on SaleTypes.usesBalancePrice rather than usesGramQuantities. Only the unit
    // price is set, so the total price stays at its default.
    constructor(productSubstitute: ProductSubstitute, orderId: String, storeId: Int) : this(
        orderProductId = productSubstitute.productId.toString(),
        productId = productSubstitute.productId,
        _name = productSubstitute.name,
        _description = productSubstitute.description,
        _image = productSubstitute.image,
        _quantity = if (SaleTypes.usesBalancePrice(productSubstitute.saleType)) productSubstitute.minQuantity else 1,
        _presentationQuantity = productSubstitute.quantity,
        _eanCode = productSubstitute.ean,
        _plu = productSubstitute.plu,
        units = if (SaleTypes.usesBalancePrice(productSubstitute.saleType)) productSubstitute.minQuantity.toString() else "1",
        _saleType = productSubstitute.saleType,
        _unitType = productSubstitute.unitType,
        _unitPrice = productSubstitute.price.toString(),
        storeId = storeId,
        _maxQuantity = productSubstitute.maxQuantity,
        _minQuantity = productSubstitute.minQuantity,
        _stepQuantity = productSubstitute.steQuantityInGrams,
        orderId = orderId,
        _balancePrice = productSubstitute.balancePrice,
        typeOrigin = TypeOrigin.FROM_SUGGESTED,
        _scannable = productSubstitute.scannable.orFalse(),
        highConfidence = productSubstitute.highConfidence.orFalse(),
        score = productSubstitute.score
    )

    // Maps a mission product. The id must be numeric text for toLong, and the retail id fills the
    // PLU. No sale type is passed, so _saleType stays null and saleType falls back to its default.
    constructor(missionProductModel: MissionProductModel) : this(
        orderProductId = missionProductModel.id,
        productId = missionProductModel.id.toLong(),
        _name = missionProductModel.name,
        _image = missionProductModel.image ?: "",
        _quantity = missionProductModel.quantity,
        _presentationQuantity = missionProductModel.quantity.toString(),
        _eanCode = missionProductModel.ean,
        _plu = missionProductModel.retailId,
        units = missionProductModel.quantity.toString(),
        _unitType = missionProductModel.unitType,
        _totalPrice = missionProductModel.price.toString(),
        _unitPrice = missionProductModel.price.toString()
    )

    // Maps a scanned product with the same gram rules as the search constructor. The unit price
    // prefers realPriceWithoutMarkup and falls back to price; the total price stays at its
    // default.
    constructor(scannerProductModel: ScannerProductModel, orderId: String) : this(
        orderProductId = scannerProductModel.productId.toString(),
        productId = scannerProductModel.productId,
        _name = scannerProductModel.name,
        _description = scannerProductModel.description,
        _image = scannerProductModel.image,
        _quantity = if (SaleTypes.usesGramQuantities(scannerProductModel.saleType)) scannerProductModel.minQuantityInGrams else 1,
        _presentationQuantity = scannerProductModel.quantity.toString(),
        _eanCode = scannerProductModel.ean,
        _plu = scannerProductModel.plu,
        units = if (SaleTypes.usesGramQuantities(scannerProductModel.saleType)) scannerProductModel.minQuantityInGrams.toString() else "1",
        _saleType = scannerProductModel.saleType,
        _unitType = scannerProductModel.unitType,
        _unitPrice = (scannerProductModel.realPriceWithoutMarkup ?: scannerProductModel.price).toString(),
        storeId = scannerProductModel.storeId.toInt(),
        _maxQuantity = scannerProductModel.maxQuantityInGrams,
        _minQuantity = scannerProductModel.minQuantityInGrams,
        _stepQuantity = scannerProductModel.stepQuantityInGrams,
        orderId = orderId,
        _presentation = scannerProductModel.presentation,
        _balancePrice = scannerProductModel.balancePrice,
        typeOrigin = TypeOrigin.FROM_SCANNER
    )

    // Builds a row that carries only a whim comment: orderProductId is empty and productId is -1,
    // with no name, prices or EAN.
    constructor(whimComment: String, orderId: String, orderColor: String, category: String) : this(
        orderProductId = "",
        productId = -1L,
        category = category,
        orderId = orderId,
        orderColor = orderColor,
        whimComment = whimComment
    )

    private fun isPercentage() = "Percentage".equals(type, ignoreCase = true)

    private fun isDeal() = "Deal".equals(type, ignoreCase = true)

    private fun isPack() = "Pack".equals(type, ignoreCase = true)

    // Packs, deals and percentage products take their data from their first child
    fun hasChildComposition() = childProducts.isNotEmpty() && (isPack() || isDeal() || isPercentage())

    // Case-insensitive like the checks above. Combos are not part of hasChildComposition, so they
    // keep their own name, image and prices.
    fun isCombo() = "Combo".equals(type, ignoreCase = true)

    // This getter and most of the ones below read from the first child while hasChildComposition()
    // holds. A child that is itself a pack delegates again, down the chain.
    private val nameHighlighted: String?
        get() = if (hasChildComposition()) childProducts.first().nameHighlighted else _nameHighlighted

    // For a composite, this is the first child's name; the product's own _name is still kept and
    // parcelled.
    val name: String
        get() = if (hasChildComposition()) childProducts.first().name else _name

    // Uses the highlighted name when it has text, otherwise name. Example: a null _nameHighlighted
    // with name "Milk" shows "Milk".
    val displayName: String
        get() = nameHighlighted.takeIf { !it.isNullOrEmpty() } ?: name

    val description: String
        get() = if (hasChildComposition()) childProducts.first().description else (_description ?: "")

    // A null own image becomes an empty string, so callers never receive null here.
    val image: String
        get() = if (hasChildComposition()) childProducts.first().image else (_image ?: "")

    val presentationQuantity: String
        get() = if (hasChildComposition()) childProducts.first().presentationQuantity else _presentationQuantity

    val eanCode: String
        get() = if (hasChildComposition()) childProducts.first().eanCode else _eanCode

    val plu: String
        get() = if (hasChildComposition()) childProducts.first().plu else _plu

    // Unlike most getters here, saleType is never taken from a child. maxQuantity, minQuantity and
    // stepQuantity therefore judge a pack by its own sale type.
    val saleType: String
        get() = _saleType ?: ""

    val unitType: String
        get() = if (hasChildComposition()) childProducts.first().unitType else _unitType

    // Stays nullable; fullPresentation supplies the fallback when it has no text.
    val presentation: String?
        get() = if (hasChildComposition()) childProducts.first().presentation else _presentation

    // Presentation text, or the presentation quantity followed by the unit type
    val fullPresentation: String
        get() = presentation.takeIf { !it.isNullOrEmpty() } ?: (presentationQuantity + unitType.lowercase(Locale.ROOT))

    val scannable: Boolean
        get() = if (hasChildComposition()) childProducts.first().scannable else _scannable

    val isValidEan: Boolean
        get() = if (hasChildComposition()) childProducts.first().isValidEan else _isValidEan

    // A null list from the source counts as empty, both here and for a child.
    val multiEanList: List<String>
        get() = if (hasChildComposition()) childProducts.first().listMultiEan.orEmpty() else listMultiEan.orEmpty()

    // The single EAN comes last, after the multi-EAN codes; canBeScanned() reads this list.
    val allEanCodes: List<String>
        get() = multiEanList + eanCode

    fun hasMultiEan() = multiEanList.isNotEmpty()

    // A missing quantity counts as 1; unlike totalQuantity, this ignores children.
    val quantity: Int
        get() = _quantity ?: 1

    // For composite products, the own quantity multiplies the first child's total. Example: a pack
    // with _quantity 2 whose first child totals 6 gives 12; a plain product with a null quantity
    // gives 1.
    val totalQuantity: Int
        get() {
            val baseQuantity = _quantity ?: 1
            return if (hasChildComposition()) baseQuantity * childProducts.first().totalQuantity else baseQuantity
        }

    // Returns 1 for products without child composition, so multiplying by it leaves a plain
    // product's value unchanged.
    val childQuantity: Int
        get() = if (hasChildComposition()) childProducts.first().totalQuantity else 1

    fun isSingleUnit() = totalQuantity == 1

    // Guards the division in packCount: a zero or negative step becomes 1.
    val stepQuantityOrOne: Int
        get() = if (_stepQuantity <= 0) 1 else _stepQuantity

    // Counts whole steps in the total, rounding down, with 1 as the floor for a zero result.
    // Example: a total of 1500 with step 500 gives 3; a total of 250 with step 500 gives 0, which
    // is returned as 1.
    val packCount: Int
        get() {
            val count = totalQuantity / stepQuantityOrOne
            return if (count == 0) 1 else count
        }

    // Gram sale types use the source maximum. Other top-level plain products allow 999.
    // Sub-products and composites are capped at their current totalQuantity.
    val maxQuantity: Int
        get() = if (SaleTypes.usesGramQuantities(saleType)) _maxQuantity
        else if (!isSubProduct && !hasChildComposition()) 999
        else totalQuantity

    // Outside gram sale types, the minimum here and the step below are both 1, whatever the source
    // sent.
    val minQuantity: Int
        get() = if (SaleTypes.usesGramQuantities(saleType)) _minQuantity else 1

    val stepQuantity: Int
        get() = if (SaleTypes.usesGramQuantities(saleType)) _stepQuantity else 1

    val unitPrice: Double
        get() = if (hasChildComposition()) childProducts.first().unitPrice else _unitPrice.toDoubleOrNull().toDoubleOrZero()

    val totalPrice: Double
        get() = _totalPrice.toDoubleOrNull().toDoubleOrZero()

    val totalPriceDifference: Double
        get() = _totalPriceDifference?.toDoubleOrNull().toDoubleOrZero()

    val totalPriceWithDifference: Double
        get() = totalPrice + totalPriceDifference

    val balancePrice: Double
        get() = _balancePrice.toDoubleOrZero()

    val childLabel: String?
        get() = if (isSubProduct) "child" else null

    // Other names the binders and use cases read the values above by.
    val saleTypeOrEmpty: String get() = saleType
    // Each alias returns exactly the getter it names, so a change to that getter changes both
    // names.
    val totalPriceValue: Double get() = totalPrice
    val unitPriceValue: Double get() = unitPrice
    val totalPriceDifferenceValue: Double get() = totalPriceDifference
    val totalQuantityWithChildren: Int get() = totalQuantity
    val fullName: String get() = fullPresentation
    val imageUrl: String get() = image
    val isWhim: Boolean get() = whim
    val isChildProduct: Boolean get() = isSubProduct

    fun hasComments() = !comments.isNullOrBlank()

    // Reads the delegated plu, so a pack uses its first child's PLU.
    fun isPluProduct() = !whim && plu.isNotBlank()

    // A catalogue product: neither a whim nor a temporary product added during picking
    fun isOrdinary() = !whim && !isTemporary

    // The catalogue provides a presentation text for this product
    fun hasPresentationProvider() = !presentation.isNullOrEmpty()

    // EAN validation is off for balance-price sale types and for whims. It is also off when
    // isValidEan, which is child-delegated for composites, is false.
    fun canValidateEan() = !SaleTypes.usesBalancePrice(saleType) && !whim && isValidEan

    fun isHighConfidence() = highConfidence.orFalse()

    fun hasPreferredProduct() = preferredProduct != null

    fun hasRemovedProduct() = removedProduct != null

    fun hasProductSuggestion() = productSuggestion != null

    // Because && binds before ||, this reads as (whim and no replaced product) or temporary. Any
    // temporary product passes, whether or not it is a whim.
    fun isWhimWithoutReplacement() = whim && replacedProduct == null || isTemporary

    // A deleted product whose price difference carries any declined state does not count.
    fun isDeletedNotDeclined() = isDeleted && !isDeclinedAny()

    // An exact, case-sensitive match on "user".
    fun isFromUser() = origin == "user"

    fun isBadQualityReported() = "reported".equals(badQualityStatus, ignoreCase = true)

    // Any value other than the two listed passes. A null fraudStatus also passes, because Kotlin's
    // nullable String.equals matches null only to null.
    fun isFraudStatusValid() =
        !fraudStatus.equals("NEEDS_VALIDATION", ignoreCase = true) && !fraudStatus.equals("LOOKS_BAD", ignoreCase = true)

    // Every condition must hold: scannable and a valid EAN (both child-delegated), picking state
    // "to_do", at least one EAN code, no replaced product and no product suggestion.
    fun canBeScanned(): Boolean =
        scannable && isValidEan && isPickingToDo() && allEanCodes.isNotEmpty() && replacedProduct == null && !hasProductSuggestion()

    // Always false for products that are not sub-products. For sub-products, by precedence, it is
    // (not found category and (price difference not pending, or declined, or removed category)) or
    // declined. Example: a found child with a declined price difference still needs attention.
    fun needsAttention() =
        isSubProduct && (!isFoundCategory() && (!isPriceDifferencePending() || isDeclinedAny() || isRemovedCategory()) || isDeclinedAny())

    /**
     * valores para el estado de la sustitucion, relacionado con el producto sugerido:
     *     "pending", "pending_by_user_suggestion", "approved", "rejected"
     */
    fun isSubstitutionApproved() = "approved".equals(substitutionState, ignoreCase = true)

    // Case-sensitive, unlike isSubstitutionApproved, and it counts pending_by_user_suggestion as
    // pending.
    fun isSubstitutionPending() = substitutionState == "pending" || substitutionState == "pending_by_user_suggestion"

    fun isSubstitutionRejected() = substitutionState == "rejected"

    fun isRejected() = isSubstitutionRejected()

    fun isPendingUserSuggestion() = "pending_by_user_suggestion".equals(substitutionState, ignoreCase = true)

    // Only the three listed states count, ignoring case. pending_by_user_suggestion does not
    // count, so hasOpenSubstitution() is false for it.
    fun hasSubstitutionState() =
        "pending".equals(substitutionState, ignoreCase = true) ||
            "rejected".equals(substitutionState, ignoreCase = true) ||
            "approved".equals(substitutionState, ignoreCase = true)

    fun hasOpenSubstitution() = hasSubstitutionState() && !isDeleted && !isTemporary

    /**
     * valores para la aprobacion de la diferencia de precio:
     *     "pending", "confirmed", "declined", "declined_by_photo",
     *     "declined_by_wrong_price", "declined_by_wrong_product"
     */
    fun isPriceDifferenceStateConfirmed() = "confirmed".equals(priceDifferenceState, ignoreCase = true)

    fun isPriceDifferencePending() = "pending".equals(priceDifferenceState, ignoreCase = true)

    // These use the null-safe String? equals, so a null state matches none of them.
    fun isDeclined() = priceDifferenceState.equals("declined", ignoreCase = true)

    fun isDeclinedByPhoto() = priceDifferenceState.equals("declined_by_photo", ignoreCase = true)

    fun isDeclinedByWrongPrice() = priceDifferenceState.equals("declined_by_wrong_price", ignoreCase = true)

    fun isDeclinedByWrongProduct() = priceDifferenceState.equals("declined_by_wrong_product", ignoreCase = true)

    // Any one of the four declined states makes this true.
    fun isDeclinedAny() = isDeclined() || isDeclinedByPhoto() || isDeclinedByWrongPrice() || isDeclinedByWrongProduct()

    // By precedence, this is settled when the difference reads as 0.0 (including missing or
    // unparsable text), when any declined state is set, or when the substitution is rejected while
    // the difference is still pending. Example: difference "3.5", state "pending" and substitution
    // "rejected" give true.
    fun isPriceDifferenceSettled() =
        totalPriceDifference == 0.0 || isDeclinedAny() || isSubstitutionRejected() && isPriceDifferencePending()

    // These are substring checks: any action text containing the keyword matches, and a null
    // action matches nothing. isShopperChooses is not part of hasUserChoice.
    fun isShopperChooses() = userPreferenceAction?.contains("shopper_chooses") == true

    fun isRefund() = userPreferenceAction?.contains("refund") == true

    fun isCancel() = userPreferenceAction?.contains("cancel") == true

    fun isContactMe() = userPreferenceAction?.contains("contact_me") == true

    fun isUserChooses() = userPreferenceAction?.contains("user_chooses") == true

    fun hasUserChoice() = isRefund() || isUserChooses() || isContactMe() || isCancel()

    fun isApprovalApproved() = "approved".equals(approvalStatus, ignoreCase = true)

    fun isApprovalPending() = "pending".equals(approvalStatus, ignoreCase = true)

    // Needs both doneBy "picker" (in any case) and approvalStatus "approved".
    fun isApprovedByPicker() = "picker".equals(doneBy, ignoreCase = true) && isApprovalApproved()

    // Compares exactly and case-sensitively against the PickingState values; isPickingFinished
    // runs the same test.
    fun isPickingDone() = pickingState == PickingState.PICKING_DONE.value

    fun isPickingFinished() = pickingState == PickingState.PICKING_DONE.value

    fun isPickingInReview() = pickingState == PickingState.PICKING_IN_REVIEW.value

    fun isPickingToDo() = pickingState == PickingState.PICKING_TO_DO.value

    // True for either a to-do picking state or the valvavan_review category, whatever the other field
    // holds.
    fun isPendingReview() =
        pickingState == PickingState.PICKING_TO_DO.value || categoryType == PickingCategoryType.VALVAVAN_REVIEW.value

    fun isValvavanReview() = PickingCategoryType.VALVAVAN_REVIEW.value == categoryType

    fun isChangeCategory() = PickingCategoryType.CHANGE.value == categoryType

    fun isFoundCategory() = PickingCategoryType.FOUND.value == categoryType

    // An added product is found with an initial total quantity of zero (the order did not carry it).
    fun isFoundOrAddedWithZeroQuantity() = isFoundCategory() && initialTotalQuantity == 0

    fun isLimitedStock() = categoryType == PickingCategoryType.LIMITED_STOCK.value

    fun isProductCategory() = PickingCategoryType.PRODUCT.value == categoryType

    fun isRemovedCategory() = PickingCategoryType.REMOVED.value == categoryType

    fun isUserNotifiedCategory() = categoryType == PickingCategoryType.USER_NOTIFIED.value

    fun isFromSuggested() = typeOrigin == TypeOrigin.FROM_SUGGESTED

    fun isFromScanner() = typeOrigin == TypeOrigin.FROM_SCANNER

    fun isFromSeeker() = typeOrigin == TypeOrigin.FROM_SEEKER

    // String values that categoryType is compared against; every comparison is exact and
    // case-sensitive.
    enum class PickingCategoryType(val value: String) {
        REMOVED("removed"),
        CHANGE("change"),
        FOUND("found"),
        USER_REVIEW("user_review"),
        VALVAVAN_REVIEW("valvavan_review"),
        PRODUCT("product"),
        USER_NOTIFIED("user_notified"),
        LIMITED_STOCK("limited_stock")
    }

    // Values of pickingState; a state outside these three makes each isPicking check false.
    enum class PickingState(val value: String) {
        PICKING_TO_DO("to_do"),
        PICKING_IN_REVIEW("in_review"),
        PICKING_DONE("done")
    }

    // Records where the row came from. It is parcelled by constant name, so renaming a constant
    // changes what writeToParcel writes and what valueOf accepts.
    enum class TypeOrigin {
        FROM_ORDER, FROM_SCANNER, FROM_SEEKER, FROM_SUGGESTED, FROM_PREFERENCE
    }

    // Named CREATOR so that Kotlin exposes it as the static CREATOR field Android's Parcel looks
    // up to rebuild a ProductModel.
    companion object CREATOR : Parcelable.Creator<ProductModel> {
        /**
         * Reads fields in exactly the order writeToParcel writes them, so a field added, removed
         * or moved on one side shifts every later read. Strings that must be non-null are asserted
         * with !!. Nested products recurse into this method on the same parcel, in the same
         * depth-first order used for writing.
         */
        override fun createFromParcel(parcel: Parcel): ProductModel {
            // Each nullable number or nested object is preceded by an int flag: 0 means null with
            // nothing after it, otherwise the value follows. Lists are preceded by their count,
            // read once as the upper bound of 0 until.
            return ProductModel(
                orderProductId = parcel.readString()!!,
                productId = parcel.readLong(),
                _name = parcel.readString()!!,
                _nameHighlighted = parcel.readString(),
                _description = parcel.readString(),
                category = parcel.readString()!!,
                comments = parcel.readString(),
                _image = parcel.readString(),
                _quantity = if (parcel.readInt() == 0) null else parcel.readInt(),
                _presentationQuantity = parcel.readString()!!,
                _eanCode = parcel.readString()!!,
                _plu = parcel.readString()!!,
                units = parcel.readString(),
                formatUnits = parcel.readString(),
                _saleType = parcel.readString(),
                _unitType = parcel.readString()!!,
                isDeleted = parcel.readInt() != 0,
                _totalPrice = parcel.readString()!!,
                _unitPrice = parcel.readString()!!,
                sizeToppingsForCheckProduct = parcel.readInt(),
                _totalPriceDifference = parcel.readString(),
                priceDifferenceState = parcel.readString(),
                priceDifferencePhoto = parcel.readString(),
                isPriceDifferenceConfirmed = parcel.readInt() != 0,
                whim = parcel.readInt() != 0,
                storeId = parcel.readInt(),
                showCheck = parcel.readInt() != 0,
                cashless = parcel.readInt() != 0,
                isChecked = parcel.readInt() != 0,
                isSubProduct = parcel.readInt() != 0,
                listToppings = (0 until parcel.readInt()).map { Toppings.CREATOR.createFromParcel(parcel) },
                approve = parcel.readInt() != 0,
                canByDelete = parcel.readInt() != 0,
                swipeEnabled = parcel.readInt() != 0,
                substitutionState = parcel.readString(),
                productSuggestion = if (parcel.readInt() == 0) null else ProductSubstituteModelView.CREATOR.createFromParcel(parcel),
                _maxQuantity = parcel.readInt(),
                userFirstName = parcel.readString()!!,
                _minQuantity = parcel.readInt(),
                _stepQuantity = parcel.readInt(),
                _stateResource = parcel.readInt(),
                _checked = parcel.readInt() != 0,
                orderId = parcel.readString()!!,
                hasMedicalPrescription = parcel.readInt() != 0,
                orderColor = parcel.readString(),
                orderIsSingle = parcel.readInt() != 0,
                categoryIndex = parcel.readInt(),
                productCategoryIndex = parcel.readInt(),
                orderTag = if (parcel.readInt() == 0) null else OrderTag.CREATOR.createFromParcel(parcel),
                urlIconTag = parcel.readString()!!,
                checkStatus = parcel.readString()!!,
                approvalStatus = parcel.readString()!!,
                removedProduct = if (parcel.readInt() == 0) null else createFromParcel(parcel),
                userPreferenceAction = parcel.readString(),
                preferredProduct = if (parcel.readInt() == 0) null else createFromParcel(parcel),
                isPreferredByUser = parcel.readInt() != 0,
                isReplacedProduct = parcel.readInt() != 0,
                maxSuggestedPrice = parcel.readDouble(),
                orderStoreType = parcel.readString()!!,
                whimComment = parcel.readString()!!,
                pickingState = parcel.readString()!!,
                categoryType = parcel.readString()!!,
                type = parcel.readString()!!,
                childProducts = (0 until parcel.readInt()).map { createFromParcel(parcel) },
                replacedProduct = if (parcel.readInt() == 0) null else createFromParcel(parcel),
                priceDifferenceTitle = parcel.readString()!!,
                priceDifferenceMessage = parcel.readString()!!,
                isTemporary = parcel.readInt() != 0,
                whimState = parcel.readString(),
                actionPointId = if (parcel.readInt() == 0) null else parcel.readInt(),
                origin = parcel.readString()!!,
                isUserSuggested = parcel.readInt() != 0,
                _presentation = parcel.readString(),
                _balancePrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                typeOrigin = TypeOrigin.valueOf(parcel.readString()!!),
                badQualityStatus = parcel.readString(),
                doneBy = parcel.readString(),
                _scannable = parcel.readInt() != 0,
                highConfidence = parcel.readInt() != 0,
                _isValidEan = parcel.readInt() != 0,
                isEnabled = parcel.readInt() != 0,
                score = parcel.readDouble(),
                listMultiEan = parcel.createStringArrayList(),
                orderProductSaleType = parcel.readString()!!,
                approximateQuantity = parcel.readString()!!,
                weightUnits = if (parcel.readInt() == 0) null else parcel.readDouble(),
                initialTotalQuantity = parcel.readInt(),
                fraudStatus = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductModel?> = arrayOfNulls(size)
    }

    // No file descriptors are written, so the content flags are 0.
    override fun describeContents() = 0

    // Writes the raw underscore fields, not the delegating getters, so a composite's own values
    // survive the round trip and the getters still resolve through its children. The
    // ObservableFields are not written: the rebuilt object re-seeds them from _stateResource and
    // _checked, so a change made only through checked.set is lost.
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(orderProductId); writeLong(productId); writeString(_name); writeString(_nameHighlighted)
        writeString(_description); writeString(category); writeString(comments); writeString(_image)
        // A presence flag and then the value, mirroring the read in createFromParcel.
        _quantity?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        writeString(_presentationQuantity); writeString(_eanCode); writeString(_plu); writeString(units)
        writeString(formatUnits); writeString(_saleType); writeString(_unitType)
        writeInt(if (isDeleted) 1 else 0); writeString(_totalPrice); writeString(_unitPrice)
        writeInt(sizeToppingsForCheckProduct); writeString(_totalPriceDifference); writeString(priceDifferenceState)
        writeString(priceDifferencePhoto); writeInt(if (isPriceDifferenceConfirmed) 1 else 0); writeInt(if (whim) 1 else 0)
        writeInt(storeId); writeInt(if (showCheck) 1 else 0); writeInt(if (cashless) 1 else 0)
        writeInt(if (isChecked) 1 else 0); writeInt(if (isSubProduct) 1 else 0)
        // The count comes first and then each topping; the reader maps over 0 until that count.
        writeInt(listToppings.size); listToppings.forEach { it.writeToParcel(this, flags) }
        writeInt(if (approve) 1 else 0); writeInt(if (canByDelete) 1 else 0); writeInt(if (swipeEnabled) 1 else 0)
        writeString(substitutionState)
        // Nested parcelables use the same flag scheme and write themselves inline.
        productSuggestion?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
        writeInt(_maxQuantity); writeString(userFirstName); writeInt(_minQuantity); writeInt(_stepQuantity); writeInt(_stateResource)
        writeInt(if (_checked) 1 else 0); writeString(orderId)
        writeInt(if (hasMedicalPrescription) 1 else 0); writeString(orderColor); writeInt(if (orderIsSingle) 1 else 0)
        writeInt(categoryIndex); writeInt(productCategoryIndex)
        orderTag?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
        writeString(urlIconTag); writeString(checkStatus); writeString(approvalStatus)
        removedProduct?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
        writeString(userPreferenceAction)
        preferredProduct?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
        writeInt(if (isPreferredByUser) 1 else 0); writeInt(if (isReplacedProduct) 1 else 0)
        writeDouble(maxSuggestedPrice); writeString(orderStoreType); writeString(whimComment)
        writeString(pickingState); writeString(categoryType); writeString(type)
        // Children are written recursively, and each carries its own children and its replaced,
        // removed and preferred products.
        writeInt(childProducts.size); childProducts.forEach { it.writeToParcel(this, flags) }
        replacedProduct?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
        writeString(priceDifferenceTitle); writeString(priceDifferenceMessage); writeInt(if (isTemporary) 1 else 0)
        writeString(whimState); actionPointId?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        writeString(origin); writeInt(if (isUserSuggested) 1 else 0); writeString(_presentation)
        _balancePrice?.let { writeInt(1); writeDouble(it) } ?: writeInt(0)
        // typeOrigin is written by name and read back with valueOf.
        writeString(typeOrigin.name); writeString(badQualityStatus); writeString(doneBy)
        writeInt(if (_scannable) 1 else 0); writeInt(if (highConfidence) 1 else 0); writeInt(if (_isValidEan) 1 else 0)
        // writeStringList of null writes -1, which createStringArrayList reads back as null, so a
        // null multi-EAN list stays null.
        writeInt(if (isEnabled) 1 else 0); writeDouble(score); writeStringList(listMultiEan)
        writeString(orderProductSaleType); writeString(approximateQuantity)
        weightUnits?.let { writeInt(1); writeDouble(it) } ?: writeInt(0)
        writeInt(initialTotalQuantity); writeString(fraudStatus)
    }
}
