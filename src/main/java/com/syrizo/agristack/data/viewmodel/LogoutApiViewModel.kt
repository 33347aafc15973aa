package com.syrizo.agristack.data.viewmodel

import android.content.Context
import androidx.lifecycle.K_2
import androidx.lifecycle.ViewModel
import com.syrizo.agristack.data.repository.LogoutRepository
import com.syrizo.agristack.ui.custom_model.UserLogoutModel

/**
 * Holds a LogoutRepository built once from the constructor context.
 */
class LogoutApiViewModel(var context: Context) : ViewModel() {

    var activity: Context? = null
    val repository: LogoutRepository

    init {
        repository = LogoutRepository(context)
    }

    /**
     * Forwards the logout model as given and returns the repository's K_2.
     */
    fun requestLogout(request: UserLogoutModel): K_2 {
        return repository.getLogout(request)
    }


}
