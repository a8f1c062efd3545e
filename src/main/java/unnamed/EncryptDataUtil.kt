package unnamed

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * Holds the anti-fraud public key fetched from the server and encrypts the device-signal header
 * values with it. Until a key is set, getKey is null and the headers are not sent.
 */
class EncryptDataUtil {

    private var key: String? = null

    fun getKey(): String? = key

    fun updateKey(key: String) {
        this.key = key
    }

    /**
     * RSA (PKCS#1 padding) with the key, given as Base64 X.509 with or without PEM armour. The
     * result is Base64 without line breaks.
     */
    fun encrypt(value: String): String {
        val encodedKey = key.orEmpty().replace("-----(BEGIN|END) PUBLIC KEY-----|\\s".toRegex(), "")
        val publicKey = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(encodedKey, Base64.DEFAULT)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        return Base64.encodeToString(cipher.doFinal(value.toByteArray()), Base64.NO_WRAP)
    }
}
