/*
 * Turns the picking view model's three product-list streams into counts for the footer. Each
 * emitted list is mapped to its size and pushed into its own subject. Consumers read these counts
 * on the main thread.
 */
package com.valvavan.rennenia.viewModels.order

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import unnamed.BaseViewModel

class DetailOrderFooterViewModel : BaseViewModel() {

    private val uncheckedProductsCount = PublishSubject.create<Int>()
    private val checkedProductsCount = PublishSubject.create<Int>()
    private val disabledProductsCount = PublishSubject.create<Int>()
    /**
     * Set by injection in init, which has to happen before subscribeProducts reads it.
     */
    lateinit var pickingViewModel: PickingViewModel

    init {
        // Must stay ahead of subscribeProducts, or the uninitialized lateinit property would
        // throw.
        createComponent().injectDetailOrderFooter(this)
        subscribeProducts()
    }

    private fun subscribeProducts(){
        // The subjects do not replay, so a footer subscribing later sees only counts emitted after
        // it subscribes.
        disposables.addAll(
            pickingViewModel.getProductListSubject().subscribe { uncheckedProductsCount.onNext(it.size) },
            pickingViewModel.getWeightProductsSubject().subscribe { checkedProductsCount.onNext(it.size) },
            pickingViewModel.getRemovalProductsSubject().subscribe { disabledProductsCount.onNext(it.size) }
        )
    }

    /**
     * Switches to the main thread so the counts can update views directly.
     */
    fun observeCheckedProductsCount(): Observable<Int> = checkedProductsCount.observeOn(AndroidSchedulers.mainThread())
    fun observeDisabledProductsCount(): Observable<Int> = disabledProductsCount.observeOn(AndroidSchedulers.mainThread())
    fun observeUncheckedProductsCount(): Observable<Int> = uncheckedProductsCount.observeOn(AndroidSchedulers.mainThread())
}
