/*
 * Footer of four FooterItemView tabs that behave as a one-of-four selector. Each tab gets a tag
 * from 1 to 4, the same numbers selectState maps to tabs. Taps and selectState both go through
 * selectItem, which deselects the previous tab and selects the new one. When notify is true,
 * selectItem passes the tab view to the listener stored by setOnClickListener. View model streams
 * feed the counters of the pending, found and removed tabs; the state tab gets no count.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.valvavan.rennenia.viewModels.order.DetailOrderFooterViewModel
import com.valvavan.shopper.R
import io.reactivex.disposables.CompositeDisposable
import unnamed.DetailOrderFooterBinding

class DetailOrderFooterView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    private var clickListener: OnClickListener? = null
    private var selectedItem: FooterItemView? = null

    /**
     * Collects the three counter subscriptions made in initView.
     */
    private val disposables = CompositeDisposable()

    private val binding: DetailOrderFooterBinding by lazy {
        DetailOrderFooterBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val viewModel = DetailOrderFooterViewModel()

    private val footerItemViewPending by lazy {
        binding.footerItemViewPending
    }

    private val footerItemViewRemoved by lazy {
        binding.footerItemViewRemoved
    }

    private val footerItemViewFound by lazy {
        binding.footerItemViewFound
    }

    private val footerItemViewState by lazy {
        binding.footerItemViewState
    }

    /**
     * Runs after the property initializers above, so viewModel and disposables already exist when
     * initView subscribes; binding inflates on first access.
     */
    init {
        initView()
    }

    private fun initView() {
        setBackgroundResource(R.color.white)
        tagItems()
        setUpClicks()

        disposables.addAll(
            viewModel.observeUncheckedProductsCount().subscribe { footerItemViewPending.setCounter(it) },
            viewModel.observeCheckedProductsCount().subscribe { footerItemViewFound.setCounter(it) },
            viewModel.observeDisabledProductsCount().subscribe { footerItemViewRemoved.setCounter(it) }
        )
    }

    /**
     * These numbers match the mapping in selectState, so a tab's tag tells which state it stands
     * for.
     */
    private fun tagItems() {
        footerItemViewPending.tag = 1
        footerItemViewRemoved.tag = 2
        footerItemViewFound.tag = 3
        footerItemViewState.tag = 4
    }

    private fun onItemClicked(view: View) {
        selectItem(view, true)
    }

    /**
     * The cast holds because every caller passes one of the four footer items. With notify false
     * the selection changes silently; with true the listener receives the tab view, not this
     * footer.
     */
    private fun selectItem(view: View, notify: Boolean) {
        selectedItem?.isSelected = false
        selectedItem = view as FooterItemView
        selectedItem?.isSelected = true
        clickListener?.let {
            if (notify) it.onClick(view)
        }
    }

    private fun setUpClicks() {
        footerItemViewPending.setOnClickListener { onItemClicked(it) }
        footerItemViewRemoved.setOnClickListener { onItemClicked(it) }
        footerItemViewFound.setOnClickListener { onItemClicked(it) }
        footerItemViewState.setOnClickListener { onItemClicked(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.disposeAll()
    }

    /**
     * Select the footer with the state and notifiy the events.
     */
    fun selectState(state: Int) {
        selectState(state, true)
    }

    /**
     * Select the footer with the state.
     *
     * @param state the state to show on the footer
     * @param notify true if should be notified the selected state and false if not.
     */
    fun selectState(state: Int, notify: Boolean) {
        // Any value other than 1, 2 or 3 selects the state tab; for example, 0 or 7 both land on
        // footerItemViewState.
        val stateView = when (state) {
            1 -> footerItemViewPending
            2 -> footerItemViewRemoved
            3 -> footerItemViewFound
            else -> footerItemViewState
        }
        selectItem(stateView, notify)
    }

    /**
     * Keeps the normal click handling on the footer itself and also stores the listener for tab
     * selection, so one listener gets both kinds of click.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        clickListener = listener
    }
}
