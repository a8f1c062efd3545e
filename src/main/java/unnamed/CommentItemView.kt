/*
 * Shows one CommentWithUser through a data-binding layout with fixed margins, and keeps the bound
 * value so getData can hand it back.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.shopper.R

class CommentItemView(context: Context) : GenericItemView<CommentWithUser> {
    private val binding: CommentItemBinding
    /**
     * lateinit, so calling getData before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var commentWithUser: CommentWithUser

    init {
        // Inflated with no parent and attachToRoot false, so the root gets no layout params from a
        // parent, hence the params built below.
        binding = CommentItemBinding.inflate(LayoutInflater.from(context), null, false)
        val spacingTiny = context.getResources().getDimensionPixelSize(R.dimen.spacing_tiny)
        val spacingLarge = context.getResources().getDimensionPixelSize(R.dimen.spacing_large)
        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Large horizontal margins and tiny vertical ones, both read from dimension resources as
        // pixels.
        params.setMargins(spacingLarge, spacingTiny, spacingLarge, spacingTiny)
        binding.root.layoutParams = params
    }

    override fun bind(commentWithUser: CommentWithUser) {
        this.commentWithUser = commentWithUser
        // The layout's binding expressions read their text from this variable, so setting the
        // field alone would not update the view.
        binding.commentWithUser = commentWithUser
    }

    override fun getData(): CommentWithUser = commentWithUser

    override fun getView(): View = binding.root

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
