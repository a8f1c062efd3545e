/*
 * Fills liveItems with GenericItemAbstract entries for a support screen. showSupportItems chooses
 * a title row plus section rows when sections are given, or otherwise article rows. When the
 * manager holds requests, article rows whose title matches an open request's subject are replaced
 * by request rows. Null or empty articles show an error text instead of changing the list. Clicks
 * go through the manager, and any resulting model is posted to startActivity.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.valvavan.base.models.StartActivityModel
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.managers.NoLiveSupportManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.ui.genericModel.RequestSupport
import com.valvavan.rennenia.ui.genericModel.SupportArticleModel
import com.valvavan.rennenia.ui.genericModel.SupportSectionModel
import com.valvavan.shopper.R

class SupportViewModel(
	private val noLiveSupportManager: NoLiveSupportManager,
	private val resourceProvider: ResourceProvider,
	private val profileManager: ProfileManager,
	valvavanAnalyticsManager: TenderoAnalyticsEvents
) : BaseAnalyticsViewModel(valvavanAnalyticsManager), ItemClickListener {

	private val liveItems: ValueLiveData<List<GenericItem<*>>> = ValueLiveData()

	private fun addArticleItems(articles: List<SupportArticleModel>, items: MutableList<GenericItem<*>>) {
		articles.forEach {
			items.add(GenericItemAbstract(it, 2))
		}
		// Only articles take part in request matching; section lists never do.
		if (noLiveSupportManager.requests.isNotEmpty()) {
			appendRequestSupports(items)
		}
	}

	private fun postArticles(articles: List<SupportArticleModel>) {
		val items: MutableList<GenericItem<*>> = ArrayList()
		addArticleItems(articles, items)
		liveItems.value = items
	}

	private fun loadArticles(articles: List<SupportArticleModel>?) {
		if (!articles.isNullOrEmpty()) {
			postArticles(articles)
		} else {
			showErrorText(resourceProvider.getString(R.string.no_live_support_no_items_error))
		}
	}

	private fun buildSectionItems(title: String, sections: List<SupportSectionModel>) {
		val items = ArrayList<GenericItem<*>>()
		items.add(GenericItemAbstract(title, 7))
		sections.forEach {
			items.add(GenericItemAbstract(it, 1))
		}
		liveItems.value = items.toList()
	}

	fun showSupportItems(title: String, articles: ArrayList<SupportArticleModel>? = null, sections: ArrayList<SupportSectionModel>? = null) {
		// Sections take priority when both lists are passed; an empty sections list still yields a
		// list holding only the title row.
		if (sections != null) {
			buildSectionItems(title, sections)
		} else {
			loadArticles(articles)
		}
	}

	private fun appendRequestSupports(articleItems: MutableList<GenericItem<*>>) {
		// Iterates over a copy so removing matched articles from articleItems does not disturb the
		// loop.
		val copy = ArrayList(articleItems)
		val requestItems: ArrayList<GenericItem<*>> = arrayListOf()
		val requests = noLiveSupportManager.requests.asSequence()
			.filter { it.status != "closed" && it.status != "done" }.toList()
		requests.forEach { request ->
			copy.forEach {
				// The cast holds because this is reached only from addArticleItems, whose list
				// contains article items alone.
				val data = it.data as SupportArticleModel
				if (data.title == request.subject) {
					// One request row is added per matching article, so a request whose subject
					// matches two articles adds two rows.
					requestItems.add(GenericItemAbstract(request, 3))
					articleItems.remove(it)
				}
			}
		}
		// Request rows go after all remaining articles rather than in the matched articles'
		// positions.
		articleItems.addAll(requestItems)
	}

	fun getItems(): LiveData<List<GenericItem<*>>> = liveItems

	override fun onItemClick(view: GenericItemView<*>, position: Int) {
		val model: StartActivityModel? = noLiveSupportManager.buildActivityForViewType(view, position)
		// A null model from the manager means the click starts nothing.
		model?.let {
			startActivity.postValue(it)
		}
	}
}
