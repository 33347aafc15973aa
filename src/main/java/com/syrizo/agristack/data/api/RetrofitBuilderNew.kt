package com.syrizo.agristack.data.api

import android.os.Handler
import android.os.Looper
import com.syrizo.agristack.BuildConfig
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.ui.base.NetworkConfig
import com.syrizo.agristack.utils.Const

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.util.concurrent.TimeUnit

/**
 * The one Retrofit client of the app. The base URL is the live environment's from NetworkConfig,
 * unless the system property agristack.baseUrl names another one (read once, when this object is
 * first used); runs and tests on a machine point it at a local server that way. It must end in
 * "/", since every ApiService path is relative.
 *
 * Every request carries the headers whose names Const holds, as far as the app has their values:
 * Authorization with the login token, language with the chosen language, and userId once a user
 * has logged in. Answers are handed to the callers on the main thread, as the repositories expect.
 */
object RetrofitBuilderNew {

    val BASE_URL: String = System.getProperty("agristack.baseUrl") ?: NetworkConfig.getBaseUrl(Const.live)!!

    /** The base URL as the login and home screens show it (Const.checkState). */
    val commonURl: String = BASE_URL

    /** Where the app's builds are downloaded from; the state's folder and file name are appended. */
    val APKBASEURL: String = BuildConfig.APKVERSIONBASEURL

    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val request = chain.request().newBuilder()
            val token = mPrefs.getLoginToken()
            if (token.isNotEmpty()) {
                request.header(Const.authorizationStr, token)
            }
            request.header(Const.languageStr, mPrefs.getSelectedLang())
            val userId = mPrefs.getUserId()
            if (userId != 0) {
                request.header(Const.userIdStr, userId.toString())
            }
            chain.proceed(request.build())
        }
        .build()

    val apiService: ApiService = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(okHttpClient)
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
}
