package com.syrizo.agristack.data.viewmodel

import android.content.Context
import androidx.lifecycle.K_2
import androidx.lifecycle.ViewModel
import com.syrizo.agristack.data.repository.ForgotPasswordRepository
import com.syrizo.agristack.ui.custom_model.ForgotPaaswordModel

/**
 * One ForgotPasswordRepository serves both calls.
 */
class ForgotPasswordApiViewModel(var context: Context) : ViewModel() {

    var activity: Context? = null
    val repository: ForgotPasswordRepository

    init {
        repository = ForgotPasswordRepository(context)
    }

    /**
     * Both methods take the same ForgotPaaswordModel. This one goes to the mobile-number check,
     * the other to the reset request.
     */
    fun checkMobileNoExistViewModel(request: ForgotPaaswordModel): K_2 {
        return repository.getCheckMobilleexistRepository(request)
    }

    fun forgotPasswordRepository(request: ForgotPaaswordModel): K_2 {
        return repository.getForgotPassword(request)
    }


}
