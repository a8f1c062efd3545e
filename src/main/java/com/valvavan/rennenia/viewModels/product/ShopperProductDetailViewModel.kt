/*
 * Drives the detail screen for a single order product during picking. It loads the order, finds
 * the product by its order-product id, works out which actions the screen may show, and publishes
 * the result as a ProductModelView through LiveData. initData must run first: it stores the ids
 * and subscribes to order changes. Each order emission then passes through setupData,
 * setupProductView and handleExistProduct, which recompute the visibility flags and rebuild the
 * view. User actions read the last published view and lead into replacement, refund, removal,
 * reason reporting, bad-quality photo upload, chat and tutorial screens, mostly by setting the
 * inherited startActivity or fragment values. Screen state survives recreation through
 * saveInstanceState and restoreInstanceState, which use matching keys.
 */
package com.valvavan.rennenia.viewModels.product

import androidx.lifecycle.LiveData
import com.valvavan.base.models.BaseStatus
import com.valvavan.base.models.StartActivityModel
import com.valvavan.base.utils.ImageUtils
import com.valvavan.rennenia.extensions.addCustomNotificationListener
import com.valvavan.rennenia.flows.training.ui.TutorialType
import com.valvavan.rennenia.flows.training.uimodels.ReplacementTrainingModel
import com.valvavan.rennenia.managers.ChatMessageCountersManager
import com.valvavan.rennenia.managers.CustomNotificationsManager
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.managers.PickingAnalyticsEvents.PickingEvent
import com.valvavan.rennenia.managers.StoreFeature
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.orders.ProductManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.models.AnalyticsDataModel
import com.valvavan.rennenia.network.models.ReasonResponse
import com.valvavan.rennenia.network.models.RecentlyFoundProduct
import com.valvavan.rennenia.network.models.ReportBadQualityParams
import com.valvavan.rennenia.network.models.ReportBadQualityRequest
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.information.OrderProduct
import com.valvavan.rennenia.network.models.orders.information.WhimModel
import com.valvavan.rennenia.resolver.reviewUserPreferencesDialog
import com.valvavan.rennenia.ui.activities.order.ProductDetailActivity
import com.valvavan.rennenia.ui.dialogs.EditPriceProductDialog
import com.valvavan.rennenia.ui.genericModel.ChangeProductReasonInfo
import com.valvavan.rennenia.ui.genericModel.ConfirmCameraModel
import com.valvavan.rennenia.ui.genericModel.ConfirmWeightProductModel
import com.valvavan.rennenia.ui.genericModel.FrequentQuestionAnalyticsModel
import com.valvavan.rennenia.ui.genericModel.ProductScannerResult
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.rennenia.ui.genericModel.order.ConfigProductView
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModelView
import com.valvavan.rennenia.ui.genericModel.picking.ProductQualityStatus
import com.valvavan.rennenia.usecases.CheckProductServiceUseCase
import com.valvavan.rennenia.usecases.FlowCheckProductUseCase
import com.valvavan.rennenia.usecases.GetReasonsByFlowUseCase
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.usecases.ReportReasonByFlowUseCase
import com.valvavan.rennenia.usecases.ShopperHighNewUserTutorialUseCase
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment
import com.valvavan.rennenia.usecases.TooltipUserProductSuggestedUseCase
import com.valvavan.rennenia.usecases.TooltipUserProductSuggestedUseCase.TooltipUserProductType
import com.valvavan.rennenia.viewModels.order.PickingViewModel
import com.valvavan.shopper.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.util.Locale
import unnamed.AppPreferences
import unnamed.BasePickingViewModel
import unnamed.BillStorage
import unnamed.CheckProductUseCaseModel
import unnamed.FileUtils
import unnamed.LastProductFoundDialog
import unnamed.LastFoundModel
import unnamed.NotificationData
import unnamed.MessageCounterModel
import unnamed.NotificationDispatcher
import unnamed.NotificationFactory
import unnamed.ProductActionListener
import unnamed.PreferenceKeys
import unnamed.ProductDialogPrefs
import unnamed.ResourceProvider
import unnamed.ShopperAnalytics
import unnamed.StoreFeatureConditions
import unnamed.SupportChatParameters
import unnamed.TooltipData
import unnamed.TooltipDataModel
import unnamed.ValueLiveData
import unnamed.SupportNavigation
import retrofit2.HttpException
import unnamed.empty
import unnamed.orFalse
import unnamed.startConfirmCamera
import unnamed.startConfirmWeightProduct
import unnamed.startFrequentQuestions
import unnamed.startProductSubstitution
import unnamed.startRefund
import unnamed.startReportProduct
import unnamed.startTraining
import unnamed.toIntOrZero

/**
 * pickingViewModel, storeConditionsManager and prefsManager are not declared as properties here
 * but are used inside methods, so they reach this class through the BasePickingViewModel it passes
 * them to. The same base supplies disposables, startActivity, fragment, product and the loading
 * and error helpers.
 */
class ShopperProductDetailViewModel(
	private val getReasonsByFlowUseCase: GetReasonsByFlowUseCase,
	private val reportReasonByFlowUseCase : ReportReasonByFlowUseCase,
	pickingViewModel: PickingViewModel,
	storeConditionsManager: StoreFeatureConditions,
	private val resourceProvider: ResourceProvider,
	private val orderManager: OrderManager,
	private val chatCountersManager: ChatMessageCountersManager,
	private val shopperHighNewUserTutorialUseCase: ShopperHighNewUserTutorialUseCase,
	private val valvavanAnalyticsManager: ShopperAnalytics,
	private val localNotificationManager: NotificationDispatcher,
	private val flowCheckProductUseCase: FlowCheckProductUseCase,
	private val checkProductServiceUseCase: CheckProductServiceUseCase,
	private val notificationsManager: CustomNotificationsManager,
	private val tooltipUserProductSuggestedUseCase: TooltipUserProductSuggestedUseCase,
	private val mustShowTutorialUseCase: MustShowTutorialUseCase,
	private val productManager: ProductManager,
	private val storageManager: BillStorage,
	private val profileManager: ProfileManager,
	private val observeOrderChangesUseCase: ObserveOrderChangesUseCase,
	prefsManager: AppPreferences,
	private val showProductPriceExperiment: ShowProductPriceExperiment
) : BasePickingViewModel(pickingViewModel, storeConditionsManager, prefsManager) {
	/**
	 * Holds only the forwarding subscription created in subscribeProductActions and is cleared in
	 * onCleared. Network calls and the chat counter go into the separate disposables container
	 * instead.
	 */
	override val subscriptions: CompositeDisposable = CompositeDisposable()
	/**
	 * Copied from the order in setupData along with storeId, then written to saved state and read
	 * back from it.
	 */
	private var storeType: String = ""
	/**
	 * Stays 0 until setupData runs. It feeds the price experiment and the recently found lookup.
	 */
	private var storeId: Int = 0
	/**
	 * Set in setupData from the order's currentPhysicalStoreId. It is the id given to the
	 * store-feature checks for flags, the scale pencil and report product.
	 */
	private var shopperId: Int = 0
	/**
	 * Last published product view. Most actions read its value and do nothing while it is null.
	 * handleExistProduct updates it with postValue, so the new value becomes readable only after
	 * the main thread processes the post.
	 */
	private val productLiveData: ValueLiveData<ProductModelView> = ValueLiveData()
	private var customerName: String = ""
	/**
	 * Unread count of the client_storekeeper chat for this order, starting at 0. The same instance
	 * is attached to every ProductModelView that is built, so counter updates reach the screen
	 * without a rebuild.
	 */
	private val storekeeperCount: ValueLiveData<Int> = ValueLiveData(0)
	/**
	 * Reset to existPreferredProduct on every view build and restored from saved state. Readers
	 * use orFalse, so an unset value counts as false.
	 */
	private val alreadyValidatedLiveData: ValueLiveData<Boolean> = ValueLiveData()
	/**
	 * reportVisible, manualFoundVisible and preferenceVisible are recomputed by applyFlags right
	 * before each view build and then narrowed by order state in handleExistProduct.
	 */
	private var reportVisible: Boolean = false
	private var manualFoundVisible: Boolean = false
	private var preferenceVisible: Boolean = false
	/**
	 * When true, the view carries the product's preferredProduct and the report action is hidden.
	 * It comes from initData or saved state, and handleUserChoosesFlow switches it on.
	 */
	private var existPreferredProduct: Boolean = false
	/**
	 * Sent only with the view-product-detail analytics event.
	 */
	private var openOrigin: String = String.empty()

	/**
	 * Assigned from outside or by restoreInstanceState, exposed to the base through
	 * changeProductReason, and saved under "reasons".
	 */
	var changeProductReasonInfo: ChangeProductReasonInfo? = null
	override val changeProductReason: ChangeProductReasonInfo? get() = changeProductReasonInfo
	/**
	 * Filled only when a pending substitution needs a replacement reason.
	 */
	private val reasonsLiveData: ValueLiveData<List<ReasonDetail>> = ValueLiveData()

	private val tooltipLiveData = ValueLiveData<TooltipDataModel>()
	/**
	 * Last tooltip shown, kept so updateTooltipState can re-emit it hidden. While it is null,
	 * hiding does nothing.
	 */
	private var currentTooltip: TooltipDataModel? = null
	/**
	 * Set by each branch of applyFlags and passed as the last ConfigProductView flag.
	 */
	private var isUserPreferenceVisible: Boolean = false
	/**
	 * Written only by applyUserChoiceFlags and applyExistingPreferenceFlags. The general branch of
	 * applyFlags leaves the previous value, which allowEdit still reads.
	 */
	private var alreadyValidatedUserPreference: Boolean = false

	override var orderProductId: String = ""

	/**
	 * Taken from the origin passed to initData. It also serves as flowType for the base, and
	 * isToDoTab compares it with "VIEW_TAB_TO_DO".
	 */
	var viewTab: String = ""
	override val flowType: String get() = viewTab

	override var orderId: String = ""

	override fun setOrderIdState(orderId: String) { this.orderId = orderId }

	override fun setOrderProductIdState(orderProductId: String) { this.orderProductId = orderProductId }

	/**
	 * The getter would otherwise compile to getPathProductImage, which clashes with the private
	 * function of the same JVM signature. The path is built once, on first upload, from the
	 * country code preference (lowercased) and the profile id. Later changes to either are not
	 * picked up by this instance.
	 */
	@get:JvmName("pathProductImageValue") private val pathProductImage by lazy {
		resourceProvider.getString(
			R.string.path_folder_product,
			prefsManager.getString(PreferenceKeys.MY_COUNTRY_CODE).lowercase(),
			profileManager.profileId
		)
	}

	/**
	 * Runs at construction, before initData, so the notification listener, the forwarding of
	 * picking actions and the view event do not depend on any order id.
	 */
	init {
		addCustomNotificationListener(notificationsManager, "product_detail_screen")
		subscribeProductActions()
		valvavanAnalyticsManager.trackView(profileManager.profileId, ProductDetailActivity::class.java.simpleName)
	}

	/**
	 * Shows an in-app notification titled with copy_found and carrying the code. It is used after
	 * a successful product check to show the EAN.
	 */
	private fun onCopyProductCode(productCode: String) {
		notificationsManager.addNotification(
			NotificationFactory.createNotificationModel(
				resourceProvider.getString(R.string.copy_found),
				productCode
			)
		)
	}

	fun getProductLiveData(): LiveData<ProductModelView> = productLiveData

	fun getReasonsLiveData(): LiveData<List<ReasonDetail>> = reasonsLiveData

	fun getTooltipLiveData(): LiveData<TooltipDataModel> = tooltipLiveData

	fun getAlreadyValidatedLiveData(): LiveData<Boolean> {
		return alreadyValidatedLiveData
	}

	/**
	 * Does nothing until a product view exists. The edit-price dialog is passed to
	 * pickingViewModel.changePrice as a callback, and it is posted with postValue, which may be
	 * called from any thread.
	 */
	fun onChangeProductPrice() {
		productLiveData.value?.let { productModelView ->
			val product = productModelView.effectiveProduct
			pickingViewModel.changePrice(orderId, product.productSuggestion) {
				fragment.postValue(
					EditPriceProductDialog.create(
						orderId,
						orderProductId
					)
				)
			}
		}
	}

	/**
	 * Requires newProduct.replacedProduct to be non-null, because the !! throws otherwise. Weighed
	 * items go to the weight confirmation screen; all others are replaced with the preferred
	 * product through pickingViewModel.
	 */
	private fun replaceProduct(newProduct: ProductModel) {
		val replacedProduct = newProduct.replacedProduct!!
		if (canReplaceWeightedProduct(replacedProduct)) {
			confirmWeightProduct(
				orderProductId,
				"replace_product",
				replacedProduct,
				newProduct)
		} else {
			pickingViewModel.replaceWithPreferred(replacedProduct, newProduct)
		}
	}

	/**
	 * The branch order matters. The same-id check comes first, so choosing a product that is
	 * already on the list only shows an error, even for a weighed item.
	 */
	private fun replaceWithProduct(product: ProductModel, newProduct: ProductModel) {
		when {
			product.productId == newProduct.productId ->
				showErrorMessage(R.string.replacement_product_already_grocery_list)

			canReplaceWeightedProduct(product) ->
				confirmWeightProduct(
					orderProductId,
					"replace_product",
					product,
					newProduct)

			else -> pickingViewModel.replaceProduct(product, newProduct)
		}
	}

	/**
	 * Note the argument order: the model receives product before productModel. For replace_product
	 * this puts the new product first and the product being replaced second. The screen is started
	 * with request code 10021.
	 */
	private fun confirmWeightProduct(
		orderProductId: String,
		pickAction: String,
		productModel: ProductModel,
		product: ProductModel
	) {
		ConfirmWeightProductModel(
			orderId,
			orderProductId,
			product,
			productModel,
			pickAction,
			isFeatureEnabled(orderId, StoreFeature.AUTOMATED_BALANCE_PRICE_ON)
		).let {
			startActivity.setValue(startConfirmWeightProduct(it, 10021))
		}
	}

	/**
	 * Evaluated for the current storeId, which is still 0 before setupData runs.
	 */
	private fun shouldShowPrice(
	): Boolean = showProductPriceExperiment.shouldShowPrice(storeId,
			ShowProductPriceExperiment.Flow.PRODUCT_DETAIL)

	private fun trackProductOpened(product: ProductModel) {
		valvavanAnalyticsManager.trackPickingEvent(PickingAnalyticsEvents.SelectProductDetailEvent(PickingEvent.SELECT_PRODUCT_DETAIL, product))
	}

	private fun trackCheckProductEvent(order: Order, product: ProductModel, flow: String) {
		valvavanAnalyticsManager.trackPickingEvent(
			PickingAnalyticsEvents.ProductChecked(
				product,
				order.products.map { ProductModel(it) },
				flow)
		)
	}

	/**
	 * Looks up whether this product was recently found by others in the store, so that a dialog
	 * can show that before the normal refresh.
	 */
	private fun checkForLastFoundProducts(
		orderId: String,
		storeId: String,
		productModel: ProductModel
	) {
		// The opened event is tracked here, up front, so both callbacks below can skip it.
		trackProductOpened(productModel)

		// A 404 is taken to mean there is nothing to show and falls back silently to
		// refreshProduct. Any other failure, including one that is not an HttpException (whose
		// code then reads as null), is shown first. In both cases refreshProduct runs with
		// trackEvent false so the opened event is not sent twice.
		disposables.add(baseSubscriptionsSingle(productManager.getRecentlyFoundProduct(orderId,
			storeId,
			productModel.productId.toString()))
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ response ->
				trackFoundProduct(response.type, response.alertLevel.orEmpty(), productModel.productId.toString(), storeId, orderId)
				// Marks the dialog as shown for this order product, so the next
				// onFoundProductClicked skips the lookup and goes straight to refreshProduct.
				ProductDialogPrefs.setShownDialog(orderId, productModel.orderProductId, true)
				fragment.setValue(getRecentlyFoundDialog(response, productModel))
			}, { error ->
				if ((error as? HttpException)?.code() != 404) {
					showServiceError(error)
				}
				refreshProduct(trackEvent = false)
			}))
	}

	private fun trackFoundProduct(
		type: String,
		alertLevel: String,
		productId: String,
		storeId: String,
		orderId: String
	) {
		valvavanAnalyticsManager.trackPickingEvent(
			PickingAnalyticsEvents.ViewKeepSearchingScreen(
				profileManager.profileId.toString(),
				orderId,
				storeId,
				productId,
				type,
				alertLevel)
		)
	}

	/**
	 * Sends nothing while no product view exists. The event uses the effective product, not the
	 * order product.
	 */
	private fun trackPickingEvent(pickingEvent: PickingEvent) {
		productLiveData.value?.let { productModelView ->
			valvavanAnalyticsManager.trackPickingEvent(
				PickingAnalyticsEvents.RecentlyFoundProductEventModel(orderId, productModelView.effectiveProduct, pickingEvent))
		}
	}

	private fun trackProductSelected(product: ProductModel) {
		valvavanAnalyticsManager.trackPickingEvent(PickingAnalyticsEvents.SelectContinueChatUserAlertEvent(orderId, product))
	}

	private fun trackProductDeleted(product: ProductModel) {
		valvavanAnalyticsManager.trackPickingEvent(PickingAnalyticsEvents.SelectUserPreferenceAlertEvent(orderId, product))
	}

	private fun trackProductDetailOpened() {
		valvavanAnalyticsManager.trackPickingEvent(PickingAnalyticsEvents.SelectChatUserEvent("PRODUCT_DETAIL"))
	}

	/**
	 * Evaluated while uploadBadQualityImage builds its chain, so the latest file in the pictures
	 * folder is picked and resized on the calling thread, before subscription and before the
	 * loading indicator.
	 */
	private fun resizePhotoFile(): File {
		return FileUtils.getPicturesFolder(resourceProvider.context)
			.let {
				FileUtils.getLatestFile(it)
			}.let { file ->
				ImageUtils.resizeImageFile(
					file,
					1000,
					1000
				)
			}
	}

	private fun getPathProductImage(): String {
		return pathProductImage
	}

	/**
	 * Only the replacement_training name, which showReplacementTraining requests, opens the
	 * training. Any other name is ignored.
	 */
	private fun openTutorial(name: String) {
		if (name == "replacement_training") {
			startActivity.setValue(
				startTraining(
					ReplacementTrainingModel.values().toList(),
					TutorialType.REPLACEMENT,
					orderId
				)
			)
		}
	}

	private fun trackViewProductDetail(product: ProductModel) {
		valvavanAnalyticsManager.trackPickingEvent(
			PickingAnalyticsEvents.ViewProductDetailEvent(
				PickingEvent.VIEW_PRODUCT_DETAIL,
				product,
				openOrigin)
		)
	}

	/**
	 * Uses the customer's first name, unlike whims, which setupProductView labels with the
	 * copy_whim string.
	 */
	private fun buildProductModel(order: Order, orderProduct: OrderProduct): ProductModel {
		return ProductModel(
			product = orderProduct,
			orderId = orderId,
			orderColor = order.orderColor,
			userFirstName = order.user.firstName
		)
	}

	/**
	 * USER_CHOOSES gets the replacement icon and text; every other type gets the refund ones. The
	 * customer's first name is inserted into the text.
	 */
	private fun showTooltip(
		productModel: ProductModel,
		tooltipType: TooltipUserProductType
	) {
		val (icon, text) = if (tooltipType == TooltipUserProductType.USER_CHOOSES) {
			R.drawable.ic_tag_replacement to R.string.copy_tooltip_text_replace
		} else {
			R.drawable.ic_tag_refund to R.string.copy_tooltip_text_refund
		}
		val tooltip = TooltipDataModel(
			TooltipData(icon, resourceProvider.getString(text, productModel.userFirstName)),
			true
		)
		currentTooltip = tooltip
		tooltipLiveData.setValue(tooltip)
	}

	/**
	 * Re-emits the last tooltip with showTooltip false instead of clearing it, so observers
	 * receive a hide event. refreshProduct and handleFindProductAction call it before moving on.
	 */
	private fun updateTooltipState() {
		currentTooltip?.let {
			tooltipLiveData.setValue(it.copy(showTooltip = false))
		}
	}

	/**
	 * In onProductDetailRequested, the preferred product is passed as the product to replace and
	 * the order product as the new one. The same-id check in replaceWithProduct compares these
	 * two.
	 */
	private fun flowCheckProductListener(productModelView: ProductModelView) = object : ProductActionListener {
		// Runs the product check against the service. On success it tracks the check together with
		// all of the order's products and shows a notification carrying the product's EAN code.
		override fun handleEvent(checkProductUseCaseModel: CheckProductUseCaseModel) {
			checkProductServiceUseCase.performProductCheck(
				this@ShopperProductDetailViewModel,
				checkProductUseCaseModel
			) { order ->
				trackCheckProductEvent(order, checkProductUseCaseModel.productModel, viewTab)
				onCopyProductCode(checkProductUseCaseModel.productModel.eanCode)
			}
		}

		// Goes through replaceProduct, so the product received here must have replacedProduct set.
		override fun onProductEditRequested(productToReplace: ProductModel) {
			replaceProduct(productToReplace)
		}

		override fun onProductDetailRequested(preferredProduct: ProductModel) {
			replaceWithProduct(preferredProduct, productModelView.orderProduct)
		}
	}

	private fun trackProductAction(product: ProductModel) {
		valvavanAnalyticsManager.trackPickingEvent(PickingAnalyticsEvents.ViewUserPreferencesAlertEvent(orderId, product))
	}

	/**
	 * The dialog's model includes the customer name from setupData and the price-experiment
	 * result. Its find action goes into the same check flow as handleFindProductAction.
	 */
	private fun getRecentlyFoundDialog(
		response: RecentlyFoundProduct,
		product: ProductModel
	): LastProductFoundDialog {
		val lastProductFoundModel = LastFoundModel(
			product,
			customerName,
			response.alertLevel,
			response.type,
			response.units,
			response.foundAt,
			shouldShowPrice()
		)
		return LastProductFoundDialog.create(lastProductFoundModel)
			.setOnBackListener {
				trackPickingEvent(PickingEvent.SELECT_BACK)
			}
			.setOnFindProductListener {
				trackPickingEvent(PickingEvent.SELECT_FOUND_ITEM)
				handleFindProductAction()
			}
	}

	// Refrescar el detalle del producto.
	fun refreshProduct(
		shouldEdit: Boolean = false,
		trackEvent: Boolean = true,
	) {
		// The branches are tested in order. A declined product with a user_chooses preference is
		// rebuilt with its preferred product; refund opens the refund screen; a temporary product
		// is removed; anything else takes the substitution path. For example, a user_chooses
		// product that is not declined falls through to the temporary or substitution branch.
		// shouldEdit only decides whether a local notification is shown, and trackEvent adds the
		// opened event at the end.
		productLiveData.value?.let { productModelView ->
			val pickingProductModel = productModelView.effectiveProduct
			updateTooltipState()
			when {
				pickingProductModel.userPreferenceAction == "user_chooses" && pickingProductModel.isDeclined() ->
					handleUserChoosesFlow(pickingProductModel, shouldEdit)

				pickingProductModel.userPreferenceAction == "refund" -> handleRefundFlow(pickingProductModel.orderProductId,
					shouldEdit)

				pickingProductModel.isTemporary -> onDeleteProduct()
				else -> handleProductSubstituteFlow(pickingProductModel, shouldEdit)
			}
			if (trackEvent) {
				trackProductOpened(pickingProductModel)
			}
		}
	}

	/**
	 * The removal is passed to pickingViewModel.changePrice as its callback rather than run
	 * directly. Quantity is sent as a string, and the whim, replaced and temporary flags go along
	 * so pickingViewModel can tell the product kinds apart.
	 */
	fun onDeleteProduct() {
		productLiveData.value?.let { productModelView ->
			val productModel = productModelView.effectiveProduct
			pickingViewModel.changePrice(orderId, productModel.productSuggestion) {
				pickingViewModel.
						removeProduct(orderId,
							storeId,
							productModel.orderProductId,
							productModel.productId,
							productModel.quantity.toString(),
							productModel.whim,
							productModel.isReplacedProduct,
							productModel.isTemporary
						)
			}
		}
	}

	/**
	 * Needs both a product view and the order from getOrder; if either is missing, nothing
	 * happens. The validation flag is passed as false when it was never set.
	 */
	fun handleFindProductAction() {
		val productModelView = productLiveData.value
		val order = getOrder(orderId)
		if (productModelView != null && order != null) {
			updateTooltipState()
			flowCheckProductUseCase.checkProduct(
				this,
				order,
				productModelView.effectiveProduct,
				alreadyValidatedLiveData.value.orFalse(),
				viewTab,
				flowCheckProductListener(productModelView)
			)
		}
	}

	/**
	 * The base cleanup runs first, then the forwarding subscription created in
	 * subscribeProductActions is released.
	 */
	override fun onCleared() {
		super.onCleared()
		subscriptions.clear()
	}

	/**
	 * Each reason's key becomes the code that trackReasonSelected reports later. An empty list is
	 * still published.
	 */
	private fun showReasonsForReplacement(reasons: List<ReasonResponse>) {
		trackReasonsRequested()
		reasonsLiveData.setValue(reasons.map {
			ReasonDetail(
				it.id,
				it.description,
				code = it.key
			)
		})
	}

	private fun trackReasonsRequested() {
		productLiveData.value?.let { productModelView ->
			valvavanAnalyticsManager.trackPickingEvent(
				PickingAnalyticsEvents.ViewUserPreferenceFrictionReasons(orderId, productModelView.effectiveProduct))
		}
	}

	private fun trackReasonSelected(reason: ReasonDetail) {
		productLiveData.value?.let { productModelView ->
			valvavanAnalyticsManager.trackPickingEvent(
				PickingAnalyticsEvents.SelectUserPreferenceFrictionReason(
					orderId,
					productModelView.effectiveProduct,
					reason.code ?: ""))
		}
	}

	/**
	 * Every emission, null included, goes to setupData, which closes the view on null.
	 */
	private fun subscribeOrders() {
		observeOrderChangesUseCase.observeOrderChanges(this, orderId, ::setupData)
	}

	/**
	 * Clearing first keeps repeated calls from stacking forwarding subscriptions. postValue lets
	 * emissions from any thread reach observers.
	 */
	private fun subscribeProductActions() {
		subscriptions.clear()
		subscriptions.addAll(pickingViewModel.observeStartActivity().subscribe { model ->
			startActivity.postValue(model)
		})
		subscribeChildOnStateEvents(pickingViewModel)
	}

	/**
	 * Must run before any action: until then orderId and orderProductId are empty and no order
	 * data arrives. origin becomes viewTab, which drives the to-do tab checks.
	 */
	fun initData(
		orderId: String,
		orderProductId: String,
		existPreferredProduct: Boolean,
		origin: String,
		openOrigin: String
	) {
		this.orderId = orderId
		this.orderProductId = orderProductId
		this.existPreferredProduct = existPreferredProduct
		viewTab = origin
		this.openOrigin = openOrigin
		subscribeOrders()

		// Every counter emission updates storekeeperCount, but only for the map entry of this
		// orderId.
		disposables.add(chatCountersManager.observeAllMessagesCount().subscribe { messages ->
			updateStorekeeperCount(messages)
		})
	}

	/**
	 * The keys here must match the ones written in saveInstanceState. "exist_preferred_product" and
	 * "already_validate_user_preference" are cast to non-null types, so a missing or null entry for
	 * either of them fails the cast. A null "product_model_view" leaves the product view unset.
	 */
	override fun restoreInstanceState(instanceState: Map<String, Any>) {
		// Defaults apply when a key is absent: empty ids, store 0 and no reasons. The product view
		// and validation flag are posted, so they reach observers on a later main-thread pass.
		// Loading is shown and the active orders type is set to 3.
		super.restoreInstanceState(instanceState)
		this.orderId = instanceState["order_id"] as String? ?: ""
		this.orderProductId = instanceState["order_product_id"] as String? ?: ""
		this.storeId = instanceState["store_id"] as Int? ?: 0
		this.storeType = instanceState["store_type"] as String? ?: ""
		changeProductReasonInfo = instanceState["reasons"] as ChangeProductReasonInfo?
		existPreferredProduct = instanceState["exist_preferred_product"] as Boolean
		alreadyValidatedLiveData.postValue(instanceState["already_validate_user_preference"] as Boolean)
		(instanceState["product_model_view"] as ProductModelView?)?.let { productLiveData.postValue(it) }
		showLoading()
		orderManager.setActiveOrdersType(3)
	}

	/**
	 * already_validate_user_preference is stored through orFalse, and exist_preferred_product is a
	 * non-null Boolean. A map produced here therefore always satisfies the non-null casts in
	 * restoreInstanceState, while product_model_view may be stored as null.
	 */
	override fun saveInstanceState(): MutableMap<String, Any?> {
		val map = super.saveInstanceState()
		map["order_id"] = orderId
		map["order_product_id"] = orderProductId
		map["store_id"] = storeId
		map["store_type"] = storeType
		map["reasons"] = changeProductReasonInfo
		map["exist_preferred_product"] = existPreferredProduct
		map["already_validate_user_preference"] = alreadyValidatedLiveData.value.orFalse()
		map["product_model_view"] = productLiveData.value
		return map
	}

	/**
	 * The store fields are copied before the product is built because applyFlags reads shopperId
	 * and shouldShowPrice reads storeId during handleExistProduct.
	 */
	private fun setupData(order: Order?) {
		order?.let {
			storeType = it.storeType
			storeId = it.currentStoreId
			shopperId = it.currentPhysicalStoreId
			customerName = it.user.firstName

			val whims = it.whims
			// Three lookups by the same orderProductId. indexOfFirst returns -1 when no whim
			// matches, and setupProductView treats -1 as absent.
			val productOrigin = it.findProduct(orderProductId)
			val subProduct = it.findSubProduct(orderProductId)
			val indexWhim = whims.indexOfFirst { whim -> whim.id == orderProductId }
			setupProductView(it, productOrigin, subProduct, indexWhim, whims)
			// Runs after the view is built. It receives the main-list product, so sub products and
			// whims never trigger the replacement tutorial.
			showHighValueUserTutorialIfNeeded(it, productOrigin)
		} ?: run {
			closeView()
		}
	}

	/**
	 * Checked in this order: a regular product, then a sub product marked as whim, then a whim
	 * model labelled with the copy_whim string instead of the customer's name. If nothing matches,
	 * the screen closes.
	 */
	private fun setupProductView(order: Order, productOrigin: OrderProduct?, subProduct: OrderProduct?, indexWhim: Int, whims: List<WhimModel>) {
		if (productOrigin != null) {
			buildProductModel(order, productOrigin).let {
				handleExistProduct(order, it)
			}
		} else if (subProduct != null) {
			ProductModel(
				product = subProduct,
				orderId = orderId,
				orderColor = order.orderColor,
				userFirstName = order.user.firstName
			).apply { whim = true }.let {
				handleExistProduct(order, it)
			}
		} else if (indexWhim != -1) {
			ProductModel(
				whims[indexWhim],
				orderId = orderId,
				orderColor = order.orderColor,
				userFirstName = resourceProvider.getString(R.string.copy_whim)
			).let {
				handleExistProduct(order, it)
			}
		} else {
			closeView()
		}
	}

	/**
	 * Rebuilt on every order emission and by handleUserChoosesFlow. applyFlags must run first
	 * because the ConfigProductView below reads the flags it sets.
	 */
	private fun handleExistProduct(order: Order, productModel: ProductModel) {
		applyFlags(shopperId, productModel)
		val canEdit = canEditOrder(order)
		// Each flag is narrowed by order state. Edit also needs canEditOrder, the preference
		// action also needs isFlowChangeAllowed, and report is hidden whenever a preferred product
		// is shown or the order cannot be edited.
		val productModelView = ProductModelView(
			productModel,
			ConfigProductView(
				allowEdit(productModel) && canEdit,
				preferenceVisible && isFlowChangeAllowed(order, productModel),
				reportVisible && !existPreferredProduct && canEdit,
				isUserPreferenceVisible
			),
			if (existPreferredProduct) productModel.preferredProduct else null,
			ProductQualityStatus(canEmphasizeQualityStatus(productModel), productModel.isBadQualityReported()),
			showPrice = shouldShowPrice(),
		)
		productModelView.countLiveData = storekeeperCount

		productLiveData.postValue(productModelView)

		val currentProduct = productModelView.effectiveProduct
		// The country code is passed unchanged here, unlike the lowercased copy in the image path.
		// Any tooltip type chosen by the use case reaches showTooltip.
		tooltipUserProductSuggestedUseCase.showTooltip(
			currentProduct,
			order,
			prefsManager.getString(PreferenceKeys.MY_COUNTRY_CODE)) {
			showTooltip(productModel, it)
		}
		// Updates the inherited product property with the effective product, which is the
		// preferred one when it is shown.
		product = productModelView.effectiveProduct
		// Resets validation to existPreferredProduct on every rebuild, so a value restored from
		// saved state is replaced once the order loads.
		alreadyValidatedLiveData.setValue(existPreferredProduct)
		// Tracks the order product, not the effective one.
		trackViewProductDetail(productModelView.orderProduct)
	}

	/**
	 * Worked case: in the to-do tab, editing stays allowed after review changes were executed; in
	 * any other tab it is off once they ran.
	 */
	private fun canEditOrder(order: Order): Boolean {
		return isToDoTab() || !order.hasExecuteReviewChanges
	}

	/**
	 * Without executed review changes, flow changes are always allowed. After them, they are
	 * allowed only in the to-do tab and only for a product that is neither picking-done nor in a
	 * removed category.
	 */
	private fun isFlowChangeAllowed(order: Order, product: ProductModel): Boolean {
		return !order.hasExecuteReviewChanges || (isToDoTab() && !isBlocked(product))
	}

	private fun isBlocked(product: ProductModel): Boolean {
		return product.isPickingDone() || product.isRemovedCategory()
	}

	/**
	 * A regular user goes straight to the replacement training check. A high-value user first sees
	 * a dialog with their first name, and the training check runs from its callback.
	 */
	private fun showHighValueUserTutorialIfNeeded(order: Order, product: OrderProduct?) {
		if (order.user.isHighValueUser().not()) {
			showReplacementTraining(order, product)
			return
		}

		shopperHighNewUserTutorialUseCase.invoke(
			this,
			String.format(resourceProvider
				.getString(R.string.copy_new_high_value_user_name),
				order.user.firstName),
			resourceProvider.getString(R.string.copy_understood),
			order.id) {
			showReplacementTraining(order, product)
		}
	}

	/**
	 * A null product, which is the case for sub products and whims, or a pending substitution
	 * skips the tutorial request.
	 */
	private fun showReplacementTraining(order: Order, product: OrderProduct?) {
		product?.let {
			if (!buildProductModel(order, it).isSubstitutionPending()) {
				mustShowTutorialUseCase.requestTutorial(this,
					orderId,
					"replacement_training",
					::openTutorial)
			}
		}
	}

	/**
	 * Any one of the four conditions allows editing. For example, a temporary product is editable
	 * only if a preferred product is shown, it has a replacement that is not pending approval, or
	 * isEnabled is true.
	 */
	private fun allowEdit(orderProduct: ProductModel): Boolean {
		return (!manualFoundVisible && !alreadyValidatedUserPreference && !orderProduct.isTemporary) ||
				existPreferredProduct ||
				(orderProduct.replacedProduct != null && !orderProduct.isApprovalPending()) ||
				orderProduct.isEnabled
	}

	/**
	 * Judges the preferred product when one is shown, so a missing preferred product gives false.
	 * The product must also pass startsWithW on its unit type, not have limited stock, and have no
	 * pending substitution.
	 */
	private fun canEmphasizeQualityStatus(orderProduct: ProductModel): Boolean {
		val product = if (existPreferredProduct) orderProduct.preferredProduct else orderProduct
		return product != null &&
				ProductDialogPrefs.startsWithW(product.unitType) &&
				!product.isLimitedStock() &&
				!product.isSubstitutionPending()
	}

	/**
	 * The base handles the status first. A "check_product" state then closes the screen.
	 */
	override fun handleStatus(baseStatus: BaseStatus) {
		super.handleStatus(baseStatus)
		if (baseStatus.state == "check_product") {
			closeView()
		}
	}

	/**
	 * Uploads the resized photo, then reports bad quality with the returned URL. Loading covers
	 * both calls and is hidden on success, error or disposal. On success, refreshProduct(true)
	 * rebuilds the flow and shows the local notification.
	 */
	fun uploadBadQualityImage() {
		productLiveData.value?.let { productModelView ->
			val currentProduct = productModelView.effectiveProduct

			disposables.add(storageManager
				.upload(getPathProductImage(), resizePhotoFile())
				.flatMap { badQualityUrl ->
					productManager.reportBadQuality(buildBadQualityRequest(currentProduct, badQualityUrl))
						.toObservable()
				}
				.doOnSubscribe { showLoading() }
				.doFinally { hideLoading() }
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					{ refreshProduct(true) },
					this::showServiceError))
		}
	}

	/**
	 * Takes orderId and orderProductId from the product itself rather than from this view model's
	 * fields. The shopper name is uppercased with the default locale.
	 */
	private fun buildBadQualityRequest(
		productModel: ProductModel,
		badQualityUrl: String
	): ReportBadQualityRequest {
		val orderId = productModel.orderId
		val orderProductId = productModel.orderProductId
		val shopperName = profileManager.profileName.uppercase(Locale.getDefault())

		val reportBadQualityParams = ReportBadQualityParams(
			badQualityUrl,
			orderProductId,
			shopperName
		)

		return ReportBadQualityRequest(
			orderId,
			reportBadQualityParams
		)
	}

	/**
	 * Messages for other orders are ignored. A missing client_storekeeper channel gives null,
	 * which goes through toIntOrZero before it is stored.
	 */
	private fun updateStorekeeperCount(messages: Map<String, Map<String, MessageCounterModel>>) {
		if (messages.containsKey(orderId)) {
			val counter = messages[orderId]?.get("client_storekeeper")?.getTotalUnRead()
			storekeeperCount.setValue(counter.toIntOrZero())
		}
	}

	/**
	 * Worked case: for an active shopper, a non-whim product that is not temporary and has
	 * approvalStatus "pending", preferenceVisible is true and reportVisible false. For a whim with
	 * no replacedProduct, preferenceVisible is false and reportVisible is true unless the status
	 * is "approved".
	 */
	private fun updateButtonFlags(
		isShopperActive: Boolean,
		productModel: ProductModel
	) {
		val isApproved = productModel.approvalStatus == "approved"
		preferenceVisible =
			((isShopperActive && !productModel.whim) || (productModel.whim && productModel.replacedProduct != null)) &&
					(!productModel.isTemporary || !productModel.isApprovedByPicker())
		reportVisible = (!isShopperActive || (productModel.whim && productModel.replacedProduct == null)) && !isApproved
		// Checks the screen's orderProductId field, not the product's own id.
		manualFoundVisible = !pickingViewModel.isProductConfirmed(orderProductId)
		isUserPreferenceVisible = isScalePencilEnabled(productModel)
	}

	/**
	 * handleExistProduct passes shopperId as storeId, and this parameter shadows the storeId
	 * field. A product pending approval that is not replaced gets user-choice flags. A replaced
	 * product gets existing-preference flags whatever its approval state. Otherwise the buttons
	 * depend on whether HIDE_FLOW_CHANGES is off.
	 */
	private fun applyFlags(
		storeId: Int,
		productModel: ProductModel
	) {
		when {
			productModel.isApprovalPending() && !productModel.isReplacedProduct -> applyUserChoiceFlags(
				productModel)

			productModel.isReplacedProduct -> applyExistingPreferenceFlags(productModel)

			else -> updateButtonFlags(storeConditionsManager.isFeatureEnabled(storeId,
				StoreFeature.HIDE_FLOW_CHANGES).not(),
				productModel)
		}
	}

	/**
	 * Reached only when isReplacedProduct is false, so alreadyValidatedUserPreference becomes
	 * false and manualFoundVisible becomes true.
	 */
	private fun applyUserChoiceFlags(productModel: ProductModel) {
		alreadyValidatedUserPreference = productModel.isReplacedProduct
		reportVisible = true
		preferenceVisible = true
		manualFoundVisible = !alreadyValidatedUserPreference
		isUserPreferenceVisible = false
	}

	/**
	 * isUserPreferenceVisible is first set false and then overwritten, so its final value is
	 * whatever isScalePencilEnabled returns.
	 */
	private fun applyExistingPreferenceFlags(
		product: ProductModel
	) {
		alreadyValidatedUserPreference = true
		manualFoundVisible = false
		reportVisible = true
		preferenceVisible = false
		isUserPreferenceVisible = false
		isUserPreferenceVisible = isScalePencilEnabled(product)
	}

	private fun isToDoTab(): Boolean = viewTab == "VIEW_TAB_TO_DO"

	/**
	 * All three must hold: the unit type passes startsWithW, pickingViewModel does not list this
	 * orderProductId among weight products, and the store feature is on for shopperId.
	 */
	private fun isScalePencilEnabled(orderProduct: ProductModel): Boolean {
		return ProductDialogPrefs.startsWithW(orderProduct.unitType) &&
				pickingViewModel.isNotInWeightProducts(orderProductId) &&

				storeConditionsManager.isFeatureEnabled(shopperId, StoreFeature.TURN_ON_SCALE_PRODUCT_PENCIL)
	}

	/**
	 * A weighed-looking unit type uses the weight confirmation flow unless WEIGHT_PRODUCE_FLOW_OFF
	 * is enabled for this order.
	 */
	private fun canReplaceWeightedProduct(currentProduct: ProductModel): Boolean {
		return ProductDialogPrefs.startsWithW(currentProduct.unitType) &&
				!isFeatureEnabled(orderId, StoreFeature.WEIGHT_PRODUCE_FLOW_OFF)
	}

	/**
	 * It manage the behaviour when user_chooses state is detected.
	 * @param productModel product with status to review
	 */

	private fun handleUserChoosesFlow(
		productModel: ProductModel,
		shouldEdit: Boolean
	) {
		// Switching existPreferredProduct on before the rebuild makes handleExistProduct put the
		// preferred product in the view and set validation to true. With no cached order the flag
		// still changes, but no view is rebuilt.
		existPreferredProduct = true
		val currentOrder = getOrder(orderId)
		currentOrder?.let {
			handleExistProduct(it, productModel)
		}
		updateStoreFlag(shouldEdit, "product_detail_screen")
	}

	/**
	 * The local notification is sent before the refund screen opens. The screen opens whether or
	 * not shouldEdit is set.
	 */
	private fun handleRefundFlow(orderProductId: String, shouldEdit: Boolean) {
		updateStoreFlag(shouldEdit, "refund_screen")
		startActivity.setValue(
			startRefund(
				orderId,
				orderProductId,
				true))
	}

	/**
	 * A pending substitution first asks for a replacement reason; reportReasonForReplacement then
	 * opens the report screen once the reason is sent. Any other product opens the report screen
	 * directly.
	 */
	private fun handleProductSubstituteFlow(
		productModel: ProductModel,
		shouldEdit: Boolean,
	) {
		updateStoreFlag(shouldEdit, "product_substitution_screen")

		if (productModel.isSubstitutionPending()) {
			getReasonsByFlowUseCase.fetchReasons(this, "replacement", ::showReasonsForReplacement)
		} else {
			startActivity.setValue(startReportProduct(orderId, orderProductId))
		}
	}

	/**
	 * Sends nothing unless shouldEdit is set and a product view exists. The code name tells the
	 * notification which screen caused the update.
	 */
	private fun updateStoreFlag(shouldEdit: Boolean, notifyCodeName: String) {
		if (shouldEdit) {
			productLiveData.value?.let { productModelView ->
				val productModel = productModelView.effectiveProduct
				localNotificationManager.showNotification(
					NotificationData.ProductUpdate(
						productModel.userFirstName,
						productModel.image,
						productModel.name,
						notifyCodeName))
			}
		}
	}

	private fun openClientStorekeeperChat() {
		startActivity.setValue(SupportNavigation.chatModel(orderId, "client_storekeeper"))
	}

	/**
	 * Opens the report screen and tracks the reason only in the use case's callback. Nothing
	 * happens without a product view.
	 */
	fun reportReasonForReplacement(reasonDetail: ReasonDetail) {
		productLiveData.value?.let { productModelView ->
			val product = productModelView.effectiveProduct
			reportReasonByFlowUseCase.reportReason(this,
				reasonDetail,
				product,
				"replacement"
			) {
				trackReasonSelected(reasonDetail)
				startActivity.setValue(startReportProduct(orderId, orderProductId))
			}
		}
	}

	/**
	 * A product without a user choice first gets the review dialog; one that already has a choice
	 * goes straight to the client_storekeeper chat.
	 */
	fun onPreferencesClicked() {
		productLiveData.value?.let { productModelView ->
			val product = productModelView.effectiveProduct
			trackProductDetailOpened()
			if (!product.hasUserChoice()) {
				trackProductAction(product)
				showReviewUserPreferencesDialog(product)
			} else {
				openClientStorekeeperChat()
			}
		}
	}

	/**
	 * The positive answer tracks the product as deleted and reruns refreshProduct with tracking.
	 * The negative answer tracks it as selected and opens the client_storekeeper chat.
	 */
	private fun showReviewUserPreferencesDialog(productModel: ProductModel) {
		val positiveCallback = {
			trackProductDeleted(productModel)
			refreshProduct()
		}
		val negativeCallback = {
			trackProductSelected(productModel)
			openClientStorekeeperChat()
		}
		fragment.setValue(
			reviewUserPreferencesDialog(
				positiveCallback,
				negativeCallback))

	}

	/**
	 * The chat opens even without a product view; in that case no analytics data is attached.
	 */
	fun onChatSupportClicked() {
		trackPrescriptionClick()
		val productModel = productLiveData.value?.effectiveProduct

		val analyticsData = if (productModel != null) {
			AnalyticsDataModel("VIEW_CHAT_SUPPORT",
				mapOf("ORDER_ID" to orderId,
					"PRODUCT_ID" to productModel.productId.toString(),
					"PRODUCT_NAME" to productModel.name))
		} else {
			null
		}

		startActivity.setValue(
			SupportNavigation.chatModelFromParams(
				SupportChatParameters(
					"support_personalshopper",
					orderId,
					true,
					analyticsDataModel = analyticsData)))
	}

	/**
	 * Uses the order product's own ids, not the effective product's, so the preferred product is
	 * never the one sent.
	 */
	fun onStorekeeperRequested() {
		productLiveData.value?.let { productModelView ->
			val productModel = productModelView.orderProduct
			startActivity.setValue(
				startProductSubstitution(productModel.orderId,
					productModel.orderProductId))
		}
	}

	private fun trackPrescriptionClick() {
		productLiveData.value?.effectiveProduct?.let { product ->
			valvavanAnalyticsManager.trackPickingEvent(
				PickingAnalyticsEvents.MedicalPrescriptionEvent(
					PickingEvent.SELECT_VIEW_PRESCRIPTION,
					orderId,
					product.productId.toString(),
					product.name))
		}
	}

	private fun trackFrequentQuestionsOpened() {
		getOrder(orderId)?.let { order ->
			valvavanAnalyticsManager.trackPickingEvent(
				PickingAnalyticsEvents.SelectFrequentQuestion(orderId, orderProductId, order.storeType, order.storeGroup))
		}
	}

	private fun trackTakePicture() {
		getOrder(orderId)?.let { order ->
			valvavanAnalyticsManager.trackPickingEvent(
				PickingAnalyticsEvents.SelectReportBadQuality(orderId, orderProductId, order.storeType, order.storeGroup))
		}
	}

	/**
	 * Tracking and navigation both need the cached order, so nothing opens when getOrder returns
	 * null.
	 */
	fun onFrequentQuestionClicked() {
		trackFrequentQuestionsOpened()
		getOrder(orderId)?.let { order ->
			startActivity.setValue(startFrequentQuestions(
				longArrayOf(2),
				FrequentQuestionAnalyticsModel(
					orderId,
					orderProductId,
					order.storeType,
					order.storeGroup)
			))
		}
	}

	fun onProductDescriptionClicked() {
		valvavanAnalyticsManager.trackPickingEvent(
			PickingAnalyticsEvents.SimpleEvent(PickingEvent.SELECT_PRODUCT_DESCRIPTION))
	}

	/**
	 * The recently found lookup runs only once per order product. After its dialog has been shown,
	 * this goes straight to refreshProduct.
	 */
	fun onFoundProductClicked() {
		productLiveData.value?.effectiveProduct?.let { productModel ->
			if (ProductDialogPrefs.hasShownDialog(orderId, productModel.orderProductId)) {
				refreshProduct()
			} else {
				checkForLastFoundProducts(orderId, storeId.toString(), productModel)
			}
		}
	}

	/**
	 * Only tracks the tap. A missing order sends empty store type and group.
	 */
	fun onProductQualityClicked() {
		productLiveData.value?.let { productModelView ->
			valvavanAnalyticsManager.trackPickingEvent(
				PickingAnalyticsEvents.SelectReportBadQuality(orderId, orderProductId, getOrder(orderId)?.storeType.orEmpty(), getOrder(orderId)?.storeGroup.orEmpty()))
		}
	}

	/**
	 * cameraType starts at 2 and stays there without a product view. A validated product with a
	 * pending substitution gives 1. Any other product with a replacedProduct gives 0. A null
	 * scannerResult leaves both ids null.
	 */
	fun getPriceDifferenceCameraModel(
		scannerResult: ProductScannerResult.ConfirmProductRemotelyResult?,
		requestCode: Int
	): StartActivityModel {
		val productModelView = productLiveData.value
		var cameraType = 2
		if (productModelView != null) {
			val productModel = productModelView.effectiveProduct
			if (alreadyValidatedLiveData.value == true && productModel.isSubstitutionPending()) {
				cameraType = 1
			} else if (productModel.replacedProduct != null) {
				cameraType = 0
			}
		}
		val confirmCameraModel = ConfirmCameraModel(
			scannerResult?.orderId,
			scannerResult?.orderProductIdToScan,
			R.string.copy_take_photo_price_difference_toolbar_title,
			R.string.copy_take_photo_price_difference_toolbar_title_confirm,
			productFlow = cameraType
		)
		return startConfirmCamera(requestCode, confirmCameraModel)
	}

	/**
	 * Uses shopperId, so it reads false for store 0 before setupData runs.
	 */
	fun canReportProduct(): Boolean =
		storeConditionsManager.isFeatureEnabled(shopperId, StoreFeature.SHOW_REPORT_PRODUCT)

	/**
	 * Tracks the tap, then opens the camera with request code 10022 and productFlow 6 for this
	 * order product.
	 */
	fun onTakePictureClicked() {
		trackTakePicture()
		startActivity.setValue(startConfirmCamera(

			10022,
			ConfirmCameraModel(
				orderId,
				orderProductId,
				R.string.camera_take_picture,
				R.string.camera_take_picture,
				productFlow = 6

			)
		))
	}

}
