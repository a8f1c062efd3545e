/*
 * A card that shows a Glide-loaded image above a two-part styled label, both built from a
 * ResourceCarouselCard. bind stores the model, starts the image load, builds the label and puts a
 * click handler on binding.card. A click sends a VideoClickEvent made from the card's url and
 * resourceId to whatever listener is set at click time. getData returns null until the first bind.
 */
package com.valvavan.components.widgets.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.model.newView.cards.ResourceCarouselCard
import unnamed.CardBlogBinding
import unnamed.DefaultDimens
import unnamed.VideoClickEvent

internal class CardBlogViewWidget(context: Context) : ConstraintLayout(context),
  GenericItemView<ResourceCarouselCard> {

    /**
     * Passing true attaches the inflated views as children of this ConstraintLayout.
     */
    private val binding = CardBlogBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: (Any) -> Unit = {}

    /**
     * Stays null until bind runs, which is why getData is nullable.
     */
    private var model: ResourceCarouselCard? = null

    override fun getData(): ResourceCarouselCard? {
        return model
    }


    override fun bind(item: ResourceCarouselCard) {
        model = item
        setImage(item.image)
        setTextLabel(item)
        addListener(item)
    }

    private fun addListener(card: ResourceCarouselCard) {
        // Only the inner card view reacts to clicks, not the whole widget; each bind replaces the
        // handler with one holding the new card's url and resourceId.
        binding.card.setOnClickListener {
            listener.invoke(
              VideoClickEvent.create(
                card.url,
                card.resourceId
              )
            )
        }
    }

    fun setListener(listener: (Any) -> Unit = {}) {
        this.listener = listener
    }

    /**
     * The transforms run in order, CenterCrop then RoundedCorners. getDimensionPixelOffset truncates the corner
     * radius to whole pixels.
     */
    private fun setImage(url: String) {
        // The load runs asynchronously, so the image can appear after bind has returned.
        Glide.with(context)
          .load(url)
          .transform(
            CenterCrop(),
            RoundedCorners(context.resources.getDimensionPixelOffset(DefaultDimens.cornerRadius))
          )
          .into(binding.image)
    }

    /**
     * Builds "title\ndescription" with the title and its newline sized titleSize and bold, and the
     * description sized descriptionSize. For example, title "Hi" and description "Yo" give
     * "Hi\nYo", with the title spans covering 0 to 3 and the description span covering 3 to 5.
     */
    private fun setTextLabel(card: ResourceCarouselCard) {
        with(binding.label) {
            val sb = SpannableStringBuilder()

            val bold: CharacterStyle = StyleSpan(Typeface.BOLD)
            val size: CharacterStyle = AbsoluteSizeSpan(
              this@CardBlogViewWidget.context.resources.getDimensionPixelSize(
                DefaultDimens.titleSize
              )
            )
            // Always 0 here, because the builder is still empty.
            val start: Int = sb.length

            sb.append(card.title).append("\n")

            // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the span's start is styled, but text
            // appended at its end is not.
            sb.setSpan(
              size,
              start,
              sb.length,
              Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            sb.setSpan(
              bold,
              start,
              sb.length,
              Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            val descriptionSize: CharacterStyle = AbsoluteSizeSpan(
              this@CardBlogViewWidget.context.resources.getDimensionPixelSize(
                DefaultDimens.descriptionSize
              )
            )
            // Equals the title length plus one for the newline, so the description spans do not
            // overlap the title spans.
            val start2: Int = sb.length

            sb.append(card.description)

            sb.setSpan(
              descriptionSize,
              start2,
              sb.length,
              Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setText(sb)
        }
    }

}
