package unnamed

interface ContentRepository {
    fun getTree(contentId: String): AsyncResult<FaqContentResponse>
    /**
     * category is nullable, so a tree can be requested without one.
     */
    fun getCategorizedTree(treeKey: String, category: String?): AsyncResult<FaqResponse>
}
