/*
 * Renders one report option and turns its clicks into callbacks on the ReportOptionUiModel passed
 * to setData, which is stored as the binding's reportOption. Each click first resolves a string
 * value from that model: a reason chosen by the checkbox state for selectable options, the typed
 * text for text-input options, or an empty string otherwise.
 */
package com.valvavan.rennenia.flows.reportproduct.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import unnamed.ReportOptionUiModel
import unnamed.emptyString
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.databinding.ViewReportOptionBinding

class ReportOptionCustomView(context: Context?, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this LinearLayout's child.
     */
    private val binding = ViewReportOptionBinding.inflate(LayoutInflater.from(context), this, true)

    private val defaultIndex = 1

    private var selectedIndex = 0

    /**
     * Every listener reads binding.reportOption and does nothing until setData has run.
     */
    init {
        binding.buttonReport.setSingleClickListener {
            binding.reportOption?.let {
                // onReasonSelected runs before onSubmit; if it is null, only onSubmit runs.
                it.actions.onReasonSelected?.invoke(getOptionValue(it), it)
                it.onSubmit(it)
            }
        }
        binding.buttonTakePhoto.setSingleClickListener {
            binding.reportOption?.let { it.actions.onTakePhoto?.invoke(it) }
        }
        binding.textViewReportOptionTitle.setSingleClickListener {
            binding.reportOption?.let { reportOption ->
                reportOption.onValueChanged(reportOption, getOptionValue(reportOption))
            }
        }
    }

    private fun getOptionValue(reportOption: ReportOptionUiModel): String =
        reportOption.resolveValue()

    private fun ReportOptionUiModel.resolveValue(): String = when {
        // isSelectable is tested first, so a model with both flags set reads a reason.
        isSelectable -> getSelectedReasonValue(this)
        isTextInput -> getEditTextValue()
        else -> String.emptyString()
    }

    // A checked box takes the selected reason, otherwise the default one
    private fun getSelectedReasonValue(reportOptionUiModel: ReportOptionUiModel): String {
        // With reasons [a, b] and the field selectedIndex at 0, a checked box picks a and an
        // unchecked one picks b at defaultIndex 1; with a single reason, unchecked finds nothing
        // and yields an empty string.
        val selectedIndex = if (binding.checkbox.isChecked) selectedIndex else defaultIndex
        return reportOptionUiModel.actions.reasons?.getOrNull(selectedIndex)?.value.orEmpty()
    }

    private fun getEditTextValue(): String = binding.editText.text.toString()

    fun setData(reportOption: ReportOptionUiModel) {
        binding.reportOption = reportOption
    }
}
