/*
 * Declares Single-returning FAQ lookups by content id, or by tree key with a nullable category.
 */
package unnamed

import io.reactivex.Single

interface ContentRepository {
    fun getTree(contentId: String): Single<FaqContentResponse>
    fun getCategorizedTree(treeKey: String, category: String?): Single<FaqResponse>
}
