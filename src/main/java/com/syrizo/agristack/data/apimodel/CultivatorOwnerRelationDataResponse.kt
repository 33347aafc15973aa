/*
 * Gson reply wrapper whose data list holds CultivatorOwnerRelationDataResponseData items; the
 * @field: target puts each SerializedName on the backing field, where Gson reads it.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.SerializedName

data class CultivatorOwnerRelationDataResponse(

	@field:SerializedName("status")
	var status: String? = null,

	@field:SerializedName("code")
	var code: Int? = null,

	@field:SerializedName("message")
	var message: String? = null,

	@field:SerializedName("method")
	var method: String? = null,

	@field:SerializedName("data")
	var data: ArrayList<CultivatorOwnerRelationDataResponseData> = arrayListOf()
)
