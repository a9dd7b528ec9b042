package app.remote.config

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Decrypts the encrypted "data" field of the server's JSON answers: Base64 text, AES in ECB mode
 * with PKCS5 padding, UTF-8 plain text. The key is one of the app's hidden strings and is not
 * given here, so until [key] is set a decrypt fails and the answer is passed on unchanged.
 */
object AesCipher {

    @Volatile
    var key: String = ""

    fun decrypt(data: String): String {
        check(key.isNotEmpty()) { "no AES key" }
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
        return String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
    }
}
