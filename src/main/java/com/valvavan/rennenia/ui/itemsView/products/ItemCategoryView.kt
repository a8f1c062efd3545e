/*
 * Shows a category name and shakes while the view model reports an update in progress. The view is
 * its own LifecycleOwner so it can observe that LiveData. The state is CREATED after init, STARTED
 * while attached to a window and CREATED again after detach. LiveData sends values only to owners
 * that are at least STARTED, so the animation changes only while the row is on screen.
 */
package com.valvavan.rennenia.ui.itemsView.products

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.ProductCategory
import com.valvavan.rennenia.viewModels.profile.MyCategoriesViewModel
import com.valvavan.shopper.R

internal class ItemCategoryView(
    context: Context,
    private val viewModel: MyCategoriesViewModel
) : FrameLayout(context),
    GenericItemView<ProductCategory>,
    LifecycleOwner {

    /**
     * This is looked up on first use after inflation. The !! throws if the layout lacks this id.
     */
    private val textViewCategory: TextView by lazy { findViewById<TextView>(R.id.textView_category)!! }
    private val myLifeCycle: LifecycleRegistry by lazy { LifecycleRegistry(this) }
    private val shakeAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.shake_animation
        )
    }

    /**
     * The same observer instance is kept so that onDetachedFromWindow can remove exactly it.
     */
    private val updatingObserver = Observer<Boolean> { handleAnimation(it) }

    override val lifecycle: Lifecycle
        get() = myLifeCycle

    init {
        // CREATED is set before observing, so the observer stays inactive until the view is
        // attached.
        myLifeCycle.markState(Lifecycle.State.CREATED)
        View.inflate(context, R.layout.item_category, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        viewModel.getUpdating().observe(this, updatingObserver)
    }

    private lateinit var data: ProductCategory

    override fun getData(): ProductCategory = data

    override fun getView(): View = this

    override fun bind(item: ProductCategory) {
        data = item
        textViewCategory.text = item.name
    }

    /**
     * True assigns the shake animation to this view, and false clears any running animation.
     */
    private fun handleAnimation(isAnimating: Boolean) {
        if (isAnimating) {
            animation = shakeAnimation
        } else {
            clearAnimation()
        }
    }

    override fun onAttachedToWindow() {
        myLifeCycle.markState(Lifecycle.State.STARTED)
        // The observer was removed on detach, so it is added again here. Since the state is
        // already STARTED, it becomes active and gets the current value at once.
        viewModel.getUpdating().observe(this, updatingObserver)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // The observer is removed before the state is lowered, so no update arrives while the view
        // is detached.
        viewModel.getUpdating().removeObserver(updatingObserver)
        myLifeCycle.markState(Lifecycle.State.CREATED)
        super.onDetachedFromWindow()
    }
}
