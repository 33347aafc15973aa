/*
 * Copies the selected segment's unique id, number and id onto the shared CropSurveySegmentMap,
 * then parses its geometry and draws it highlighted.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import android.view.View
import android.widget.AdapterView
import com.syrizo.agristack.data.apimodel.SegmentBySurveyResponseData

class CropSurveySegmentSelectedListener(
    private val segmentByLocation: ArrayList<SegmentBySurveyResponseData>,
    private val map: CropSurveySegmentMap
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            // A bad position, a null field or a parse failure ends in the empty catch, leaving the
            // map partly updated.
            val segmentData = segmentByLocation[position]
            map.segmentUniqueId = segmentData.segmentUniqueId.toString()
            map.segmentNumber = segmentData.segmentNumber.toString()
            map.segmentId = segmentData.segmentId
            val parseMultipolygonSelected =
                map.parseMultipolygonSelected(segmentData.geometry.toString())
            map.drawPolygonHighlighted(parseMultipolygonSelected)
        } catch (e: Exception) {
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
