/*
 * Opens the report dialog for the current order by posting a new dialog instance, built from
 * getOrderId, to the inherited fragment value.
 */
package unnamed

import com.valvavan.rennenia.ui.dialogs.ReportRTDialog
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.viewModels.order.BaseResumeOrderViewModel

class ReportOrderViewModel(
    orderChangesUseCase: ObserveOrderChangesUseCase
) : BaseResumeOrderViewModel(orderChangesUseCase) {

    fun showReportDialog() {
        fragment.value = ReportRTDialog.newInstance(getOrderId())
    }
}
