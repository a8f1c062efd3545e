package unnamed

import com.evdator.registry.network.RegistryApi
import com.evdator.registry.network.models.ResponseWhatsAppCode
import com.evdator.registry.network.models.VerificationSmsBody
import com.evdator.registry.network.models.VerificationWhatsAppCode
import com.evdator.registry.network.models.VerifyWhatsAppCodeBody
import io.reactivex.Single

/**
 * The registry's WhatsApp verification over the candidate registration's API, for a telephone of the app's country:
 * a six-digit code sent by WhatsApp, checked for the telephone.
 */
class WhatsAppCodeRepositoryImpl(private val api: RegistryApi, private val countryCode: () -> String) : WhatsAppCodeRepository {

    override fun requestWhatsAppCode(phone: String): Single<ResponseWhatsAppCode> =
        api.requestWhatsAppCode(VerificationSmsBody(phone, countryCode(), "whatsapp", "6"))

    override fun verifyWhatsAppCode(phone: String, code: String): Single<VerificationWhatsAppCode> =
        api.verifyWhatsAppCode(VerifyWhatsAppCodeBody(phone, countryCode(), code))
}
