package unnamed

import io.reactivex.Single

/**
 * The help centre's FAQ: category trees and single contents, read from the support static content API.
 */
class FaqRepository(private val api: SupportContentApi) : ContentRepository {

    override fun getTree(contentId: String): Single<FaqContentResponse> = api.fetchContent(contentId)

    override fun getCategorizedTree(treeKey: String, category: String?): Single<FaqResponse> =
        api.fetchContentTree(treeKey, category)
}
