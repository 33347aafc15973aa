/*
 * Acts as the entry point for login, token, cultivator, survey and master-list requests. Each
 * method forwards its arguments unchanged to one LoginFragmentRepository that init builds from the
 * constructor Context. No method here keeps state or changes a result: callers observe the
 * returned LiveData, and every value in it comes from the repository. Several methods return
 * LiveData of a nullable type, so observers of those must handle a null value.
 */
package com.syrizo.agristack.data.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syrizo.agristack.data.apimodel.AadharCultivatorRequest
import com.syrizo.agristack.data.apimodel.AllPlotDataResponse
import com.syrizo.agristack.data.apimodel.BaseApiResponse
import com.syrizo.agristack.data.apimodel.ConfigResponse
import com.syrizo.agristack.data.apimodel.CropCategoryResponse
import com.syrizo.agristack.data.apimodel.CropResponse
import com.syrizo.agristack.data.apimodel.CropStatusResponse
import com.syrizo.agristack.data.apimodel.CropTypeResponse
import com.syrizo.agristack.data.apimodel.CropVarietyResponse
import com.syrizo.agristack.data.apimodel.CultiVatorListResponse
import com.syrizo.agristack.data.apimodel.CultivatorAadharResponse
import com.syrizo.agristack.data.apimodel.CultivatorNoReasonResponse
import com.syrizo.agristack.data.apimodel.CultivatorOwnerRelationDataResponse
import com.syrizo.agristack.data.apimodel.CultivatorResponseAfterSurvey
import com.syrizo.agristack.data.apimodel.CultivatorTypeListResponse
import com.syrizo.agristack.data.apimodel.CurrentSeasonResponse
import com.syrizo.agristack.data.apimodel.ExceptionLogModel
import com.syrizo.agristack.data.apimodel.GetAllPlotDataRequestModel
import com.syrizo.agristack.data.apimodel.GetCultivatorRequest
import com.syrizo.agristack.data.apimodel.GetCultivatorResponse
import com.syrizo.agristack.data.apimodel.GetNAPlotDataRequestModel
import com.syrizo.agristack.data.apimodel.IrrigationResponse
import com.syrizo.agristack.data.apimodel.IrrigationSourceResponse
import com.syrizo.agristack.data.apimodel.LoginRequestModel
import com.syrizo.agristack.data.apimodel.LoginResponse
import com.syrizo.agristack.data.apimodel.MarkUnableToSurveyRequestModel
import com.syrizo.agristack.data.apimodel.MarkUnableToSurveyResponse
import com.syrizo.agristack.data.apimodel.NATypeResponse
import com.syrizo.agristack.data.apimodel.NewIMEILoginRequestModel
import com.syrizo.agristack.data.apimodel.SeasonResponse
import com.syrizo.agristack.data.apimodel.SurveyAvailabilityModel
import com.syrizo.agristack.data.apimodel.SurveyorAvailabilityResponse
import com.syrizo.agristack.data.apimodel.TokenRequestModel
import com.syrizo.agristack.data.apimodel.TokenResponse
import com.syrizo.agristack.data.apimodel.UnableToSurveyReasonResponse
import com.syrizo.agristack.data.apimodel.UnitNameByVillageResponse
import com.syrizo.agristack.data.apimodel.UnitTypeResponse
import com.syrizo.agristack.data.apimodel.UsePlotStatusResponse
import com.syrizo.agristack.data.apimodel.YearResponse
import com.syrizo.agristack.data.repository.LoginFragmentRepository
import okhttp3.MultipartBody

class LoginViewModel(var context: Context) : ViewModel() {

    var activity: Context? = null
    /**
     * There is one repository per ViewModel instance. It is assigned in init, which runs at
     * construction, before any request method can be called.
     */
    val repository: LoginFragmentRepository

    init {
        repository = LoginFragmentRepository(context)
    }

    /**
     * Returns the repository's MutableLiveData itself, not a read-only view, so a caller could
     * also set values on it.
     */
    fun requestlogIn(loginRequestModel: LoginRequestModel): MutableLiveData<LoginResponse> {
        return repository.getLogInData(loginRequestModel)
    }
    /**
     * Returns the same LoginResponse type as requestlogIn, but takes a NewIMEILoginRequestModel
     * and goes to getNewlogInIMEIData.
     */
    fun requestNewIMEIlogIn(loginRequestModel: NewIMEILoginRequestModel): MutableLiveData<LoginResponse> {
        return repository.getNewlogInIMEIData(loginRequestModel)
    }

    /**
     * isFirstTimeLoaded is passed through untouched. This class never reads it, so whatever it
     * changes happens in the repository.
     */
    fun requestToken(tokenRequest: TokenRequestModel, isFirstTimeLoaded: Boolean): MutableLiveData<TokenResponse> {
        return repository.getTokenData(tokenRequest, isFirstTimeLoaded)
    }

    /**
     * Typed as read-only LiveData, unlike most methods here. It sends only the request part, with
     * no media part.
     */
    fun requestCultivatorWithOutMeadia(request: MultipartBody.Part): LiveData<CultivatorResponseAfterSurvey> {
        return repository.addCutivatorAfterSurveyWithOutMeadia(request)
    }
    /**
     * requestImage may be null and is forwarded as is; this class does no null check of its own.
     */
    fun requestCultivator(request: MultipartBody.Part,requestImage: MultipartBody.Part?): LiveData<CultivatorResponseAfterSurvey> {
        return repository.addCutivatorAfterSurvey(request,requestImage)
    }

    /**
     * Takes the request as a plain String rather than a model object, and passes it through
     * unchanged.
     */
    fun requestcultivatorData(cultivatorRequest: String): MutableLiveData<CultiVatorListResponse> {
        return repository.getCultVatorData(cultivatorRequest)
    }

    /**
     * The element type is nullable, so an observer may receive null instead of a list response.
     */
    fun requestcultivatorTypeData(): MutableLiveData<CultivatorTypeListResponse?> {
        return repository.getCultivatorTypes()
    }

    fun requestcultivatorSearchAadhar(aadhar: AadharCultivatorRequest): MutableLiveData<CultivatorAadharResponse> {
        return repository.getSearchAadhar(aadhar)
    }

    fun requestSeason(): MutableLiveData<SeasonResponse> {
        return repository.getSeasonList()
    }

    fun requestMarkUnableToSurvey(markUnableToSurveyRequestModel: MarkUnableToSurveyRequestModel): MutableLiveData<MarkUnableToSurveyResponse> {
        return repository.getMarkUnableToSurvey(markUnableToSurveyRequestModel)
    }

    /**
     * Takes an ExceptionLogModel and returns the generic BaseApiResponse, the same type
     * requestDeActiveAccount returns.
     */
    fun requestExceptions(markUnableToSurveyRequestModel: ExceptionLogModel): MutableLiveData<BaseApiResponse> {
        return repository.getExceptions(markUnableToSurveyRequestModel)
    }

    fun requestDeActiveAccount(): MutableLiveData<BaseApiResponse> {
        return repository.getDeActiveUser()
    }

    fun requestSurveyorAvailability( surveyAvailabilityModel: SurveyAvailabilityModel): MutableLiveData<SurveyorAvailabilityResponse> {
        return repository.getSurveyorAvailabilityData(surveyAvailabilityModel)
    }

    /**
     * The nullable element type means observers must check for null before reading the current
     * season.
     */
    fun requestCurrentSeason(): MutableLiveData<CurrentSeasonResponse?> {
        return repository.getCurrentSeason()
    }

    fun requestYearList(): MutableLiveData<YearResponse> {
        return repository.getYearList()
    }

    /**
     * Uses the same GetAllPlotDataRequestModel type as requestUserPlotStatus, so one request
     * object can feed both calls, each sent to its own repository method.
     */
    fun requestAllPlotData(requestModel: GetAllPlotDataRequestModel): MutableLiveData<AllPlotDataResponse> {
        return repository.getAllPlotData(requestModel)
    }
    fun requestUserPlotStatus(requestModel: GetAllPlotDataRequestModel): MutableLiveData<UsePlotStatusResponse> {
        return repository.getUserPlotStatus(requestModel)
    }

    /**
     * Returns the same AllPlotDataResponse as requestAllPlotData, but nullable and built from a
     * GetNAPlotDataRequestModel.
     */
    fun requestNAAllPlotData(requestModel: GetNAPlotDataRequestModel): MutableLiveData<AllPlotDataResponse?> {
        return repository.getNAAllPlotData(requestModel)
    }

    fun requestNATypeList( ): MutableLiveData<NATypeResponse?> {
        return repository.getNATypeList()
    }

    /**
     * The master-list methods from here to requestIrrigationSourceList take no argument. All but
     * requestCultivatorOwnerRelationData and requestUnitTypeList return nullable-typed LiveData.
     */
    fun requestCropList( ): MutableLiveData<CropResponse?> {
        return repository.getCropList()
    }

    fun requestCropCategoryList( ): MutableLiveData<CropCategoryResponse?> {
        return repository.getCropCategoryList()
    }
    fun requestCultivatorOwnerRelationData( ): MutableLiveData<CultivatorOwnerRelationDataResponse> {
        return repository.getRelationShip()
    }
    fun requestCultivatorNoReasonList( ): MutableLiveData<CultivatorNoReasonResponse?> {
        return repository.getNoCultivatorTagReasonMaster()
    }

    fun requestUnitTypeList( ): MutableLiveData<UnitTypeResponse> {
        return repository.getUnitTypeList()
    }

    fun requestCropVarietyList( ): MutableLiveData<CropVarietyResponse?> {
        return repository.getCropVarietyList()
    }

    fun requestCropStatusList( ): MutableLiveData<CropStatusResponse?> {
        return repository.getCropStatusList()
    }

    fun requestCropTypeList( ): MutableLiveData<CropTypeResponse?> {
        return repository.getCropTypeList()
    }

    fun requestIrrigationType( ): MutableLiveData<IrrigationResponse?> {
        return repository.getIrrigationList()
    }
    fun requestIrrigationSourceList( ): MutableLiveData<IrrigationSourceResponse?> {
        return repository.getIrrigationSourceList()
    }

    /**
     * Unlike most of the master lists above, its LiveData type is not nullable.
     */
    fun requestUnableToSurveyReasonList( ): MutableLiveData<UnableToSurveyReasonResponse> {
        return repository.getUnableToSurveyReasonList()
    }

    /**
     * villageCode is a raw String, forwarded without any check here.
     */
    fun requestUnitByVillage(villageCode: String): MutableLiveData<UnitNameByVillageResponse> {
        return repository.getUnitByVillage(villageCode)
    }
    /**
     * Passes the GetCultivatorRequest straight to getCultivatorList, a different repository call
     * from the String-based requestcultivatorData.
     */
    fun requestGetCultivator(request: GetCultivatorRequest): MutableLiveData<GetCultivatorResponse> {
        return repository.getCultivatorList(request)
    }

    /**
     * Takes no argument and returns LiveData with a non-nullable element type.
     */
    fun getConfigData(): MutableLiveData<ConfigResponse> {
        return repository.getConfigData()
    }

}
