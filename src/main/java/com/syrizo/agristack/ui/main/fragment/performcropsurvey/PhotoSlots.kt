package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import com.syrizo.agristack.ui.custom_model.MediaLocalModel

/**
 * The media entry that each of a survey screen's three photo slots holds, so that removing or
 * retaking a photo drops that slot's own image from the screen's media and summary lists.
 */
class PhotoSlots {
    private val held = arrayOfNulls<MediaLocalModel>(3)

    fun clear() = held.fill(null)

    operator fun set(slot: Int, model: MediaLocalModel) {
        held[slot] = model
    }

    /** Drops the image that [slot] holds from both lists; an empty slot changes nothing. */
    fun remove(slot: Int, models: MutableList<MediaLocalModel>, images: MutableList<ByteArray>) {
        val old = held[slot] ?: return
        models.removeAll { it === old }
        val index = images.indexOfFirst { java.util.Arrays.equals(it, old.media_name) }
        if (index >= 0) images.removeAt(index)
        held[slot] = null
    }
}
