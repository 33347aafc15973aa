/*
 * Supplies lookup lists for crop survey entry through one LoginFragmentRepository built from the
 * constructor's Context: years, seasons and the current season, crop types, varieties, categories
 * and crops, irrigation sources and types, units and crop statuses. It also offers a surveyor
 * availability query. Each method calls the matching repository method again on every call and
 * returns its LiveData directly, so nothing is held between calls.
 */
package com.syrizo.agristack.data.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.syrizo.agristack.data.apimodel.*
import com.syrizo.agristack.data.apimodel.SurveyAvailabilityModel
import com.syrizo.agristack.data.repository.LoginFragmentRepository

/**
 * Constructed with a Context, so it needs a factory that passes one in rather than the default
 * ViewModelProvider factory.
 */
class RegisterViewModel(var context: Context) : ViewModel() {

    var activity: Context? = null

    init {
        this.activity = activity
    }

    val repository: LoginFragmentRepository = LoginFragmentRepository(context)

    fun requestYearList(): LiveData<YearResponse> {
        return repository.getYearList()
    }

    /**
     * This value type is nullable, as are those of the crop type, variety, category, crop,
     * irrigation and crop status lists, so observers must handle a null emission. The year, season
     * and unit type lists declare non-null values.
     */
    fun requestCurrentSeason(): LiveData<CurrentSeasonResponse?> {
        return repository.getCurrentSeason()
    }

    fun requestSeason(): LiveData<SeasonResponse> {
        return repository.getSeasonList()
    }

    fun requestCropTypeList(): LiveData<CropTypeResponse?> {
        return repository.getCropTypeList()
    }

    fun requestCropVarietyList(): LiveData<CropVarietyResponse?> {
        return repository.getCropVarietyList()
    }

    fun requestCropCategoryList(): LiveData<CropCategoryResponse?> {
        return repository.getCropCategoryList()
    }

    fun requestCropList(): LiveData<CropResponse?> {
        return repository.getCropList()
    }

    fun requestIrrigationSourceList(): LiveData<IrrigationSourceResponse?> {
        return repository.getIrrigationSourceList()
    }

    fun requestIrrigationType(): LiveData<IrrigationResponse?> {
        return repository.getIrrigationList()
    }

    fun requestUnitTypeList(): LiveData<UnitTypeResponse> {
        return repository.getUnitTypeList()
    }

    fun requestCropStatusList(): LiveData<CropStatusResponse?> {
        return repository.getCropStatusList()
    }

    /**
     * The only method here that takes input; the SurveyAvailabilityModel goes to the repository as
     * is.
     */
    fun requestSurveyorAvailability(surveyAvailabilityModel: SurveyAvailabilityModel): LiveData<SurveyorAvailabilityResponse> {
        return repository.getSurveyorAvailabilityData(surveyAvailabilityModel)
    }
}
