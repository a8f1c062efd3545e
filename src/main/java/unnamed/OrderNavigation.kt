package unnamed

import android.content.Intent
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.flows.newactivation.ui.NewShopperActivationActivity
import com.valvavan.rennenia.flows.newactivation.uimodels.NewShopperActivationModel
import com.valvavan.rennenia.flows.reportproduct.ui.ReportProductActivity
import com.valvavan.rennenia.ui.activities.ComboDetailActivity
import com.valvavan.rennenia.ui.activities.DetailOrderDeliveredActivity
import com.valvavan.rennenia.ui.activities.PhotoProfileConfirmationActivity
import com.valvavan.rennenia.ui.activities.ProductSubstitutionActivity
import com.valvavan.rennenia.ui.activities.SeekerActivity
import com.valvavan.rennenia.ui.activities.home.MainActivity
import com.valvavan.rennenia.ui.activities.missions.MissionDetailsActivity
import com.valvavan.rennenia.ui.activities.missions.MissionProductDetailActivity
import com.valvavan.rennenia.ui.activities.order.OrderInProgressActivity
import com.valvavan.rennenia.ui.activities.order.ProductDetailActivity
import com.valvavan.rennenia.ui.activities.order.ReportPhotoBillActivity
import com.valvavan.rennenia.ui.activities.order.ReportWeighableProductsActivity
import com.valvavan.rennenia.ui.activities.order.ResumeOrderActivity
import com.valvavan.rennenia.ui.activities.order.SetPickingTimeActivity
import com.valvavan.rennenia.ui.activities.order.UserSuggestedSubstitutionActivity
import com.valvavan.rennenia.ui.activities.order.ValidateOrderDeliveryActivity
import com.valvavan.rennenia.ui.activities.store.DetailStoreOrdersActivity
import com.valvavan.rennenia.ui.genericModel.OrderInProgressHighlight
import com.valvavan.rennenia.ui.genericModel.ProductSubstitutionModel
import com.valvavan.rennenia.ui.genericModel.SeekerModel
import com.valvavan.rennenia.ui.genericModel.WeighableProductModelView

/**
 * startSeeker
 * Seeker de producto para reemplazar un producto en una nueva orden
 *
 * @param orderId Id identificador de la orden
 * @param storeId Id identificador de la tienda
 * @param storeType Tipo de tienda
 * @param requestCode codigo para obtener respuesta de la actividad
 * @param productIdToExclude Id del producto a excluir
 * @param mustAddCustomProduct Si el producto será agregado
 * @param mustExcludeOriginalProduct Si el producto original es excluido
 */
fun startSeeker(
    orderId: String,
    storeId: Int,
    storeType: String,
    requestCode: Int = 0,
    productIdToExclude: String? = null,
    mustAddCustomProduct: Boolean = false,
    mustExcludeOriginalProduct: Boolean = false,
): StartActivityModel {
    // The default requestCode is 0.
    return StartActivityModel(
        SeekerActivity::class.java,
        mapOf(
            "seeker_model" to SeekerModel(
                orderId = orderId,
                storeId = storeId,
                storeType = storeType,
                productIdToExclude = productIdToExclude,
                mustExcludeOriginalProduct = mustExcludeOriginalProduct,
                mustAddCustomProduct = mustAddCustomProduct
            )
        ),
        code = requestCode
    )
}

/**
 * startResumeOrder
 * Resumen de la orden
 *
 * @param orderId Id identificador de la orden
 */
fun startResumeOrder(orderId: String): StartActivityModel {
    // The screen gets only the order id under "order_id", the same key the other order screens
    // use.
    return StartActivityModel(
        ResumeOrderActivity::class.java,
        mapOf(
            "order_id" to orderId
        )
    )
}

/**
 * startOrderStatus
 * Detalle orden en progreso
 *
 * @param orderId Id identificador de la orden
 */
fun startOrderStatus(orderId: String): StartActivityModel {
    // This is a shortcut for startOrderInProgress with an OrderStatus highlight for this order and
    // a true flag.
    return startOrderInProgress(
        OrderInProgressHighlight.OrderStatus(orderId, true)
    )
}

/**
 * startOrderInProgress
 * Detalle orden en progreso
 *
 * @param highlight Elemento a destacar; opcional
 */
fun startOrderInProgress(highlight: OrderInProgressHighlight? = null): StartActivityModel {
    // The highlight may be null, and the "EXTRA_KEY_HIGHLIGHT" entry is still added with a null
    // value.
    return StartActivityModel(
        OrderInProgressActivity::class.java,
        mapOf(
            "EXTRA_KEY_HIGHLIGHT" to highlight
        )
    ).apply {
        // With CLEAR_TOP and SINGLE_TOP, an OrderInProgressActivity already in the task is reused.
        // The activities above it are finished, and it gets the new intent through onNewIntent
        // instead of being created again.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
}

/**
 * startProductDetail
 * Detalle del producto de una orden
 *
 * @param model
 */
fun startProductDetail(model: ProductDetailActivityModel): StartActivityModel {
    // The combo and plain product screens get the same five extras, so both must read the same
    // keys.
    return StartActivityModel(
        activity = when (model.mustOpenComboDetail) {
            true -> ComboDetailActivity::class.java
            // mustOpenComboDetail is compared with true and false, so its type is a non-null
            // Boolean.
            false -> ProductDetailActivity::class.java
        },
        bundleParams = mapOf(
            "order_product_id" to model.productId,
            "order_id" to model.orderId,
            "exist_preferred_product" to model.existPreferredProduct,
            "tab_origin" to model.tabOrigin,
            "open_origin" to model.productDetailOrigin.source
        )
    )
}

/**
 * startReportProduct
 * Reporte del producto de una orden
 *
 * @param orderProductId Id identificador del producto
 * @param orderId Id identificador de la orden
 */
fun startReportProduct(
    orderId: String,
    orderProductId: String
): StartActivityModel {
    return StartActivityModel(
        ReportProductActivity::class.java,
        mapOf(
            "order_product_id" to orderProductId,
            "order_id" to orderId
        )
    )
}

/**
 * startDetailStoreOrders
 * Detalle de las órdenes de una tienda.
 *
 * @param orderId Id identificador de la orden
 * @param flow valor enviado como extra "flow"; opcional
 */
fun startDetailStoreOrders(orderId: String, flow: String? = null): StartActivityModel {
    // flow may be null, and its entry is still added. The request code is 1001, the same number
    // the delivery validation and activation screens pass.
    return StartActivityModel(
        activity = DetailStoreOrdersActivity::class.java,
        bundleParams = mapOf(
            "order_id" to orderId,
            "flow" to flow
        ),
        code = 1001
    )
}

/**
 * startUserSuggestedSubstitution
 * Modal de sugerencias de productos de este cliente
 *
 * @param orderId Id identificador de la orden
 * @param orderProductId Id identificador del producto
 * @param origin Indica el tab de origen
 */
fun startUserSuggestedSubstitution(
    orderId: String,
    orderProductId: String,
    origin: String
): StartActivityModel {
    return StartActivityModel(
        UserSuggestedSubstitutionActivity::class.java,
        mapOf(
            "order_id" to orderId,
            "order_product_id" to orderProductId,
            "tab_origin" to origin
        )
    )
}

/**
 * startValidateOrderDelivery
 * Validación de código, entregar la orden al cliente
 *
 * @param orderId Id identificador de la orden
 */
fun startValidateOrderDelivery(orderId: String): StartActivityModel {
    // The 1001 is passed as the third positional argument to StartActivityModel.
    return StartActivityModel(
        ValidateOrderDeliveryActivity::class.java,
        mapOf(
            "order_id" to orderId
        ),
        1001
    )
}

/**
 * startNewShopperActivation
 * Proceso de activación de un nuevo shopper
 *
 * @param activationModel modelo para la activación
 */
fun startNewShopperActivation(
    activationModel: NewShopperActivationModel
): StartActivityModel {
    // The activation model is passed whole under "key_new_activation_model", with 1001 as the
    // third argument.
    return StartActivityModel(
        NewShopperActivationActivity::class.java,
        mapOf(
            "key_new_activation_model" to activationModel
        ),
        1001
    )
}

/**
 * startPhotoProfileConfirmation
 * Previa visualización de la foto de perfil
 *
 * @param imagePath Ruta de la foto previa
 */
fun startPhotoProfileConfirmation(imagePath: String): StartActivityModel {
    return StartActivityModel(
        PhotoProfileConfirmationActivity::class.java,
        mapOf(
            "key_path_photo" to imagePath
        )
    )
}

/**
 * startProductSubstitution
 * Reemplazo o sugerir un preferido de un producto
 *
 * @param orderId Id identificador de la orden
 * @param orderProductId Id identificador del producto
 */
fun startProductSubstitution(orderId: String, orderProductId: String): StartActivityModel {
    // The substitution model is always built with false as its third value. The third argument
    // here is 13000.
    return StartActivityModel(
        ProductSubstitutionActivity::class.java,
        mapOf(
            "key_product_substitution_model" to ProductSubstitutionModel(
                orderId,
                orderProductId,
                false
            )
        ),
        13000
    )
}

/**
 * startReportPhotoBill
 * Página para capturar una foto de la factura
 *
 * @param orderId Id identificador de la orden
 */
fun startReportPhotoBill(orderId: String): StartActivityModel {
    // The bill photo and picking time screens both take only "order_id" and pass no third
    // argument.
    return StartActivityModel(
        activity = ReportPhotoBillActivity::class.java,
        bundleParams = mapOf("order_id" to orderId)
    )
}

/**
 * startSetPickingTime
 * Tiempo de picking de la orden
 *
 * @param orderId Id identificador de la orden
 */
fun startSetPickingTime(orderId: String): StartActivityModel {
    return StartActivityModel(
        activity = SetPickingTimeActivity::class.java,
        bundleParams = mapOf("order_id" to orderId)
    )
}

/**
 * startMain
 * Pantalla principal
 */
fun startMain(): StartActivityModel {
    // No extras and no flags are set.
    return StartActivityModel(
        activity = MainActivity::class.java
    )
}

/**
 * startMissionDetails
 * Detalle de la misión
 *
 * @param missionId Id identificador de la misión
 */
fun startMissionDetails(missionId: String): StartActivityModel {
    return StartActivityModel(
        MissionDetailsActivity::class.java,
        mapOf("mission_id" to missionId)
    )
}

/**
 * startMissionProductDetail
 * Detalle de reporte de un producto en la misión
 *
 * @param missionId Id identificador de la misión
 * @param productId Id identificador del producto en la misión
 */
fun startMissionProductDetail(
    missionId: String,
    productId: String
): StartActivityModel {
    return StartActivityModel(
        MissionProductDetailActivity::class.java,
        mapOf(
            "mission_id" to missionId,
            "mission_product_id" to productId
        )
    )
}

/**
 * startReportWeighableProducts
 * Reporte de productos pesables
 *
 * @param orderId Id identificador de la orden
 * @param weighableProducts lista de productos pesables
 */
fun startReportWeighableProducts(
    orderId: String,
    weighableProducts: List<WeighableProductModelView>
): StartActivityModel {
    // toList hands the screen a separate list, so later changes to the caller's mutable list do
    // not reach these extras.
    return StartActivityModel(
        ReportWeighableProductsActivity::class.java,
        mapOf(
            "order_id" to orderId,
            "EXTRA_WEIGHABLE_PRODUCTS" to weighableProducts.toList()
        )
    )
}

/**
 * startOrderDetail
 * Detalle de una orden: productos, repartidor y chats
 *
 * @param orderId Id identificador de la orden
 */
fun startOrderDetail(orderId: String): StartActivityModel {
    return StartActivityModel(
        DetailOrderDeliveredActivity::class.java,
        mapOf("order_id" to orderId)
    )
}
