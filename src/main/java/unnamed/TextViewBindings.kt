/*
 * Data-binding adapter that sets a TextView's text from a model and switches its typeface between
 * bold and normal according to the model's flag.
 */
package unnamed

import android.graphics.Typeface
import android.widget.TextView
import androidx.databinding.BindingAdapter

object TextViewBindings {

    @BindingAdapter
    @JvmStatic
    fun bindText(textView: TextView, model: TextItemModel?) {

        // A null model leaves the view's text and typeface unchanged.
        model?.also {
            textView.text = it.text
            if (it.isBold) {
                textView.setTypeface(textView.typeface, Typeface.BOLD)
            } else {
                // Builds a normal-style variant of the current typeface so that bold applied by an
                // earlier binding is cleared when the view is reused.
                textView.setTypeface(Typeface.create(textView.typeface, Typeface.NORMAL))
            }
        }
    }
}
