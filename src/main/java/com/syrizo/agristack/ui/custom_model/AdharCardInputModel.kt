/*
 * Gson request body that carries an Aadhaar hash under the JSON key userAadhaarHash.
 */
package com.syrizo.agristack.ui.custom_model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AdharCardInputModel(
    @SerializedName("userAadhaarHash")
    @Expose
    var userAadhaarHash: String? = null
)
