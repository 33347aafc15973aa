/*
 * Gson-mapped holder of one department code, declared open so other models can extend it.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class departmentDetailModel {
    @SerializedName("departmentCode")
    @Expose
    var departmentCode: String? = ""

}
