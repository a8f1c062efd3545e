package unnamed

import com.valvavan.rennenia.network.models.orders.DataReasonFieldModel

/**
 * The kind of input a product-report reason asks for: a text, a photo or a choice among options.
 * confirmationRequired asks the shopper to confirm before the report is sent.
 */
sealed class ReportOption {
    abstract val title: String
    abstract val confirmationRequired: Boolean

    class Text(
        override val title: String,
        val hint: String,
        val onChange: (String, ReportOptionUiModel) -> Unit,
        override val confirmationRequired: Boolean
    ) : ReportOption()

    class Image(
        override val title: String,
        val onTakePhotoClick: (ReportOptionUiModel) -> Unit,
        override val confirmationRequired: Boolean
    ) : ReportOption()

    class Radio(
        override val title: String,
        val options: List<DataReasonFieldModel>?,
        val onChange: (String, ReportOptionUiModel) -> Unit,
        override val confirmationRequired: Boolean
    ) : ReportOption()
}
