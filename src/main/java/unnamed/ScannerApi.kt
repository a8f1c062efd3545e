/*
 * Retrofit interface for three product-scanning calls under one gateway path, each returning an
 * RxJava Single.
 */
package unnamed

import com.valvavan.rennenia.network.models.scanner.LastProductScannedResponse
import com.valvavan.rennenia.network.models.scanner.ScannedProductInfoBody
import com.valvavan.rennenia.network.models.scanner.ScannedProductResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ScannerApi {

    /**
     * Posts the scanned product info and emits the parsed product response.
     */
    @POST("api/cns-gateway-ms/cns-picking/products/scan")
    fun scanProduct(
        @Body scannedProductInfoBody: ScannedProductInfoBody
    ): Single<ScannedProductResponse>

    /**
     * Sends the same body type as scanProduct, but the result is Unit, so no response content is
     * read; the path ends with a slash.
     */
    @POST("api/cns-gateway-ms/cns-picking/products/scan-result/")
    fun submitScanResult(
        @Body scannedProductInfoBody: ScannedProductInfoBody
    ): Single<Unit>

    /**
     * product_id is substituted into the path from the Long argument.
     */
    @GET("api/cns-gateway-ms/cns-picking/products/product/{product_id}/last-scanned")
    fun fetchLastScanned(
        @Path("product_id") productId: Long,
    ): Single<LastProductScannedResponse>

}
