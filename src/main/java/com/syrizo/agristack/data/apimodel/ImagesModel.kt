/*
 * Pairs raw media bytes with a media name.
 */
package com.syrizo.agristack.data.apimodel

/**
 * The generated equals compares the byte arrays by reference.
 */
data class ImagesModel(
    var mediaByteArray: ByteArray? = null,
    var mediaName: String = ""
)
