/*
 * Shows a title and a horizontally scrolling row of cards built from a
 * HorizontalCardListModelWidget. bind stores the model and runs initView, which sets the title and
 * optional drawables, attaches the adapter and layout manager, and replaces the list's items. Card
 * views made by the adapter's factory pass their events to this widget's listener property.
 */
package com.valvavan.components.widgets.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.list.items.helpers.MarginItemDecoration
import com.valvavan.components.widgets.model.DrawableTextModel
import com.valvavan.components.widgets.model.newView.HorizontalCardListModelWidget
import com.valvavan.components.widgets.model.newView.cards.Card
import com.valvavan.components.widgets.model.newView.cards.KEY_ITEM_BASIC_TASK_CARD
import com.valvavan.components.widgets.model.newView.cards.KEY_ITEM_BLOG_CARD
import com.valvavan.components.widgets.model.newView.cards.KEY_ITEM_VIDEO_CAROUSEL_CARD
import unnamed.DefaultDimens
import unnamed.HorizontalCardListBinding
import unnamed.setDrawables

class HorizontalCardListViewWidget: ConstraintLayout, GenericItemView<HorizontalCardListModelWidget> {

    constructor(context: Context): super(context)


    /**
     * Inflating with attachToParent true adds the layout's views to this widget as soon as it is
     * constructed.
     */
    private val binding = HorizontalCardListBinding.inflate(LayoutInflater.from(context), this, true)
    private var model: HorizontalCardListModelWidget? = null
    /**
     * Card callbacks read this property each time an event fires, so a listener assigned after the
     * cards exist still receives their events.
     */
    var listener: (Any) -> Unit = {}

    override fun getData(): HorizontalCardListModelWidget? = model

    override fun bind(item: HorizontalCardListModelWidget) {
        // The model is stored before the view is built, so getData returns the latest bound item.
        model = item
        initView(item)
    }

    private fun initView(widget: HorizontalCardListModelWidget) = with(widget){
        setTitle(title, drawableText)
        setupRecyclerview()
        setCardsRecyclerview(cards)
    }

    // Each card forwards its events to this widget's listener
    private val adapterCards = GenericAdapter(object : WidgetFactory(){
        // The viewType comes from each card's own viewType. The three card keys get dedicated
        // views, and any other type falls back to the default WidgetFactory behaviour.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericItemView<*> {
            return when(viewType){
                KEY_ITEM_BASIC_TASK_CARD ->
                    CardFromListViewWidget(parent.context)
                        .apply { setListener { this@HorizontalCardListViewWidget.listener(it) } }
                KEY_ITEM_VIDEO_CAROUSEL_CARD ->
                    CardVideoCarouselViewWidget(parent.context)
                        .apply { setListener{ this@HorizontalCardListViewWidget.listener(it) }}
                KEY_ITEM_BLOG_CARD ->
                    CardBlogViewWidget(parent.context)
                        .apply { setListener { this@HorizontalCardListViewWidget.listener(it) } }
                else -> super.onCreateViewHolder(parent, viewType)
            }
        }
    })

    private fun setCardsRecyclerview(list: List<Card>){
        // Clearing first makes a rebind replace the cards instead of appending to them. An empty
        // list leaves the row empty.
        adapterCards.clearAll()
        adapterCards.addItems(list.map { GenericItemAbstract(it, it.viewType) })
    }

    private fun setTitle(text:CharSequence, drawableTextModel: DrawableTextModel?){
        binding.textViewTitle.text = text
        // setDrawables is only called when a model is given. With null, the title's drawables are
        // not touched.
        drawableTextModel?.let { binding.textViewTitle.setDrawables(drawableTextModel) }
    }

    private fun setupRecyclerview(){
        with(binding.recyclerViewCards){
            adapter = adapterCards
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL,  false)
            // setupRecyclerview runs on every bind, so this count check stops margin decorations
            // from stacking. Only the third size value gets the item margin dimension, and the
            // others are 0.
            if (itemDecorationCount == 0) addItemDecoration(
                MarginItemDecoration(
                    MarginItemDecoration.SizeDecoration(0,0,
                        context.resources.getDimensionPixelSize(DefaultDimens.itemMargin), 0),
                    orientation = RecyclerView.HORIZONTAL
                )
            )

        }
    }
}
