package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.providers.OrderProvider
import com.valvavan.rennenia.ui.ValvavanApplication
import io.reactivex.disposables.CompositeDisposable

/**
 * A home fragment fed with the shopper's active orders: it follows the app's OrderProvider while its view
 * lives, asks for a fresh list when the view is created and on refreshOrders, and shows a failed fetch on
 * its root view.
 */
abstract class BaseOrdersFragment : BaseFragment() {

    private val orderProvider: OrderProvider by lazy { ValvavanApplication.appComponent.orderProvider() }
    private val ordersSubscriptions = CompositeDisposable()

    /** The view the errors of the order fetch are shown on. */
    abstract fun getRootView(): View

    /** The layout inflated when the fragment does not build its own view; 0 for none. */
    open fun getResourceId(): Int = 0

    open fun getInitialTabIndex(): Int = 0

    open fun onIncomingOrders(incomingOrders: IncomingOrders) {
        onOrdersChanged(incomingOrders)
    }

    open fun onOrdersChanged(incomingOrders: IncomingOrders) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (getResourceId() != 0) inflater.inflate(getResourceId(), container, false)
        else super.onCreateView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ordersSubscriptions.add(orderProvider.observeInformation().subscribe { information ->
            if (information.isError()) {
                showLoading(false)
                information.getError()?.let { showError(getRootView(), ErrorMapper.message(it)) }
            } else {
                onIncomingOrders(information.getObject())
            }
        })
        refreshOrders()
    }

    override fun onDestroyView() {
        ordersSubscriptions.clear()
        super.onDestroyView()
    }

    /**
     * Fetches the shopper's active orders again; the list arrives through onIncomingOrders.
     */
    fun refreshOrders() {
        showLoading(true)
        orderProvider.requestUpdates(3)
    }
}
