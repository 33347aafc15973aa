/*
 * Sends two surveyor availability queries to one UserAvailabilityForSeasonRepository built from
 * the constructor's Context. Each call returns the repository's LiveData directly.
 */
package com.syrizo.agristack.data.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.syrizo.agristack.data.apimodel.*
import com.syrizo.agristack.data.apimodel.SurveyorSeasoncustomDataModel
import com.syrizo.agristack.data.repository.UserAvailabilityForSeasonRepository
import com.syrizo.agristack.ui.custom_model.YearModel

class UserAvailabilitySeasonViewModel(var context: Context) : ViewModel() {

    var activity: Context? = null

    init {
        this.activity = activity
    }

    val repository: UserAvailabilityForSeasonRepository = UserAvailabilityForSeasonRepository(context)

    fun requestSeason(requestModel: SurveyorSeasoncustomDataModel): LiveData<UserAvailabilityForSeasonModel> {
        return repository.userAvailabilityForSeason(requestModel)
    }
      /**
       * Unlike requestSeason, this takes a YearModel and returns
       * UserAvailabilitySeasonResopnseModel, so its observers need their own handling.
       */
      fun requestSeasonYearSurveyorAvailability(requestModel: YearModel): LiveData<UserAvailabilitySeasonResopnseModel> {
        return repository.userAvailabilityForSeasonYear(requestModel)
    }
}
