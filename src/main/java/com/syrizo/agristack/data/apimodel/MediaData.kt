/*
 * Holds a media item's name and URL, read from and written to JSON under the keys media_name and
 * media_url.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MediaData(@Expose
                     @SerializedName("media_name")
                     var media_name: String? = "",

                     @Expose
                     @SerializedName("media_url")
                     var media_url: String?= ""
)
