/*
 * Retrofit endpoints for support content. One fetches a content tree by key, with an optional
 * category filter that Retrofit omits when null. The other fetches a single content item by id.
 */
package unnamed

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SupportContentApi {
    @GET("/api/support-static-content/tree/{tree_key}")
    fun fetchContentTree(
        @Path("tree_key") treeKey: String,
        @Query("category_id") categoryId: String?
    ): Single<FaqResponse>

    @GET("/api/support-static-content/content/{content_id}")
    fun fetchContent(
        @Path("content_id") contentId: String
    ): Single<FaqContentResponse>
}
