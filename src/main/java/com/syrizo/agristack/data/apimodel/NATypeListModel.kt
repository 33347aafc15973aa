/*
 * One NA type entry, whose Kotlin names naTypeId and naType map to the JSON keys id and typeName.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NATypeListModel(
    @Expose
    @SerializedName("id")
    var naTypeId: Int? = 0,

    @Expose
    @SerializedName("typeName")
    var naType: String? = "",
) {

}
