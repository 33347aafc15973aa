package com.syrizo.agristack.data.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.haroldadmin.cnradapter.NetworkResponse
import com.syrizo.agristack.data.apimodel.*
import com.syrizo.agristack.data.apimodel.SurveyAvailabilityModel
import com.syrizo.agristack.data.repository.LoginFragmentRepository

/**
 * The repository is built once from the constructor context when this ViewModel is created, so
 * every request below shares it for the ViewModel's lifetime.
 */
class RegisterViewModel(var context: Context) : ViewModel() {

    var activity: Context? = null

    init {
        this.activity = activity
    }

    val repository: LoginFragmentRepository = LoginFragmentRepository(context)

    fun requestYearList(): LiveData<NetworkResponse<YearRegisterResponse, ErrorResponseApi>> {
        return repository.getYearList()
    }

    fun requestCurrentSeason(): LiveData<NetworkResponse<SeasonResponse, ErrorResponseApi>> {
        return repository.getCurrentSeason()
    }

    fun requestSeason(): LiveData<NetworkResponse<SeasonListResponse, ErrorResponseApi>> {
        return repository.getSeasonList()
    }

    fun requestCropTypeList(): LiveData<NetworkResponse<CropTypeListResponse, ErrorResponseApi>> {
        return repository.getCropTypeList()
    }

    /**
     * Crop varieties, irrigation sources and types, unit types and crop statuses all come back as
     * MasterDataResponse; the method called, not the type, decides which list it holds.
     */
    fun requestCropVarietyList(): LiveData<NetworkResponse<MasterDataResponse, ErrorResponseApi>> {
        return repository.getCropVarietyList()
    }

    fun requestCropCategoryList(): LiveData<NetworkResponse<CropTypeCategoryResponse, ErrorResponseApi>> {
        return repository.getCropCategoryList()
    }

    fun requestCropList(): LiveData<NetworkResponse<CropListResponse, ErrorResponseApi>> {
        return repository.getCropList()
    }

    fun requestIrrigationSourceList(): LiveData<NetworkResponse<MasterDataResponse, ErrorResponseApi>> {
        return repository.getIrrigationSourceList()
    }

    fun requestIrrigationType(): LiveData<NetworkResponse<MasterDataResponse, ErrorResponseApi>> {
        return repository.getIrrigationList()
    }

    fun requestUnitTypeList(): LiveData<NetworkResponse<MasterDataResponse, ErrorResponseApi>> {
        return repository.getUnitTypeList()
    }

    fun requestCropStatusList(): LiveData<NetworkResponse<MasterDataResponse, ErrorResponseApi>> {
        return repository.getCropStatusList()
    }

    /**
     * The only request here that takes input; the model goes to the repository unchanged.
     */
    fun requestSurveyorAvailability(surveyAvailabilityModel: SurveyAvailabilityModel): LiveData<NetworkResponse<com.syrizo.agristack.data.apimodel.RegisterFragmentResModel, ErrorResponseApi>> {
        return repository.getSurveyorAvailabilityData(surveyAvailabilityModel)
    }
}
