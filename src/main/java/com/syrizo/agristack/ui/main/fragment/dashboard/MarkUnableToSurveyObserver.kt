package com.syrizo.agristack.ui.main.fragment.dashboard

import androidx.lifecycle.Observer
import com.syrizo.agristack.data.apimodel.MarkUnableToSurveyRequestModel
import com.syrizo.agristack.data.apimodel.MarkUnableToSurveyResponse
import kotlin.jvm.internal.Ref

/**
 * When [kind] is [ON_UNABLE_TO_SURVEY_RESPONSE], the response is handled by [HomeDashBoardFragment.onUnableToSurveySubmitResponse],
 * else it is handled by [MyTaskFragment.handleUnableToSurveySubmitResponse]
 */
class MarkUnableToSurveyObserver constructor(
    val sharedRef: Ref.ObjectRef<*>,
    val index: Int,
    val kind: Int
) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null value reaches the handler, which checks for it; any other type makes this cast throw.
        val response = value as MarkUnableToSurveyResponse?

        // Any kind other than ON_UNABLE_TO_SURVEY_RESPONSE goes to MyTaskFragment. sharedRef and
        // index are passed through unchanged.
        when (kind) {
            ON_UNABLE_TO_SURVEY_RESPONSE ->
                HomeDashBoardFragment.onUnableToSurveySubmitResponse(
                    sharedRef,
                    index,
                    response
                )
            else ->
                MyTaskFragment.handleUnableToSurveySubmitResponse(
                    sharedRef as Ref.ObjectRef<ArrayList<MarkUnableToSurveyRequestModel>>,
                    index,
                    response
                )
        }
    }

    companion object {
        const val ON_UNABLE_TO_SURVEY_RESPONSE = 0
    }
}
