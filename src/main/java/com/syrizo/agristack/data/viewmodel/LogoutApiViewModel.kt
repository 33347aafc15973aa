/*
 * Carries a logout request from a screen to a LogoutRepository that init creates once from the
 * constructor Context. requestLogout adds nothing of its own, so any logout effects come from the
 * repository and arrive through the returned read-only LiveData.
 */
package com.syrizo.agristack.data.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.syrizo.agristack.data.repository.LogoutRepository
import com.syrizo.agristack.ui.custom_model.UserLogoutModel
import com.syrizo.agristack.data.apimodel.LogOutApiResponse

class LogoutApiViewModel(var context: Context) : ViewModel() {

    var activity: Context? = null
    val repository: LogoutRepository

    init {
        repository = LogoutRepository(context)
    }

    /**
     * Forwards the logout model as given and returns the repository's LiveData.
     */
    fun requestLogout(request: UserLogoutModel): LiveData<LogOutApiResponse> {
        return repository.getLogout(request)
    }


}
