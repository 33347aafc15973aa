/*
 * Describes one block entry, the element type of BlockResponse's "data" list, with names and LGD
 * codes.
 */
package com.syrizo.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * blockId and blockLgdCode are integers defaulting to 0, while the district and state LGD codes
 * are strings defaulting to null.
 */
data class BlockData(
    @Expose
    @SerializedName("blockId")
    var blockId: Int? = 0,

    @Expose
    @SerializedName("blockCode")
    var blockCode: String? = null,

    @Expose
    @SerializedName("blockNameLocal")
    var blockNameLocal: String? = null,

    @Expose
    @SerializedName("blockName")
    var blockName: String? = null,

    @Expose
    @SerializedName("districtLgdCode")
    var districtLgdCode: String? = null,

    @Expose
    @SerializedName("stateLgdCode")
    var stateLgdCode: String? = null,

    @Expose
    @SerializedName("blockLgdCode")
    var blockLgdCode: Int? = 0
)
