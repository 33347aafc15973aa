/*
 * Holds an owner's name and id; isChecked is @Transient, so Gson leaves it out by default.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.SerializedName

data class OwnerListRequest(
        @SerializedName("ownerName")
        var ownerName: String? = null,
        @SerializedName("ownerId")
        var ownerId: Int? = null,
        @Transient
        var isChecked: Boolean = false
)
