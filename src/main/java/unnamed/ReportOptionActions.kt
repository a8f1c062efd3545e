package unnamed

import com.valvavan.rennenia.network.models.orders.DataReasonFieldModel

/**
 * What a report reason's row can do, taken from its kind of input: report the value chosen or
 * typed, take a photo, and the reasons a choice offers.
 */
class ReportOptionActions(option: ReportOption) {
    val onReasonSelected: ((String, ReportOptionUiModel) -> Unit)? = when (option) {
        is ReportOption.Text -> option.onChange
        is ReportOption.Radio -> option.onChange
        is ReportOption.Image -> null
    }
    val onTakePhoto: ((ReportOptionUiModel) -> Unit)? = (option as? ReportOption.Image)?.onTakePhotoClick
    val reasons: List<DataReasonFieldModel>? = (option as? ReportOption.Radio)?.options
}
