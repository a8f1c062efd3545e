package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.valvavan.rennenia.ui.fragments.OrdersHistoryFragment

/**
 * The tabs of the order history: one list of orders per title, the tab's position being the kind of orders it shows.
 */
@Suppress("DEPRECATION")
class HistoryPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var titles: Array<String> = emptyArray()

    fun setTitles(titles: Array<String>) {
        this.titles = titles
        notifyDataSetChanged()
    }

    override fun getCount(): Int = titles.size

    override fun getItem(position: Int): Fragment = OrdersHistoryFragment.newInstance(position)

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
