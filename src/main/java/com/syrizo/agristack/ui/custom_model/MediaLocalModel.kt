/*
 * Mutable media record with ids and strings plus media_name as raw bytes, which stays null until
 * set.
 */
package com.syrizo.agristack.ui.custom_model

class MediaLocalModel {
    var areaTypeId: Int =0
    var media_url: String=""
    var cropUniqueId: String=""
    var plot_id: Int=0
    var media_name: ByteArray? =null
    var reviewNo: Int = 0
}
