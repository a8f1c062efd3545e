package unnamed

import com.evdator.registry.network.models.ResponseVerificationSmsCode
import com.evdator.registry.network.models.VerificationSmsCode
import io.reactivex.Single

/**
 * The registry's SMS verification: a code is sent to a telephone, then checked against the token of that request.
 */
interface SmsCodeRepository {
    fun requestSMSCode(phone: String): Single<VerificationSmsCode>

    /** The code request of a telephone again, for a screen restored from its saved state. */
    suspend fun fetchSMSCode(phone: String): VerificationSmsCode

    fun submitSMSCode(token: String, code: String): Single<ResponseVerificationSmsCode>
}
