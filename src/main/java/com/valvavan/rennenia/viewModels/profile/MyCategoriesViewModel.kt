/*
 * Loads a profile's product categories page by page and tracks how far the user has reordered
 * them, so that part can be saved and leaving can be confirmed. The init block fetches the first
 * page. Each successful page advances lastIndex, which is where the next request starts, and sets
 * hasMore. updateHighestPosition raises highestPosition as items move, and reorderCategories sends
 * every category up to that mark. A successful save resets highestPosition to -1, which
 * onBackPressed reads to choose between finishing directly and asking for confirmation.
 */
package com.valvavan.rennenia.viewModels.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.components.list.items.GenericItem
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.ProductCategory
import com.valvavan.rennenia.network.models.UpdateIndexCategory
import com.valvavan.rennenia.ui.activities.MyCategoriesActivity
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialog
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.shopper.R
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ProductCategoriesApi
import unnamed.ShopperAnalytics

/**
 * Page size sent with each request. A returned page of this size or larger marks that more may
 * follow.
 */
private const val MAX_CATEGORIES = 20

class MyCategoriesViewModel(
    private val analyticsManager: ShopperAnalytics,
    private val productCategoriesApi: ProductCategoriesApi,
    private val profileManager: ProfileManager
) : AndroidViewModel() {

    private var hasMore: Boolean = false
    private var loadingPage: Boolean = false
    private var lastIndex: Int = 0
    /**
     * -1 means no unsaved reorder; any other value is the highest position moved so far.
     */
    private var highestPosition: Int = -1

    private val categories = MutableLiveData<List<ProductCategory>>()
    private val updating = MutableLiveData<Boolean>()

    private val indexUpdateStatus = MutableLiveData<Int>()

    init {
        getCategoryProducts()
    }

    fun getCategories(): LiveData<List<ProductCategory>> = categories

    fun getCategoryProducts() {
        // Requests MAX_CATEGORIES categories starting from lastIndex, so calling it again after a
        // success fetches the next page.
        val disposable = productCategoriesApi.getProductCategories(profileManager.profileId, lastIndex, MAX_CATEGORIES)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
                loadingPage = true
            }.doFinally {
                hideLoading()
                loadingPage = false
            }.subscribe(
                { successLoadCategories(it) },
                { showServiceError(it) }
            )
        subscriptions.add(disposable)
    }

    fun onBackPressed() {
        // The dialog's accept listener also calls finishWithResult, so both branches finish once
        // the user agrees.
        if (highestPosition == -1) {
            finishWithResult()
        } else {
            showLeaveConfirmation()
        }
    }

    fun getHasMore(): Boolean = hasMore

    fun isLoading() = loadingPage

    fun trackScreenView() {
        analyticsManager.trackView(
            profileManager.profileId,
            MyCategoriesActivity::class.java.simpleName
        )
    }

    fun getUpdating(): LiveData<Boolean> = updating

    fun setUpdating(value: Boolean) {
        updating.value = value
    }

    fun updateHighestPosition(value: Int) {
        // Only raises the mark: moving an item to position 5 and then to 3 leaves it at 5.
        if (value > highestPosition) {
            highestPosition = value
            indexUpdateStatus.postValue(0)
        }
    }

    private fun showLeaveConfirmation() {
        fragment.value = NewConfirmationDialog()
            .withTitleResource(R.string.categories_leave)
            .withSubTitleResource(R.string.categories_message_moved)
            .withCancelTextResource(R.string.copy_cancel)
            .withVisibility(0)
            .withAcceptListener { finishWithResult() }
    }

    private fun successLoadCategories(value: List<ProductCategory>) {
        val listSize = value.size
        // An empty page leaves the list, hasMore and lastIndex as they were.
        if (listSize > 0) {
            categories.value = value
            hasMore = listSize >= MAX_CATEGORIES
            lastIndex = value[listSize - 1].index
        }
    }

    private fun updateIndexCategories(value: List<UpdateIndexCategory>) {
        subscriptions.add(
            productCategoriesApi.updateIndexCategories(profileManager.profileId, value)
                .baseSubscriptionsCompletable()
                .subscribe(
                    {
                        // Cleared so that a later back press finishes without the leave prompt.
                        highestPosition = -1
                        indexUpdateStatus.value = 8
                    },
                    { showServiceError(it) }
                )
        )
    }

    fun getIndexUpdateStatus(): LiveData<Int> = indexUpdateStatus

    fun reorderCategories(items: List<GenericItem<*>>) {
        val updatedList = mutableListOf<UpdateIndexCategory>()
        for (item in items) {
            val category = item.data as ProductCategory
            // Keeps the leading items whose index - 1 is within highestPosition. With
            // highestPosition 2, indexes 1, 2 and 3 are sent and the walk stops at index 4.
            if (category.index - 1 > highestPosition) {
                break
            } else {
                updatedList.add(UpdateIndexCategory(category.index, category.tag))
            }
        }
        updateIndexCategories(updatedList)
    }
}
