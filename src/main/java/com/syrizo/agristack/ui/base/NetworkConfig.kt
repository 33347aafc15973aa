/*
 * Maps each Const environment value to its server base URL. The URLs are held as EncryptionUtils
 * ciphertext and are decrypted only inside getBaseUrl.
 */
package com.syrizo.agristack.ui.base

import com.syrizo.agristack.utils.Const

object NetworkConfig {
    /**
     * This map is built on first use of NetworkConfig, which loads EncryptionUtils first.
     */
    private val encryptedBaseUrls = mapOf(
        Const.live to EncryptionUtils.encryptMethod("https://live.example/crop-survey-api-beta/"),
        Const.beta to EncryptionUtils.encryptMethod("https://beta.example/beta/"),
        Const.internal to EncryptionUtils.encryptMethod("https://internal.example/crop-survey-beta/"),
        Const.qa to EncryptionUtils.encryptMethod("https://qa.example/crop-survey-api-qa/"),
        Const.qaLocal to EncryptionUtils.encryptMethod("http://10.195.97.232:8085/")
    )

    /**
     * Returns null for an unmapped key. Otherwise it decrypts the stored ciphertext back to the
     * URL text.
     */
    fun getBaseUrl(key: Int): String? {
        return encryptedBaseUrls[key]?.let { EncryptionUtils.decryptMethod(it) }
    }
}
