/*
 * Gives a screen the season list. requestSeason delegates to an AvailableRepository built once in
 * init from the constructor Context and returns that repository's LiveData unchanged.
 */
package com.syrizo.agristack.data.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syrizo.agristack.data.repository.AvailableRepository
import com.syrizo.agristack.data.apimodel.SeasonResponse

class AvailableViewModel(var context: Context) : ViewModel() {
    var activity: Context? = null



    val repository: AvailableRepository

    init {
        repository = AvailableRepository(context)
    }

    fun requestSeason(): MutableLiveData<SeasonResponse> {
        return repository.getSeasonList()
    }


}
