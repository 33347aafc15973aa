/*
 * Wraps a BankRepository, created once in init from the constructor Context, so a screen can fetch
 * the bank list and submit an AddSurveyorReq. Both calls return the repository's MutableLiveData
 * directly, and their results arrive by observing it.
 */
package com.syrizo.agristack.data.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syrizo.agristack.data.apimodel.BankResponse
import com.syrizo.agristack.data.apimodel.SurveyDetailResponse
import com.syrizo.agristack.data.apimodel.addSurveyor.AddSurveyorReq
import com.syrizo.agristack.data.repository.BankRepository

class BankViewModel(var context: Context) : ViewModel() {

    var activity: Context? = null
    val repository: BankRepository

    init {
        repository = BankRepository(context)
    }

    /**
     * Takes no argument. The returned MutableLiveData is the repository's own object, so a caller
     * holding it could also set values on it.
     */
    fun requestBankList(): MutableLiveData<BankResponse> {
        return repository.getBankList()
    }

    /**
     * The request is forwarded as given, and the repository's LiveData is returned.
     */
    fun addSurveyor(request: AddSurveyorReq): MutableLiveData<SurveyDetailResponse> {
        return repository.addSurveyor(request)
    }


}
