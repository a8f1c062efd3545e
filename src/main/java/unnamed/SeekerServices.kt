package unnamed

import com.valvavan.rennenia.network.models.SearchBody
import com.valvavan.rennenia.network.models.SeekerResponse
import com.valvavan.rennenia.network.models.SuggestionSearch
import com.valvavan.rennenia.network.models.SuggestionSearchBody
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The store catalogue search: word suggestions while typing, and the products found, a page at a
 * time.
 */
interface SeekerServices {

    @POST("api/cns-gateway-ms/seeker/suggestions")
    fun getSuggestions(@Body suggestionSearchBody: SuggestionSearchBody): Single<SuggestionSearch>

    @POST("api/cns-gateway-ms/seeker/products")
    fun getProducts(
        @Body searchBody: SearchBody,
        @Query("page") page: Int
    ): Single<SeekerResponse>
}
