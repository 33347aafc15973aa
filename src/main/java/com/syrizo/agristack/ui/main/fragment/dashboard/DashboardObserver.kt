package com.syrizo.agristack.ui.main.fragment.dashboard

import androidx.lifecycle.Observer
import com.syrizo.agristack.data.apimodel.AddCropSurveyRequestModel
import com.syrizo.agristack.data.apimodel.AddCropSurveyResponse
import com.syrizo.agristack.data.apimodel.AllPlotDataResponse
import com.syrizo.agristack.data.apimodel.CultivatorNoReasonResponse
import com.syrizo.agristack.data.apimodel.SegmentBySurveyResponse
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropSurveySegmentMap
import java.io.Serializable
import kotlin.jvm.internal.Ref

// Forwards LiveData updates to the owner's handler selected by kind.
class DashboardObserver(private val owner: BaseFragment, private val payload: Serializable, private val kind: Int) :
    Observer<Any?> {
    /**
     * Arguments arrive in swapped order and kind is fixed at 1, so the payload must be a
     * Ref.ObjectRef and the owner a HomeDashBoardFragment.
     */
    constructor(c: Ref.ObjectRef<*>, b: HomeDashBoardFragment) : this(b, c, 1)

    override fun onChanged(value: Any?) {
        // Each kind casts the owner, payload and value to fixed types, so a mismatch throws
        // ClassCastException when the value is delivered. A null value reaches the home screen's
        // handlers, which check for it, and fails the other casts.
        // Any kind other than 0, 1 or 2 goes to CropSurveySegmentMap.
        when (kind) {
            0 -> (owner as HomeDashBoardFragment).onAllPlotDataResponse(
                payload as String,
                value as AllPlotDataResponse?
            )
            1 -> (owner as HomeDashBoardFragment).onCultivatorReasonDownloaded(payload as Ref.ObjectRef<*>, value as CultivatorNoReasonResponse?)
            2 -> (owner as MyTaskFragment).handleAddCropSurveyResponse(owner, payload as Ref.ObjectRef<AddCropSurveyRequestModel?>, value as AddCropSurveyResponse)
            else -> CropSurveySegmentMap.onSegmentByLocationResponse(owner as CropSurveySegmentMap, payload as String, value as SegmentBySurveyResponse)
        }
    }
}
