/*
 * Describes one media record by id, type, URL and activity code, each mapped to a JSON key of the
 * same name.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.SerializedName

data class MediaMaster(
    @SerializedName("mediaId")
    var mediaId: String? = "",

    @SerializedName("mediaType")
    var mediaType: String?= "",

    @SerializedName("mediaUrl")
    var mediaUrl: String?= "",

    @SerializedName("activityCode")
    var activityCode: Int?=0
)
