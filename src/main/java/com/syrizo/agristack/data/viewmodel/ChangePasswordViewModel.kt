package com.syrizo.agristack.data.viewmodel

import android.content.Context
import androidx.lifecycle.K_2
import androidx.lifecycle.ViewModel
import com.syrizo.agristack.data.repository.ChangePasswordRepository
import com.syrizo.agristack.ui.custom_model.ChangePasswodModel

/**
 * Wraps one ChangePasswordRepository made from the constructor context.
 */
class ChangePasswordViewModel(var context: Context) : ViewModel() {

    var activity: Context? = null
    val repository: ChangePasswordRepository

    init {
        repository = ChangePasswordRepository(context)
    }

    /**
     * Forwards the model as given and returns the repository's K_2 result.
     */
    fun changePasswrdRepository(request: ChangePasswodModel): K_2 {
        return repository.getChangePassword(request)
    }


}
