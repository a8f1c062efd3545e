package unnamed

import com.evdator.registry.network.models.ResponseWhatsAppCode
import com.evdator.registry.network.models.VerificationWhatsAppCode
import io.reactivex.Single

/**
 * The registry's WhatsApp verification: a code is sent to a telephone by WhatsApp, then checked for that telephone.
 */
interface WhatsAppCodeRepository {
    fun requestWhatsAppCode(phone: String): Single<ResponseWhatsAppCode>

    fun verifyWhatsAppCode(phone: String, code: String): Single<VerificationWhatsAppCode>
}
