/*
 * Hashes an APK signing certificate with SHA-256 into lowercase hex.
 */
package signing

import android.content.pm.Signature
import java.security.MessageDigest

/**
 * APK 签名哈希：签名证书的 SHA-256，小写十六进制
 */
object SignatureHasher {
    fun getSignatureHash(signature: Signature): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray())
        // "%02x" pads every byte to two digits, so the 32-byte digest always gives 64 characters.
        return digest.joinToString("") { "%02x".format(it) }
    }
}
