package com.valvavan.rennenia.viewModels.order

import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ObservableStream
import unnamed.BaseViewModel
import unnamed.StreamSubject

class DetailOrderFooterViewModel : BaseViewModel() {

    private val uncheckedProductsCount = StreamSubject.create<Int>()
    private val checkedProductsCount = StreamSubject.create<Int>()
    private val disabledProductsCount = StreamSubject.create<Int>()
    lateinit var pickingViewModel: PickingViewModel

    init {
        // pickingViewModel is lateinit, so it must be assigned before subscribeProducts runs or
        // construction throws.
        createComponent().injectDetailOrderFooter(this)
        subscribeProducts()
    }

    private fun subscribeProducts(){
        // Only list sizes are forwarded, not the products themselves.
        disposables.addAll(
            pickingViewModel.getProductListSubject().subscribe { uncheckedProductsCount.onNext(it.size) },
            pickingViewModel.getWeightProductsSubject().subscribe { checkedProductsCount.onNext(it.size) },
            pickingViewModel.getRemovalProductsSubject().subscribe { disabledProductsCount.onNext(it.size) }
        )
    }

    /**
     * Counts are delivered on the main thread for the UI.
     */
    fun observeCheckedProductsCount(): ObservableStream<Int> = checkedProductsCount.observeOn(AndroidSchedulers.mainThread())
    fun observeDisabledProductsCount(): ObservableStream<Int> = disabledProductsCount.observeOn(AndroidSchedulers.mainThread())
    fun observeUncheckedProductsCount(): ObservableStream<Int> = uncheckedProductsCount.observeOn(AndroidSchedulers.mainThread())
}
