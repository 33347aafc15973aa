/*
 * Sends a profile update as multipart parts through UserUpdateProfileRepository and returns the
 * repository's LiveData, typed as a LoginResponse.
 */
package com.syrizo.agristack.data.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.syrizo.agristack.data.apimodel.*
import com.syrizo.agristack.data.repository.UserUpdateProfileRepository

import okhttp3.MultipartBody

class UserUpdateProfileViewModel(var context: Context) : ViewModel() {

    var activity: Context? = null

    init {
        this.activity = activity
    }

    val repository: UserUpdateProfileRepository = UserUpdateProfileRepository(context)

    /**
     * The first part is required, while the image part may be null and is forwarded without a
     * check.
     */
    fun updateProfileViewModel(
        request: MultipartBody.Part,
        requestModelImage: MultipartBody.Part?
    ): LiveData<LoginResponse> {
        return repository.getUpdateProfileRepository( request, requestModelImage)
    }
}
