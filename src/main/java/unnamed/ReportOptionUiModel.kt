package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * One reason of the product-report screen. The reason's id is its key and the report type sent;
 * getOption() holds the value entered (text, chosen option or uploaded photo URL).
 */
class ReportOptionUiModel(
    private val id: Int,
    val title: String,
    val name: String,
    option: ReportOption,
    val onOptionClick: (ReportOptionUiModel) -> Unit,
    val onOptionSelected: (ReportOptionUiModel, String?) -> Unit
) {
    val reportOption: ReportOption = option
    val actions = ReportOptionActions(option)
    val isSelectable: Boolean get() = reportOption is ReportOption.Radio
    val isTextInput: Boolean get() = reportOption is ReportOption.Text
    private val value = MutableLiveData<String>()
    private var hasError = false
    private var completed = false

    fun getId(): String = id.toString()

    fun getType(): Int = id

    fun getOption(): MutableLiveData<String> = value

    /** An option is valid once it holds a value. */
    fun isValid(): Boolean = !value.value.isNullOrBlank()

    fun setError(error: Boolean) {
        hasError = error
    }

    fun hasError(): Boolean = hasError

    fun setCompleted(completed: Boolean) {
        this.completed = completed
    }

    fun isCompleted(): Boolean = completed

    /** Sends the report of this option. */
    fun onSubmit(option: ReportOptionUiModel) = onOptionClick(option)

    /** The value of this option was picked or typed. */
    fun onValueChanged(option: ReportOptionUiModel, value: String?) = onOptionSelected(option, value)
}
