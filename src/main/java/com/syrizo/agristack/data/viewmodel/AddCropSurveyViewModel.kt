package com.syrizo.agristack.data.viewmodel

import android.content.Context
import androidx.lifecycle.P_2
import androidx.lifecycle.ViewModel
import com.syrizo.agristack.data.repository.AddCropSurveyRepository
import okhttp3.MultipartBody

/**
 * Builds its repository once from the constructor context. Every call below goes to that one
 * instance.
 */
class AddCropSurveyViewModel(var context: Context) : ViewModel() {

    var activity: Context? = null
    val repository: AddCropSurveyRepository

    init {
        repository = AddCropSurveyRepository(context)
    }

    fun getCropSurveyData(
        requestModel: MultipartBody.Part,
        imageData: Array<MultipartBody.Part>,
        cultivatorMedia: Array<MultipartBody.Part>
    ): P_2 {
        // Passes the request part and both media arrays through as given, in this order.
        return repository.getAddCropSurveyData(
            requestModel,
            imageData,
            cultivatorMedia
        )
    }


}
