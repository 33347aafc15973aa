package com.syrizo.agristack.data.viewmodel

import android.content.Context
import androidx.lifecycle.K_2
import androidx.lifecycle.P_2
import androidx.lifecycle.ViewModel
import com.syrizo.agristack.data.apimodel.AadharCultivatorRequest
import com.syrizo.agristack.data.apimodel.ExceptionLogModel
import com.syrizo.agristack.data.apimodel.GetAllPlotDataRequestModel
import com.syrizo.agristack.data.apimodel.GetCultivatorRequest
import com.syrizo.agristack.data.apimodel.GetNAPlotDataRequestModel
import com.syrizo.agristack.data.apimodel.LoginRequestModel
import com.syrizo.agristack.data.apimodel.MarkUnableToSurveyRequestModel
import com.syrizo.agristack.data.apimodel.NewIMEILoginRequestModel
import com.syrizo.agristack.data.apimodel.SurveyAvailabilityModel
import com.syrizo.agristack.data.apimodel.TokenRequestModel
import com.syrizo.agristack.data.repository.LoginFragmentRepository
import okhttp3.MultipartBody

/**
 * Every method forwards to one LoginFragmentRepository built from the constructor context, without
 * changing arguments or results.
 */
class LoginViewModel(var context: Context) : ViewModel() {

    var activity: Context? = null
    val repository: LoginFragmentRepository

    init {
        repository = LoginFragmentRepository(context)
    }

    fun requestlogIn(loginRequestModel: LoginRequestModel): P_2 {
        return repository.getLogInData(loginRequestModel)
    }
    fun requestNewIMEIlogIn(loginRequestModel: NewIMEILoginRequestModel): P_2 {
        return repository.getNewlogInIMEIData(loginRequestModel)
    }

    /**
     * isFirstTimeLoaded is passed straight to the repository.
     */
    fun requestToken(tokenRequest: TokenRequestModel, isFirstTimeLoaded: Boolean): P_2 {
        return repository.getTokenData(tokenRequest, isFirstTimeLoaded)
    }

    /**
     * This upload sends only the request part. requestCultivator also takes an image part.
     */
    fun requestCultivatorWithOutMeadia(request: MultipartBody.Part): K_2 {
        return repository.addCutivatorAfterSurveyWithOutMeadia(request)
    }
    /**
     * requestImage may be null and is forwarded as it is.
     */
    fun requestCultivator(request: MultipartBody.Part,requestImage: MultipartBody.Part?): K_2 {
        return repository.addCutivatorAfterSurvey(request,requestImage)
    }

    /**
     * The cultivator request here is a plain String, not a model.
     */
    fun requestcultivatorData(cultivatorRequest: String): P_2 {
        return repository.getCultVatorData(cultivatorRequest)
    }

    fun requestcultivatorTypeData(): P_2 {
        return repository.getCultivatorTypes()
    }

    fun requestcultivatorSearchAadhar(aadhar: AadharCultivatorRequest): P_2 {
        return repository.getSearchAadhar(aadhar)
    }

    fun requestSeason(): P_2 {
        return repository.getSeasonList()
    }

    fun requestMarkUnableToSurvey(markUnableToSurveyRequestModel: MarkUnableToSurveyRequestModel): P_2 {
        return repository.getMarkUnableToSurvey(markUnableToSurveyRequestModel)
    }

    /**
     * The parameter holds an ExceptionLogModel, which goes to getExceptions.
     */
    fun requestExceptions(markUnableToSurveyRequestModel: ExceptionLogModel): P_2 {
        return repository.getExceptions(markUnableToSurveyRequestModel)
    }

    fun requestDeActiveAccount(): P_2 {
        return repository.getDeActiveUser()
    }

    fun requestSurveyorAvailability( surveyAvailabilityModel: SurveyAvailabilityModel): P_2 {
        return repository.getSurveyorAvailabilityData(surveyAvailabilityModel)
    }

    fun requestCurrentSeason(): P_2 {
        return repository.getCurrentSeason()
    }

    fun requestYearList(): P_2 {
        return repository.getYearList()
    }

    /**
     * requestAllPlotData and requestUserPlotStatus take the same GetAllPlotDataRequestModel but
     * call different repository methods.
     */
    fun requestAllPlotData(requestModel: GetAllPlotDataRequestModel): P_2 {
        return repository.getAllPlotData(requestModel)
    }
    fun requestUserPlotStatus(requestModel: GetAllPlotDataRequestModel): P_2 {
        return repository.getUserPlotStatus(requestModel)
    }

    /**
     * NA plots use their own GetNAPlotDataRequestModel.
     */
    fun requestNAAllPlotData(requestModel: GetNAPlotDataRequestModel): P_2 {
        return repository.getNAAllPlotData(requestModel)
    }

    /**
     * The list getters from here on take no arguments, and each maps to exactly one repository
     * getter.
     */
    fun requestNATypeList( ): P_2 {
        return repository.getNATypeList()
    }

    fun requestCropList( ): P_2 {
        return repository.getCropList()
    }

    fun requestCropCategoryList( ): P_2 {
        return repository.getCropCategoryList()
    }
    fun requestCultivatorOwnerRelationData( ): P_2 {
        return repository.getRelationShip()
    }
    fun requestCultivatorNoReasonList( ): P_2 {
        return repository.getNoCultivatorTagReasonMaster()
    }

    fun requestUnitTypeList( ): P_2 {
        return repository.getUnitTypeList()
    }

    fun requestCropVarietyList( ): P_2 {
        return repository.getCropVarietyList()
    }

    fun requestCropStatusList( ): P_2 {
        return repository.getCropStatusList()
    }

    fun requestCropTypeList( ): P_2 {
        return repository.getCropTypeList()
    }

    fun requestIrrigationType( ): P_2 {
        return repository.getIrrigationList()
    }
    fun requestIrrigationSourceList( ): P_2 {
        return repository.getIrrigationSourceList()
    }

    fun requestUnableToSurveyReasonList( ): P_2 {
        return repository.getUnableToSurveyReasonList()
    }

    /**
     * Unit lookup is filtered by the given village code string.
     */
    fun requestUnitByVillage(villageCode: String): P_2 {
        return repository.getUnitByVillage(villageCode)
    }
    fun requestGetCultivator(request: GetCultivatorRequest): P_2 {
        return repository.getCultivatorList(request)
    }

    fun getConfigData(): P_2 {
        return repository.getConfigData()
    }

}
