/*
 * Feeds a ViewPager from a list of (title, fragment) pairs: setPages swaps the whole list and
 * notifies, and count, item and title are read from it by position.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The pages of the missions screen, each a titled fragment, in the order given.
 */
@Suppress("DEPRECATION")
class MissionsPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Empty until setPages runs, so the pager shows no pages; a position outside the list throws.
     */
    private var pages: List<Pair<String, Fragment>> = emptyList()

    fun setPages(pages: List<Pair<String, Fragment>>) {
        this.pages = pages
        notifyDataSetChanged()
    }

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment = pages[position].second

    override fun getPageTitle(position: Int): CharSequence = pages[position].first
}
