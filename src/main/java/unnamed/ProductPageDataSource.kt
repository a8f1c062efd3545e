/*
 * Fetches one page through OrdersService, sending the page number and a fixed limit of 20.
 */
package unnamed

class ProductPageDataSource(
    private val service: OrdersService
) : PageSource {

    override fun loadPage(page: Int) =
        service.fetchPage(
            mapOf(
                "page" to page,
                "limit" to 20
            )
        )
}
