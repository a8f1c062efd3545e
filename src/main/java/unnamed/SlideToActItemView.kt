/*
 * Wraps a slide-to-act control as a list item whose label is the bound string. Completing the
 * slide calls the supplied callback. When the view leaves its window the slider is reset, so the
 * row starts unslid the next time it is shown.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ncorti.slidetoact.SlideToActView
import com.valvavan.components.list.items.GenericItemView

class SlideToActItemView(
    context: Context,
    private val onSlideCompleteListener: NullaryCallback<Unit>
) : GenericItemView<String>, SlideToActView.OnSlideCompleteListener, View.OnAttachStateChangeListener {

    private val binding = ItemSlideToActBinding.inflate(
        LayoutInflater.from(context), null, false
    )

    init {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row fills the width and wraps its
        // height.
        binding.root.run { layoutParams = ViewGroup.LayoutParams(-1, -2) }
        registerListeners()
    }

    private fun registerListeners() {
        // The item registers itself for both callbacks once, in init, so they stay in place for
        // its whole lifetime.
        binding.slideToAct.onSlideCompleteListener = this
        binding.root.addOnAttachStateChangeListener(this)
    }

    override fun bind(item: String) {
        binding.slideToAct.text = item
    }

    override fun getData(): String? {
        return null
    }

    override fun getView(): View {
        return binding.root
    }

    override fun onViewDetachedFromWindow(v: View) {
        binding.slideToAct.resetSlider()
    }

    override fun setSelected(selected: Boolean) {
        view.setSelected(selected)
    }

    override fun onViewAttachedToWindow(v: View) {}

    override fun onSlideComplete(view: SlideToActView) {
        onSlideCompleteListener.invoke()
    }
}
