package com.syrizo.agristack.data.apimodel

/**
 * A language offered on the language screen: its name and flag image.
 */
data class LanguageModel(
    var languageName: String = "",
    var lang_image: Int = 0
)
