/*
 * Encrypts strings into Base64 AES/CBC text and decrypts them back. It uses one key and one IV,
 * which KeyGenerator draws when the object is first loaded. Both methods build the cipher in the
 * same way, so text encrypted here decrypts only within the same process run.
 */
package com.syrizo.agristack.ui.base

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object EncryptionUtils {
    /**
     * The 32-character hex string becomes 32 UTF-8 bytes, so SecretKeySpec gets a 256-bit AES key.
     */
    private val SECRET_KEY: String = KeyGenerator.generateSecretKey()
    private val IV: String = KeyGenerator.generateInitializationVector()
    private const val TRANSFORMATION = "AES/CBC/PKCS7Padding"
    private const val ENCRYPTION_ALGORITHM = "AES"

    fun decryptMethod(encryptedMethod: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        val keySpec =
            SecretKeySpec(SECRET_KEY.toByteArray(Charsets.UTF_8), ENCRYPTION_ALGORITHM)

        // Ensure IV length is exactly 16 bytes
        val ivBytes = IV.toByteArray(Charsets.UTF_8).copyOf(16)
        // copyOf(16) keeps the first 16 of the 32 hex characters.
        val ivSpec = IvParameterSpec(ivBytes)

        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
        // Base64.DEFAULT accepts the line breaks that encryptMethod's DEFAULT encoding inserts. A
        // wrong key, IV or padding makes doFinal throw.
        val decryptedBytes = cipher.doFinal(Base64.decode(encryptedMethod, Base64.DEFAULT))
        return String(decryptedBytes, Charsets.UTF_8)
    }

    fun encryptMethod(method: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        val keySpec =
            SecretKeySpec(SECRET_KEY.toByteArray(Charsets.UTF_8), ENCRYPTION_ALGORITHM)

        // Ensure IV length is exactly 16 bytes
        val ivBytes = IV.toByteArray(Charsets.UTF_8).copyOf(16)
        val ivSpec = IvParameterSpec(ivBytes)

        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
        val encryptedBytes = cipher.doFinal(method.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
    }
}
