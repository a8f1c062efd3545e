/*
 * Builds the rows of a help screen that has no live chat. restoreState3 starts the work: it
 * fetches the created tickets, may add a "my requests" row, then chooses one of three menu sources
 * from the support manager's state. The menu result is added to the same mutable list, and that
 * list is published through itemsLiveData. If only one section comes back, the screen can open
 * that section directly and finish instead. Row clicks go to the manager, and screen views go to
 * analytics.
 */
package com.valvavan.rennenia.viewModels.support.nolive

import android.os.Bundle

import androidx.lifecycle.LiveData

import androidx.lifecycle.MutableLiveData
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.list.items.helpers.IconCategoryModel
import com.valvavan.rennenia.managers.NoLiveSupportManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.helpCenter.Categories
import com.valvavan.rennenia.network.models.helpCenter.SupportMenuResponse
import com.valvavan.rennenia.network.models.helpCenter.SupportSection
import com.valvavan.rennenia.ui.genericModel.RequestSupport
import com.valvavan.rennenia.ui.genericModel.SupportSectionModel
import com.valvavan.shopper.R

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import unnamed.GenericItemClickListener
import unnamed.ResourceProvider
import unnamed.HelpCenterApi
import unnamed.AnalyticsEvents
import unnamed.AppPreferences
import unnamed.BaseAnalyticsViewModel

class NoLiveSupportViewModel(
    private val prefsManager: AppPreferences,
    private val resourceProvider: ResourceProvider,
    private val helpCenterApi: HelpCenterApi,
    private val noLiveSupportManager: NoLiveSupportManager,
    private val profileManager: ProfileManager,
    private val valvavanAnalyticsManager: AnalyticsEvents
) : BaseAnalyticsViewModel(valvavanAnalyticsManager), GenericItemClickListener {
    /**
     * Backing data for itemsLiveData. Each load step publishes the same growing list object again.
     */
    private val items = MutableLiveData<List<GenericItem<*>>>()

    /**
     * Adds the view type 5 "my requests" row only when at least one ticket exists. It publishes
     * the list even when nothing was added, so observers see the current rows before the menu
     * request finishes.
     */
    private fun addTicketsSection(list: List<RequestSupport>, itemsLocal: ArrayList<GenericItem<*>>) {
        if (list.isNotEmpty()) {
            itemsLocal.add(
                GenericItemAbstract(
                    IconCategoryModel(
                        resourceProvider.getString(R.string.no_live_support_my_requests),
                        R.drawable.ic_no_live_chat,
                        R.drawable.ic_arrow_black,
                        R.color.white
                    ), 5
                )
            )
        }

        items.value = itemsLocal
    }

    /**
     * Appends a view type 1001 header, then one row for each section that has articles. Sections
     * with no articles are dropped.
     */
    private fun addSupportSections(
        list: List<SupportSectionModel>,
        itemsLocal: MutableList<GenericItem<*>>
    ) {
        itemsLocal.add(
            GenericItemAbstract(
                resourceProvider.getString(R.string.help_center_category),
                1001
            )
        )
        list.filter{it.articles.isNotEmpty()}.mapTo(itemsLocal) {createSectionItem(it)}
        // postValue hands the list to the main thread later instead of setting it at once.
        items.postValue(itemsLocal)
    }

    // Sections with at most one article use view type 2, the others view type 1
    private fun createSectionItem(it: SupportSectionModel) = GenericItemAbstract(
        it,
        if (it.articles.size <= 1) {
            2
        } else {
            1
        }
    )

    /**
     * Runs when one section arrived and no tickets row exists. The screen finishes even when the
     * manager builds no activity to start.
     */
    private fun openSection(model: SupportSectionModel) {
        noLiveSupportManager.buildSectionActivity(model)?.let {
            startActivity.postValue(it)
        }
        finish()
    }

    private fun startLoading() {
        loading.postValue(true)
        loadTicketsByService()
    }

    /**
     * Precedence matters. An active filter wins over a home screen, which wins over the general
     * category menu. For example, with both a filter and a home screen set, the filtered section
     * request is used.
     */
    private fun loadMenu(itemsLocal: MutableList<GenericItem<*>>) {
        when {
            noLiveSupportManager.hasActiveFilter() -> {
                loadCountryMenu(itemsLocal)
            }
            noLiveSupportManager.hasHomeScreen() -> {
                loadStorekeeperMenu(itemsLocal)
            }
            else -> {
                loadGeneralMenu(itemsLocal)
            }
        }
    }

    /**
     * Fetches help-center categories and passes them to addMenuItems. Failures go to
     * showServiceError.
     */
    private fun loadGeneralMenu(itemsLocal: MutableList<GenericItem<*>>) {
        subscriptions.add(
            baseSubscriptionsObservable(helpCenterApi.apiCategories())
            .subscribe({ categories: Categories ->
                    addMenuItems(categories.categories, itemsLocal)
                }, this::showServiceError
            )
        )
    }

    /**
     * The request needs both the current filter id and homeScreen to be non-null. If either is
     * null, nothing is requested. The filtered request also sends the manager's debtReason and
     * isBundle.
     */
    private fun loadCountryMenu(itemsLocal: MutableList<GenericItem<*>>) {
        val (filter, storekeeperId) = Pair(
            noLiveSupportManager.currentFilterId.value,
            noLiveSupportManager.homeScreen
        )

        filter?.let {f ->
            storekeeperId?.let {s ->
                subscriptions.add(
                    subscribeToObservable(
                        helpCenterApi.getSupportSectionsByFilter(
                            f, "storekeeper",
                            s, noLiveSupportManager.debtReason,
                            noLiveSupportManager.isBundle
                        ), itemsLocal
                    )
                )
            }
        }
    }

    private fun loadStorekeeperMenu(itemsLocal: MutableList<GenericItem<*>>) {
        // Nothing is requested when homeScreen is null.
        noLiveSupportManager.homeScreen?.let {
            subscriptions.add(subscribeToObservable(helpCenterApi.getSupportSections(
                "storekeeper", it), itemsLocal))
        }
    }

    /**
     * First link of the load chain. The ticket list goes to showTickets, which then starts the
     * menu request.
     */
    private fun loadTicketsByService() {
        subscriptions.add(noLiveSupportManager.getCreatedTickets()
            .subscribe({ list: List<RequestSupport> ->
                showTickets(list)
            }, this::showServiceError))
    }

    /**
     * Each category becomes a view type 6 row. A category with id "-1" is followed by a view type
     * 7 heading row. This path clears loading itself, while the section paths hide it in
     * subscribeToObservable.
     */
    private fun addMenuItems(
        list: List<SupportMenuResponse>,
        itemsLocal: MutableList<GenericItem<*>>
    ) {
        list.forEach {
            itemsLocal.add(GenericItemAbstract(it, 6))
            if (it.id == "-1") {
                itemsLocal.add(
                    GenericItemAbstract(
                        resourceProvider.getString(R.string.help_center_category),
                        7
                    )
                )
            }
        }

        items.value = itemsLocal
        loading.value = false
    }

    private fun addSectionsOrRedirect(
        list: List<SupportSectionModel>,
        itemsLocal: MutableList<GenericItem<*>>
    ) {
        // Redirects only when exactly one section arrived and the list is still empty, meaning the
        // user has no tickets. One section plus a tickets row still renders as a list.
        if (list.size == 1 && itemsLocal.isEmpty()) {
            openSection(list.first())
        } else {
            addSupportSections(list, itemsLocal)
        }
    }

    /**
     * Shows loading when subscribed and hides it on success or error. Results are switched to the
     * main thread, and each SupportSection is wrapped in a SupportSectionModel before being passed
     * on.
     */
    private fun subscribeToObservable(
        observable: Single<List<SupportSection>>,
        itemsLocal: MutableList<GenericItem<*>>
    ): Disposable {
        return observable
            .doOnSubscribe {
                showLoading()
            }.doFinally {
                hideLoading()
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                addSectionsOrRedirect(it.map { supportSection -> SupportSectionModel(supportSection) }, itemsLocal)
            }, { showServiceError(it) })
    }

    /**
     * Each load starts from a fresh list, so calling restoreState3 again does not pile up rows
     * from earlier loads.
     */
    private fun showTickets(list: List<RequestSupport>) {
        val itemsLocal = arrayListOf<GenericItem<*>>()
        addTicketsSection(list, itemsLocal)
        loadMenu(itemsLocal)
    }

    /**
     * The manager picks the activity from the clicked view and position. A click that yields no
     * activity does nothing.
     */
    override fun onItemClick(genericItemView: GenericItemView<*>, position: Int) {
        noLiveSupportManager.buildActivityForViewType(genericItemView, position)?.let {
            startActivity.postValue(it)
        }
    }

    /**
     * The help-center view event is recorded for every user except personal shoppers.
     */
    fun trackHelpCenterView() {
        if (!profileManager.isPersonalShopper()) {
            valvavanAnalyticsManager.registerEvent("RT_VIEW_HELP_CENTER")
        }
    }

    /**
     * A saved bundle restores the manager's state, and no bundle resets it. Either way, the whole
     * load chain then runs.
     */
    fun restoreState3(bundle: Bundle?) {
        bundle?.let {
            noLiveSupportManager.restoreState(it)
        } ?: run {
            noLiveSupportManager.reset()
        }
        startLoading()
    }

    /**
     * Read-only view of the rows for the screen.
     */
    val itemsLiveData: LiveData<List<GenericItem<*>>>
        get() = items
}
