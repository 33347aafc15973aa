/*
 * Sends a crop survey request for the plot at index i of farmIdList with the given token, or shows
 * a short toast when the list is empty.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard

import android.widget.Toast
import com.syrizo.agristack.data.apimodel.FarmerPlotData
import com.syrizo.agristack.ui.custom_model.UploadPendingSelectedModel

fun MyTaskFragment.addCropSurveyForPlot(i: Int, plotDataPending: FarmerPlotData?, token: String) {
    if (!farmIdList.isEmpty()) {
        // The entry must be an UploadPendingSelectedModel, i must be in bounds, and a null
        // plotDataPending throws.
        requestAddCropSurvey(
            (farmIdList[i] as UploadPendingSelectedModel).farmPlotId, plotDataPending!!, token
        )
    } else {
        Toast.makeText(MyTaskFragment.mContext, "Data not found.", Toast.LENGTH_SHORT).show()
    }
}
