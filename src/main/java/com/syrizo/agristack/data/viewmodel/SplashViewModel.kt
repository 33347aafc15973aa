/*
 * Forwards segment and plot requests to one SplashFragmentRepository built from the constructor's
 * Context. These cover segments near a location or by survey number, segment download by an
 * integer id, adding segment owners, plot status, all plot data, flexible survey reasons and
 * surveyor-specific survey configuration. Each method returns the repository's LiveData directly,
 * and every call reaches the repository again. No state passes between calls, so any order is
 * allowed here.
 */
package com.syrizo.agristack.data.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.syrizo.agristack.data.apimodel.*
import com.syrizo.agristack.data.apimodel.GetAllPlotDataRequestModel
import com.syrizo.agristack.data.apimodel.GetSegmentBySurveyRequestModel
import com.syrizo.agristack.data.apimodel.GetSegmentDataByNearByModel
import com.syrizo.agristack.data.apimodel.SegmentOwnersRequest
import com.syrizo.agristack.data.repository.SplashFragmentRepository
import com.syrizo.agristack.ui.custom_model.CropSurveyConfigBySurveyorModel

class SplashViewModel(var context: Context) : ViewModel() {

    var activity: Context? = null

    init {
        this.activity = activity
    }

    val repository: SplashFragmentRepository = SplashFragmentRepository(context)

    /**
     * isFromAdapter passes straight through to the repository, which decides what it changes. Both
     * segment lookups return SegmentBySurveyResponse, so one observer can handle either.
     */
    fun requestSegemtnByLocation(
        requestModel: GetSegmentDataByNearByModel,
        isFromAdapter: Boolean
    ): LiveData<SegmentBySurveyResponse> {
        return repository.getSegmentInformationByLocation(requestModel, isFromAdapter)
    }

    fun requestSegemtnBySurveyNO(
        requestModel: GetSegmentBySurveyRequestModel,
        isFromAdapter: Boolean
    ): LiveData<SegmentBySurveyResponse> {
        return repository.getSegmentInformationBySurveyData(requestModel, isFromAdapter)
    }

    /**
     * The request is a bare Int forwarded unchanged, not a model object like the other requests.
     */
    fun requestDownloadSegments(requestModel: Int): LiveData<SegmentDataResponse> {
        return repository.getSegmentInformationData(requestModel)
    }

    /**
     * The list is nullable and a null list is forwarded as is, with no check at this level.
     */
    fun requestAddSegemtn(requestModel: List<SegmentOwnersRequest>?): LiveData<MarkUnableToSurveyResponse> {
        return repository.addSegmentInformationData(requestModel)
    }

    fun requestUserPlotStatus(requestModel: GetAllPlotDataRequestModel): LiveData<UsePlotStatusResponse> {
        return repository.getUserPlotStatus(requestModel)
    }

    fun requestAllPlotData(requestModel: GetAllPlotDataRequestModel): LiveData<AllPlotDataResponse> {
        return repository.getAllPlotData(requestModel)
    }

    fun requestFlexibleSurveyReasons(): LiveData<FlexibleSurveyResponse> {
        return repository.getFlexibleSurveyReasons()
    }

    fun requestCropSurveyConfigBySurveyor(requestModel: CropSurveyConfigBySurveyorModel): LiveData<ConfigResponse> {
        return repository.getCropSurveyConfigBySurveyor(requestModel)
    }
}
