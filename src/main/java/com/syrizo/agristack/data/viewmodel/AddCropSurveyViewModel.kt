/*
 * Sends a crop survey to AddCropSurveyRepository and hands back its result. The repository is
 * built once in init from the constructor Context. getCropSurveyData passes the multipart parts
 * through and returns the repository's LiveData, which the caller observes for the result.
 */
package com.syrizo.agristack.data.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syrizo.agristack.data.repository.AddCropSurveyRepository
import okhttp3.MultipartBody
import com.syrizo.agristack.data.apimodel.AddCropSurveyResponse

class AddCropSurveyViewModel(var context: Context) : ViewModel() {

    var activity: Context? = null
    val repository: AddCropSurveyRepository

    init {
        repository = AddCropSurveyRepository(context)
    }

    /**
     * Both arrays may hold null parts. They are forwarded without filtering, in the order request,
     * images, cultivator media.
     */
    fun getCropSurveyData(
        requestModel: MultipartBody.Part,
        imageData: Array<out MultipartBody.Part?>,
        cultivatorMedia: Array<out MultipartBody.Part?>
    ): MutableLiveData<AddCropSurveyResponse> {
        return repository.getAddCropSurveyData(
            requestModel,
            imageData,
            cultivatorMedia
        )
    }


}
