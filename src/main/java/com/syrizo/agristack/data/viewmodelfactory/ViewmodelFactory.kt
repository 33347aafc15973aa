/*
 * Builds the app's view models for ViewModelProvider, handing each one the Context this factory
 * was created with. create walks a fixed chain of isAssignableFrom tests, builds the first match
 * and casts it to the requested type. LanguageSelectionViewModel alone also gets a new
 * LanguageRepository built from the same Context. Any class outside the chain ends in an
 * IllegalArgumentException, so every view model created through this factory needs its own branch
 * here.
 */
package com.syrizo.agristack.data.viewmodelfactory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.syrizo.agristack.data.repository.LanguageRepository
import com.syrizo.agristack.data.viewmodel.AddCropSurveyViewModel
import com.syrizo.agristack.data.viewmodel.AvailableViewModel
import com.syrizo.agristack.data.viewmodel.BankViewModel
import com.syrizo.agristack.data.viewmodel.ChangePasswordViewModel
import com.syrizo.agristack.data.viewmodel.ForgotPasswordApiViewModel
import com.syrizo.agristack.data.viewmodel.LanguageSelectionViewModel
import com.syrizo.agristack.data.viewmodel.LoginViewModel
import com.syrizo.agristack.data.viewmodel.LogoutApiViewModel
import com.syrizo.agristack.data.viewmodel.OTPViewModel
import com.syrizo.agristack.data.viewmodel.RegisterViewModel
import com.syrizo.agristack.data.viewmodel.SplashViewModel
import com.syrizo.agristack.data.viewmodel.StateViewModel
import com.syrizo.agristack.data.viewmodel.UserAvailabilitySeasonViewModel
import com.syrizo.agristack.data.viewmodel.UserUpdateProfileViewModel

/**
 * The same Context is passed to every view model and repository this factory creates, for as long
 * as the factory exists.
 */
class ViewmodelFactory(private var context: Context) : ViewModelProvider.Factory {
    /**
     * The cast to T is unchecked because of erasure. It holds because each branch builds an
     * instance of the very class it has just tested against.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is the listed class or one of its supertypes.
        // The branch order therefore decides the result for a supertype request: asking for
        // ViewModel itself matches this first branch and yields a StateViewModel.
        if (modelClass.isAssignableFrom(StateViewModel::class.java)) {
            return StateViewModel(context) as T
        } else if (modelClass.isAssignableFrom(OTPViewModel::class.java)) {
            return OTPViewModel(context) as T
        } else if (modelClass.isAssignableFrom(AvailableViewModel::class.java)) {
            return AvailableViewModel(context) as T
        } else if (modelClass.isAssignableFrom(BankViewModel::class.java)) {
            return BankViewModel(context) as T
        } else if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            return LoginViewModel(context) as T
        }  else if (modelClass.isAssignableFrom(RegisterViewModel::class.java)) {
            return RegisterViewModel(context) as T
        }  else if (modelClass.isAssignableFrom(SplashViewModel::class.java)) {
            return SplashViewModel(context) as T
        }  else if (modelClass.isAssignableFrom(AddCropSurveyViewModel::class.java)) {
            return AddCropSurveyViewModel(context) as T
        }  else if (modelClass.isAssignableFrom(UserAvailabilitySeasonViewModel::class.java)) {
            return UserAvailabilitySeasonViewModel(context) as T
        }  else if (modelClass.isAssignableFrom(LogoutApiViewModel::class.java)) {
            return LogoutApiViewModel(context) as T
        }  else if (modelClass.isAssignableFrom(ChangePasswordViewModel::class.java)) {
            return ChangePasswordViewModel(context) as T
        }  else if (modelClass.isAssignableFrom(ForgotPasswordApiViewModel::class.java)) {
            return ForgotPasswordApiViewModel(context) as T
        }  else if (modelClass.isAssignableFrom(UserUpdateProfileViewModel::class.java)) {
            return UserUpdateProfileViewModel(context) as T
        }  else if (modelClass.isAssignableFrom(LanguageSelectionViewModel::class.java)) {
            // Each call builds a fresh repository, so two LanguageSelectionViewModel instances
            // never share one.
            val languageRepository = LanguageRepository(context)
            return LanguageSelectionViewModel(languageRepository, context) as T
        }
        else {
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
