package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of getCultivatorByAadhaar: the Base64 form of the Aadhaar number.
 */
data class AadharCultivatorRequest(
    @Expose @SerializedName("aadharNumber") var aadharNumber: String? = "",
)
