/*
 * Shows a notification card with a title, optional description, subtitle, button and icon. The
 * binding is inflated into this layout once. At that point the root gets match-parent width and
 * wrap-content height, and this view gets horizontal and vertical padding from dimension
 * resources. bind stores the model before running handleButton and handleSubtitle, which both read
 * it. A button tap posts the model's action to Actions.instance.
 */
package com.valvavan.troubleshooting.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.troubleshooting.actions.Actions
import com.valvavan.troubleshooting.models.NotificationWidgetModel
import unnamed.ActionData
import unnamed.ActionEvent
import unnamed.DimenRes
import com.valvavan.troubleshooting.databinding.NotificationViewBinding
import unnamed.applyPadding
import unnamed.getIconResId
import unnamed.setIconResource

class NotificationView(context: Context) : ConstraintLayout(context),
    GenericItemView<NotificationWidgetModel> {

    private lateinit var item: NotificationWidgetModel

    private val binding: NotificationViewBinding =
        NotificationViewBinding.inflate(LayoutInflater.from(context), this).apply {
            root.layoutParams =
                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val padding = context.resources.getDimensionPixelSize(DimenRes.large)
            val paddingVertical = context.resources.getDimensionPixelSize(DimenRes.medium)
            this@NotificationView.applyPadding(padding, paddingVertical, padding, paddingVertical)
        }

    override fun bind(item: NotificationWidgetModel) {
        this.item = item
        binding.apply {
            textViewTitle.text = item.title
            textViewDescription.apply {
                text = item.description
                visibility = if (item.description.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            handleButton()
            handleSubtitle()

            // The icon is set only when getIconResId yields a resource; otherwise the previous
            // icon stays.
            item.icon.getIconResId()?.run { imageViewIcon.setIconResource(this) }
        }
    }

    override fun getData(): NotificationWidgetModel = item

    /**
     * Configure the view button action
     */
    private fun handleButton() {
        binding.textViewButton.apply {
            // Hidden first so a null button leaves it hidden; a non-null but empty label also
            // stays hidden.
            visibility = View.GONE
            item.button?.let { button ->
                this.text = button
                visibility = if (item.button.orEmpty().isEmpty()) View.GONE else View.VISIBLE
                // With no action, any earlier click listener is cleared and none is set here.
                setOnClickListener(null)
                item.action?.let { action ->
                    setOnClickListener { view ->
                        Actions.instance.postEvent(
                            ActionEvent(
                                action = action,
                                data =
                                ActionData(
                                    sender = view,
                                    analyticsField = item.analyticsField
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Configure the subtitle
     */
    private fun handleSubtitle() {
        // A null subtitle returns before touching the view, so its visibility and text stay as an
        // earlier bind left them.
        if (item.subtitle == null) return
        binding.textViewSubtitle.apply {
            visibility = if (item.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            // With a zone name set, subtitle "A" and zone "B" give "A  •  B", with two spaces on
            // each side of the bullet; otherwise the subtitle alone is shown.
            text = if (item.zoneName.isNullOrEmpty().not()) {
                "${item.subtitle}  \u2022  ${item.zoneName}"
            } else {
                item.subtitle
            }
        }
    }
}
