/*
 * A ConstraintLayout that inflates a video carousel card layout into itself and fills it from a
 * ResourceCarouselCard. bind stores the card for getData, then initView loads the preview image,
 * sets the length and title text and attaches the click handler. The handler reads the listener
 * field only when clicked, so setListener works before or after bind.
 */
package com.valvavan.components.widgets.view

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.model.newView.cards.ResourceCarouselCard
import unnamed.CardVideoCarouselBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import unnamed.DefaultDimens
import unnamed.DefaultDrawables
import unnamed.VideoClickEvent

class CardVideoCarouselViewWidget(context: Context) : ConstraintLayout(context),
    GenericItemView<ResourceCarouselCard> {
    /**
     * Passing true attaches the inflated views directly to this layout.
     */
    private val binding: CardVideoCarouselBinding =
        CardVideoCarouselBinding.inflate(LayoutInflater.from(context), this, true)
    private var model: ResourceCarouselCard? = null

    /**
     * A no-op default lets clicks before setListener do nothing.
     */
    private var listener: (Any) -> Unit = {}

    private fun addListener(card: ResourceCarouselCard) {
        // The click hands the card's url and resource id to the listener
        binding.cardVideoContainer.setOnClickListener {
            listener.invoke(VideoClickEvent.create(card.url, card.resourceId))
        }
    }
    
    private fun initView(card: ResourceCarouselCard) {
        setCardVideoPreview(card.image)
        setCardVideoLength(card.length)
        setCardTitle(card.title)
        addListener(card)
    }

    private fun setCardTitle(s: String) {
        binding.textViewTitle.text = s
    }

    private fun setCardVideoLength(s: String?) {
        binding.textViewLength.text = s
    }

    private fun setCardVideoPreview(s: String) {
        // Glide applies center crop before rounding, so the corners are cut from the cropped
        // image.
        Glide.with(binding.imageViewPreview.context)
            .load(s)
            .transform(
                CenterCrop(),
                RoundedCorners(
                    context.resources.getDimensionPixelOffset(DefaultDimens.cornerRadius)
                )
            )
            .placeholder(DefaultDrawables.placeholderImage)
            .into(binding.imageViewPreview)
    }

    override fun getData(): ResourceCarouselCard? {
        return model
    }

    /**
     * Calling with no argument resets to the no-op listener.
     */
    fun setListener(listener: (Any) -> Unit = {}) {
        this.listener = listener
    }
    override fun bind(item: ResourceCarouselCard) {
        model = item
        initView(item)
    }
}
