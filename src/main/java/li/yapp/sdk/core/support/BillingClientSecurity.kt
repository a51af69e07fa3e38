/*
 * Verifies a signature over purchase JSON with a public key given as Base64 X.509 text; every
 * failure becomes false rather than an exception.
 */
package li.yapp.sdk.core.support

import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Checks that a purchase really comes from Google Play: its JSON must carry a valid
 * SHA1withRSA signature made with the app's Play licence key. With no key, nothing verifies.
 */
class BillingClientSecurity {

    fun verifyPurchase(base64PublicKey: String, signedData: String, signature: String): Boolean {
        // Any empty input fails at once, before the key is parsed.
        if (base64PublicKey.isEmpty() || signedData.isEmpty() || signature.isEmpty()) return false
        return try {
            val key = generatePublicKey(base64PublicKey)
            val sig = Signature.getInstance(SIGNATURE_ALGORITHM)
            sig.initVerify(key)
            // The signed bytes are the JSON string in the platform default charset, which is UTF-8
            // on Android.
            sig.update(signedData.toByteArray())
            sig.verify(Base64.decode(signature, Base64.DEFAULT))
        } catch (e: Exception) {
            false
        }
    }

    private fun generatePublicKey(encodedPublicKey: String): PublicKey {
        val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
        return KeyFactory.getInstance(KEY_FACTORY_ALGORITHM).generatePublic(X509EncodedKeySpec(decodedKey))
    }

    companion object {
        private const val KEY_FACTORY_ALGORITHM = "RSA"
        private const val SIGNATURE_ALGORITHM = "SHA1withRSA"
    }
}
