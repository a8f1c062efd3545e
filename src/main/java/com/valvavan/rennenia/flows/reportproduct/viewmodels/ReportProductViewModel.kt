/*
 * Lets the user report a problem with one product of an order, based on report reasons fetched
 * from the product API. loadOrder stores the ids and subscribes to order changes. Each order
 * update looks up the product, posts it as a ProductModel and fetches the reasons for the order's
 * store type. The reasons become option models in one shared list, and every change to that list
 * is reposted to optionsLiveData. A photo option opens the camera first, and uploadProductImage
 * must then run so the uploaded URL is stored on that option and the report is sent.
 */
package com.valvavan.rennenia.flows.reportproduct.viewmodels

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.base.utils.ImageUtils
import com.valvavan.rennenia.flows.reportproduct.uimodels.OptionType
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.ProductReportBody
import com.valvavan.rennenia.network.models.orders.ProductReportReasonModel
import com.valvavan.rennenia.network.models.orders.ReasonFieldBody
import com.valvavan.rennenia.network.models.orders.information.OrderProduct
import com.valvavan.rennenia.ui.genericModel.ConfirmCameraModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.shopper.R
import java.io.File
import unnamed.ReportOptionUiModel
import unnamed.ResourceProvider
import unnamed.BillStorage
import unnamed.ProductApi
import unnamed.ReportOption
import unnamed.FileUtils
import unnamed.empty
import unnamed.startConfirmCamera

/**
 * Lives on the AndroidViewModel base, whose disposables, startActivity, closeView and
 * showServiceError carry results, navigation and errors back to the screen.
 */
class ReportProductViewModel(
    private val observeOrderChanges: ObserveOrderChangesUseCase,
    private val productApi: ProductApi,
    private val resourceProvider: ResourceProvider,
    private val storageManager: BillStorage
) : AndroidViewModel() {

    companion object {
        /**
         * Compared with a reason's name in getOptionDescription to choose between the two hint
         * strings.
         */
        private const val nameErrorKey = "name_error"
        /**
         * Width and height passed to ImageUtils.resizeImageFile before the photo is uploaded.
         */
        private const val widthImage = 1000
        private const val heightImage = 1000
    }

    // Path handed to the camera screen and used for the image upload
    private val pathImage by lazy {
        // Computed once, on first use. It is the same folder getResizedPhotoFile reads from, so
        // the camera and the upload see the same files.
        FileUtils.getPicturesFolder(resourceProvider.context)
    }

    private val optionsLiveData = MutableLiveData<List<ReportOptionUiModel>>()
    private val productLiveData = MutableLiveData<ProductModel>()

    /**
     * Empty until loadOrder or restoreState sets it.
     */
    private var orderId: String = String.empty()
    private var orderProductId: String = String.empty()
    /**
     * Copied from each delivered order and sent in every report body.
     */
    private var storeType: String = String.empty()

    /**
     * This very list instance is posted to optionsLiveData, so observers hold an object that later
     * calls keep changing in place.
     */
    private var options: MutableList<ReportOptionUiModel> = arrayListOf()
    /**
     * Set by onClickTakePhoto and read when the upload finishes, to tell which option the image
     * belongs to.
     */
    private var selectedOptionKey: String = String.empty()
    /**
     * Never changed here, so only the first field of each reason shapes its option.
     */
    private var fieldIndex: Int = 0

    /**
     * Only the two ids are read back, and a missing key keeps the current value.
     */
    override fun restoreState(savedInstanceState: Bundle) {
        savedInstanceState.getString("order_id")?.let { orderId = it }
        savedInstanceState.getString("order_product_id")?.let { orderProductId = it }
    }

    override fun createSavedState(): Bundle {
        return super.createSavedState().apply {
            putString("order_id", orderId)
            putString("order_product_id", orderProductId)
        }
    }

    /**
     * The ids are assigned before subscribing because getOrderInfo reads orderProductId as soon as
     * an order arrives.
     */
    fun loadOrder(orderId: String, orderProductId: String) {
        this.orderId = orderId
        this.orderProductId = orderProductId

        subscribeOrderChange()
    }

    /**
     * Error flags are set from the option's state before the new value is applied. The list is
     * then posted once more, even when onChangeStringOptionValue already posted it.
     */
    fun onClickOption(reportOptionUiModel: ReportOptionUiModel, option: String?) {
        updateErrorFlags(reportOptionUiModel.getId())
        onChangeStringOptionValue(option.orEmpty(), reportOptionUiModel)
        notifyOptionsChanged()
    }

    fun getProductLiveData(): LiveData<ProductModel> = productLiveData

    fun getOptionsLiveData(): LiveData<List<ReportOptionUiModel>> = optionsLiveData

    /**
     * A URL arriving with no option matching selectedOptionKey, for example while the key is still
     * empty, is dropped and no report is sent.
     */
    fun uploadProductImage() {
        disposables.add(
            baseSubscriptionsObservable(
                storageManager.upload(pathImage, getResizedPhotoFile()),
                false
            )
                .subscribe(
                    { url ->
                        // Keep the uploaded image URL on the option that asked for the photo and send the report
                        val selectedOption = selectedOptionKey
                        val option = findOptionByKey(selectedOption)
                        option?.getOption()?.setValue(url)
                        option?.let { onClickReport(option) }
                    },
                    { showServiceError(it) }
                )
        )
    }

    /**
     * Resizes the file that FileUtils.getLatestFile returns for the pictures folder to at most the
     * 1000 by 1000 bounds.
     */
    private fun getResizedPhotoFile(): File =
        ImageUtils.resizeImageFile(
            FileUtils.getLatestFile(
                FileUtils.getPicturesFolder(resourceProvider.context)
            ),
            widthImage,
            heightImage
        )


    /**
     * For example, if orderProductId is "p7" and the order has no product with that id, the view
     * closes and no reasons are fetched. If the product is found, the reasons request starts and
     * the product is posted.
     */
    private fun getOrderInfo(order: Order) {
        storeType = order.storeType

        val product = order.findProduct(orderProductId)
        if (product == null) {
            closeView()
        } else {
            getProductReportReasons(order.storeType)
            setProduct(product)
        }
    }

    /**
     * Each body carries exactly one ReasonFieldBody for the given option, and a null value is sent
     * as an empty string.
     */
    private fun buildReportBody(
        option: ReportOptionUiModel,
        productModel: ProductModel
    ): ProductReportBody =
        ProductReportBody(
            productModel.storeId.toString(),
            storeType,
            productModel.productId.toString(),
            option.getType(),
            listOf(
                ReasonFieldBody(
                    option.getId(),
                    option.getOption().getValue().orEmpty()
                )
            )
        )

    private fun getProductReportReasons(storeType: String) {
        disposables.add(
            productApi.getProductReportReasons(storeType)
                .subscribe({ loadProductReportReasons(it) }, { showServiceError(it) })
        )
    }

    /**
     * Returns the first option whose id equals key, or null when none does.
     */
    private fun findOptionByKey(key: String): ReportOptionUiModel? {
        return options.find {
            it.getId() == key
        }
    }

    private fun setProduct(product: OrderProduct) {
        // postValue delivers asynchronously, so productLiveData.value may still be null right
        // after this call.
        productLiveData.postValue(ProductModel(product))
    }

    /**
     * Options replace the existing list, and the list is posted once after every reason is
     * processed.
     */
    private fun loadProductReportReasons(list: List<ProductReportReasonModel>) {
        // Clearing first keeps a repeated order update from adding the same reasons twice.
        options.clear()
        list.forEach { reason ->
            val option: ReportOption? = getOption(reason)

            // Reasons with null fields, or with a data type that matches none of the three option
            // types, are skipped.
            option?.let {
                options.add(
                    ReportOptionUiModel(
                        id = reason.id,
                        title = reason.reason,
                        name = reason.name,
                        option = it,
                        onOptionClick = (this::onClickReport),
                        onOptionSelected = (this::onClickOption)
                    )
                )
            }
        }

        notifyOptionsChanged()
    }

    /**
     * A reason with null fields gives null. Text and radio options both write through
     * onChangeStringOptionValue.
     */
    private fun getOption(reason: ProductReportReasonModel): ReportOption? {
        var option: ReportOption? = null
        // Only the field at fieldIndex decides which kind of option is shown
        reason.fields?.get(fieldIndex)?.let { field ->
            when (field.dataType) {
                OptionType.STRING_TYPE.getType() -> option = ReportOption.Text(
                    title = field.label,
                    hint = getOptionDescription(reason.name),
                    onChange = (this::onChangeStringOptionValue),
                    confirmationRequired = field.confirmationRequired
                )

                OptionType.IMAGE_TYPE.getType() -> option = ReportOption.Image(
                    title = field.label,
                    onTakePhotoClick = (this::onClickTakePhoto),
                    confirmationRequired = field.confirmationRequired
                )

                OptionType.RADIO.getType() -> option = ReportOption.Radio(
                    title = field.label,
                    options = field.field,
                    onChange = (this::onChangeStringOptionValue),
                    confirmationRequired = field.confirmationRequired
                )
            }
        }
        return option
    }

    /**
     * The change is applied and posted only when the value really differs. An id that is not in
     * the list is ignored.
     */
    private fun onChangeStringOptionValue(value: String, option: ReportOptionUiModel) {
        val findOption = findOptionByKey(option.getId())

        if (findOption != null && findOption.getOption().getValue() != value) {
            findOption.getOption().setValue(value)
            notifyOptionsChanged()
        }
    }

    private fun getOptionDescription(optionName: String): String {
        return if (optionName == nameErrorKey) resourceProvider.getString(R.string.copy_report_product_option_name_description)
        else resourceProvider.getString(R.string.copy_report_product_option_other_description)
    }

    /**
     * Uses the product currently held by productLiveData, so nothing is sent before the first
     * posted product has been delivered.
     */
    private fun onClickReport(option: ReportOptionUiModel) {
        productLiveData.value?.let { sendProductReport(option, it) }
    }

    /**
     * Remembers the option before opening the camera, because the upload callback later finds it
     * by this key.
     */
    private fun onClickTakePhoto(option: ReportOptionUiModel) {
        selectedOptionKey = option.getId()

        startActivity.postValue(
            startConfirmCamera(

                confirmCameraModel = ConfirmCameraModel(
                    orderId,
                    orderProductId,
                    R.string.copy_report_product_title,
                    R.string.copy_report_product_title,
                    R.string.copy_report,
                    pathImage,
                )
            )
        )
    }

    /**
     * For example, clicking option "a" while it is invalid flags "a" and clears the flags on "b"
     * and "c". Clicking it while it is valid clears every flag.
     */
    private fun updateErrorFlags(clickedOptionKey: String) {
        options.forEach {
            it.setError(it.getId() == clickedOptionKey && !it.isValid())
        }
    }

    /**
     * The option is marked completed only when the request succeeds. On failure the error is shown
     * and the option stays open.
     */
    private fun sendProductReport(option: ReportOptionUiModel, model: ProductModel) {
        disposables.add(
            baseSubscriptionsCompletable(productApi.sendProductReport(buildReportBody(option, model)))
                .subscribe(
                    { markOptionCompleted(option.getId()) },
                    { showServiceError(it) }
                )
        )
    }

    private fun subscribeOrderChange() {
        observeOrderChanges
            .observeOrderChanges(
                this,
                orderId,
                this::getOrderInfo
            )
    }

    private fun markOptionCompleted(key: String) {
        findOptionByKey(key)?.setCompleted(true)
        notifyOptionsChanged()
    }

    /**
     * Posts the shared mutable list itself rather than a copy.
     */
    private fun notifyOptionsChanged() {
        optionsLiveData.postValue(options)
    }
}
