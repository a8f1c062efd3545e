/*
 * Requests an SMS code by sending the phone and the country code to the registry API, and passes a
 * token and code back to it for checking. The suspend variant runs the same request on the IO
 * dispatcher.
 */
package unnamed

import com.evdator.registry.network.RegistryApi
import com.evdator.registry.network.models.ResponseVerificationSmsCode
import com.evdator.registry.network.models.VerificationSmsBody
import com.evdator.registry.network.models.VerificationSmsCode
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The registry's SMS verification over the candidate registration's API, for a telephone of the app's country.
 */
class SmsCodeRepositoryImpl(private val api: RegistryApi, private val countryCode: () -> String) : SmsCodeRepository {

    /**
     * The supplier is called each time a request is built, so a change of country applies from the
     * next request on.
     */
    override fun requestSMSCode(phone: String): Single<VerificationSmsCode> =
        api.requestSmsCode(VerificationSmsBody(phone, countryCode()))

    /**
     * blockingGet waits on an IO thread until the Single finishes, and throws its error to the
     * caller of the coroutine.
     */
    override suspend fun fetchSMSCode(phone: String): VerificationSmsCode =
        withContext(Dispatchers.IO) { requestSMSCode(phone).blockingGet() }

    override fun submitSMSCode(token: String, code: String): Single<ResponseVerificationSmsCode> =
        api.verifySmsCode(token, code)
}
