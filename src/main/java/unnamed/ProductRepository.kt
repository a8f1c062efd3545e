package unnamed

import com.valvavan.rennenia.network.models.scanner.LastProductScannedResponse
import com.valvavan.rennenia.network.models.scanner.ScannedProductInfoBody
import com.valvavan.rennenia.network.models.scanner.ScannedProductResponse
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The scanner's calls: what a scanned code is in the order, the result of a scan made offline, and
 * whether a product was scanned a moment ago. Subscribed off the main thread.
 */
class ProductRepository(private val scannerApi: ScannerApi) : SchedulingHelper() {

    fun getProductInfo(scannedProductBody: ScannedProductInfoBody): Observable<ScannedProductResponse> =
        subscribeSingle(scannerApi.scanProduct(scannedProductBody)).toObservable()

    fun fetchScannedProduct(scannedProductBody: ScannedProductInfoBody): Observable<ScannedProductResponse> =
        getProductInfo(scannedProductBody)

    fun registerEventScannerOffline(scannedProductBody: ScannedProductInfoBody): Single<Unit> =
        subscribeSingle(scannerApi.submitScanResult(scannedProductBody))

    fun verifyLastProductScanned(productId: Long): Observable<LastProductScannedResponse> =
        subscribeSingle(scannerApi.fetchLastScanned(productId)).toObservable()
}
