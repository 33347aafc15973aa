/*
 * Sends a password change from a screen to ChangePasswordRepository, which is built once in init
 * from the constructor Context. changePasswrdRepository passes the ChangePasswodModel straight
 * through and exposes the result only as read-only LiveData<BaseApiResponse>.
 */
package com.syrizo.agristack.data.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.syrizo.agristack.data.repository.ChangePasswordRepository
import com.syrizo.agristack.ui.custom_model.ChangePasswodModel
import com.syrizo.agristack.data.apimodel.BaseApiResponse

class ChangePasswordViewModel(var context: Context) : ViewModel() {

    var activity: Context? = null
    val repository: ChangePasswordRepository

    init {
        repository = ChangePasswordRepository(context)
    }

    /**
     * Forwards the model as given and returns the repository's LiveData.
     */
    fun changePasswrdRepository(request: ChangePasswodModel): LiveData<BaseApiResponse> {
        return repository.getChangePassword(request)
    }


}
