/*
 * Gson fills the relationship id and name from their JSON keys, leaving either null when absent.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.SerializedName

data class CultivatorOwnerRelationDataResponseData(
    @SerializedName("relationshipMasterId")
    var relationshipMasterId: Int? = null,

    @SerializedName("relationshipName")
    var relationshipName: String? = null
)
