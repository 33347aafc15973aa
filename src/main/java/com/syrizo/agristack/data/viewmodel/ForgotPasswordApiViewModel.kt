/*
 * Backs the forgot-password screens with a ForgotPasswordRepository built once in init from the
 * constructor Context. Both methods take the same ForgotPaaswordModel and return read-only
 * LiveData. This class sets no order between the two calls and keeps no state between them.
 */
package com.syrizo.agristack.data.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.syrizo.agristack.data.repository.ForgotPasswordRepository
import com.syrizo.agristack.ui.custom_model.ForgotPaaswordModel
import com.syrizo.agristack.data.apimodel.CheckMobileExistResponse
import com.syrizo.agristack.data.apimodel.ForgotPasswordApiResponse

class ForgotPasswordApiViewModel(var context: Context) : ViewModel() {

    var activity: Context? = null
    val repository: ForgotPasswordRepository

    init {
        repository = ForgotPasswordRepository(context)
    }

    /**
     * Forwards to getCheckMobilleexistRepository. Its CheckMobileExistResponse result is separate
     * from the ForgotPasswordApiResponse that forgotPasswordRepository returns.
     */
    fun checkMobileNoExistViewModel(request: ForgotPaaswordModel): LiveData<CheckMobileExistResponse> {
        return repository.getCheckMobilleexistRepository(request)
    }

    fun forgotPasswordRepository(request: ForgotPaaswordModel): LiveData<ForgotPasswordApiResponse> {
        return repository.getForgotPassword(request)
    }


}
