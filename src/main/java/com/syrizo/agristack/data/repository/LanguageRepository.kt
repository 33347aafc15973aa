/*
 * Holds the shared API client and, for a language update request, shows the activity's progress
 * dialog and hands back a new LiveData for the caller to observe.
 */
package com.syrizo.agristack.data.repository

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.syrizo.agristack.data.api.ApiService
import com.syrizo.agristack.data.api.RetrofitBuilderNew
import com.syrizo.agristack.data.apimodel.UpdateLanguageReqModel
import com.syrizo.agristack.ui.base.BaseActivity

class LanguageRepository(var context: Context) {
    var client: ApiService = RetrofitBuilderNew.apiService
   /**
    * The context must be a BaseActivity because of the cast. The LiveData is created here and
    * returned holding no value.
    */
   fun updateLanguage(updateLanguageReqModel: UpdateLanguageReqModel):MutableLiveData<String>{
        (context as BaseActivity).showDialog()
        val data= MutableLiveData<String>()
        return data
    }
}
