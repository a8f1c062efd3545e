/*
 * Inflates the page layout once per instance and caches its four child views, and bind refills
 * them for each page. Images are optional, and a null resource hides the image view.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.shopper.R

/**
 * One page of a tutorial in the training screen's pager: the image above, the title, the
 * description and, when the page has one, the image below.
 */
class TrainingItemView(context: Context) : GenericItemView<TutorialPage> {

    /**
     * Inflating with a null parent drops the root's layout params from the XML, which is why they
     * are set here by hand.
     */
    private val root: View = LayoutInflater.from(context).inflate(R.layout.item_training, null, false).apply {
        // ViewPager2 pages must fill the pager.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    private val topImage: ImageView = root.findViewById(R.id.image_view_training_top)
    private val title: TextView = root.findViewById(R.id.text_view_training_title)
    private val description: TextView = root.findViewById(R.id.text_view_training_description)
    private val bottomImage: ImageView = root.findViewById(R.id.image_view_training_bottom)
    /**
     * Null until the first bind.
     */
    private var page: TutorialPage? = null

    override fun bind(item: TutorialPage) {
        page = item
        title.setText(item.getTitle())
        description.setText(item.getDescription())
        bindImage(topImage, item.getTopImage())
        bindImage(bottomImage, item.getBottomImage())
    }

    private fun bindImage(imageView: ImageView, imageRes: Int?) {
        // A null id sets GONE and skips setImageResource, so the earlier image stays in the view
        // but hidden. A non-null id shows the view and replaces the image.
        imageView.visibility = if (imageRes == null) View.GONE else View.VISIBLE
        imageRes?.let { imageView.setImageResource(it) }
    }

    override fun getData(): TutorialPage? = page

    override fun getView(): View = root

    override fun setSelected(selected: Boolean) {
        // Selection is set on the root only, not on the child views.
        root.isSelected = selected
    }
}
