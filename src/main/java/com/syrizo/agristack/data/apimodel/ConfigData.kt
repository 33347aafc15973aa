/*
 * Models one configuration record whose JSON keys mix camelCase and upper-case names, each mapped
 * onto a camelCase property.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConfigData {

    @Expose
    @SerializedName("configurationId")
    var configurationId: Int? = 0

    @Expose
    @SerializedName("villageLgdCode")
    var villageLgdCode: Int? = 0

    /**
     * Only the SerializedName value has to match the upper-case JSON key, so the property can be
     * renamed without breaking parsing.
     */
    @Expose
    @SerializedName("MAX_UPLOAD_PENDING_COUNT")
    var maxUploadPendingCount: Int? = 0

    @Expose
    @SerializedName("FORCE_UPDATE")
    var forceUpdate: Boolean? = false

    @Expose
    @SerializedName("isFlexible")
    var isFlexible: Boolean? = false

    @Expose
    @SerializedName("configKey")
    var configKey: String? = ""

    /**
     * configValue is the string paired with configKey, while configCode pairs with the integer
     * configCodeValue below.
     */
    @Expose
    @SerializedName("configValue")
    var configValue: String? = ""

    @Expose
    @SerializedName("configCode")
    var configCode: String? = ""

    @Expose
    @SerializedName("configCodeValue")
    var configCodeValue: Int? = 0
}
