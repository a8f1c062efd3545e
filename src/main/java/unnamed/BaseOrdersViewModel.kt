package unnamed

import androidx.lifecycle.MutableLiveData
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.viewModels.AndroidViewModel

/**
 * A list of the shopper's orders of one type (typeOrders, e.g. "finished" or "canceled"), fetched page
 * by page by the subclass's getOrders.
 */
abstract class BaseOrdersViewModel(protected val shopperProfileManager: ProfileManager) : AndroidViewModel() {

    protected var typeOrders: String = ""
    protected var page: Int = 1

    /** Set by the subclass from the last page: true when that page was short, so it was the last one. */
    protected var hasMore: Boolean = false
    protected var isLoading: Boolean = false

    val ordersLiveData = MutableLiveData<List<Order>>()

    abstract fun getOrders()

    /** Starts over from the first page of the orders of this type. */
    fun setOrderStatus(status: String) {
        typeOrders = status
        page = 1
        getOrders()
    }

    fun isLoadingPage(): Boolean = isLoading

    fun isLastPage(): Boolean = hasMore

    fun loadNextPage() = getOrders()

    /** A personal shopper's history starts with the finished orders; other profiles' with the canceled ones. */
    fun showsFinishedOrders(): Boolean = shopperProfileManager.isPersonalShopper()
}
