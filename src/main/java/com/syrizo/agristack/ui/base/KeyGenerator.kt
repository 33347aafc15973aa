/*
 * Makes random 16-byte values with SecureRandom and returns them as hex text, which
 * EncryptionUtils uses as its key and IV.
 */
package com.syrizo.agristack.ui.base

import java.security.SecureRandom

object KeyGenerator {
    private const val KEY_SIZE = 16
    private const val IV_SIZE = 16

    fun generateSecretKey(): String {
        val secureRandom = SecureRandom()
        val keyBytes = ByteArray(KEY_SIZE)
        secureRandom.nextBytes(keyBytes)
        // %02x gives two hex digits per byte, so 16 bytes become 32 characters.
        return keyBytes.joinToString("") { "%02x".format(it) }
    }

    fun generateInitializationVector(): String {
        val secureRandom = SecureRandom()
        val ivBytes = ByteArray(IV_SIZE)
        secureRandom.nextBytes(ivBytes)
        return ivBytes.joinToString("") { "%02x".format(it) }
    }
}
