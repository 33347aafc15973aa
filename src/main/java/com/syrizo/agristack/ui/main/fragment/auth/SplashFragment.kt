/*
 * Shows the splash screen and, two seconds later and once the fragment is started, sends a
 * logged-in user to the dashboard and anyone else to the language selection screen. Creating the
 * view applies the saved locale first and binds the activity-scoped login and splash view models.
 * It then calls init, which checks the network, schedules that navigation, and either asks for
 * fine location or reads the last known position into lat and lon. Companion callbacks take server
 * responses and write them into preferences and the local databases: config values, crop survey
 * config, plot details with owners, and a sync of assigned plots that may request details for new
 * plots. Plot inserts and status updates run in AsyncTasks, while owner inserts and plot deletions
 * run on the calling thread.
 */
package com.syrizo.agristack.ui.main.fragment.auth

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.AllPlotDataResponse
import com.syrizo.agristack.data.apimodel.ConfigResponse
import com.syrizo.agristack.data.apimodel.FarmerPlotData
import com.syrizo.agristack.data.apimodel.GetAllPlotDataRequestModel
import com.syrizo.agristack.data.apimodel.UsePlotStatusResponse
import com.syrizo.agristack.data.permission.PermissionManager
import com.syrizo.agristack.data.permission.PermissionResult
import com.syrizo.agristack.data.viewmodel.LoginViewModel
import com.syrizo.agristack.data.viewmodel.SplashViewModel
import com.syrizo.agristack.data.viewmodelfactory.ViewmodelFactory
import com.syrizo.agristack.databinding.FragmentSplashBinding
import com.syrizo.agristack.ui.activity.LanguageSelectionActivity
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.custom_model.CropSurveyConfigBySurveyorModel
import com.syrizo.agristack.ui.main.fragment.customDialog.MapDataAlertDialog
import com.syrizo.agristack.utils.Const
import com.syrizo.agristack.utils.LocaleHelper
import com.syrizo.agristack.utils.MyUtilsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each companion callback runs its body with the fragment passed in as receiver, so the fields it
 * writes, such as farmPlotList, list and plotIds, belong to that fragment instance.
 */
class SplashFragment : BaseFragment() {

    lateinit var binding: FragmentSplashBinding
    lateinit var loginViewModel: LoginViewModel
    lateinit var splashViewModel: SplashViewModel
    /**
     * Parent job for coroutineScope, whose coroutines run on the default dispatcher unless they
     * switch, as handleResult does with Dispatchers.Main.
     */
    private val parentJob = Job()
    private val coroutineScope = CoroutineScope(parentJob + Dispatchers.Default)
    /**
     * Longitude and latitude stay 0.0 until init's last-location query succeeds with a non-null
     * location, so a plot request sent before that or without the location permission carries 0.0
     * for both.
     */
    var lon: Double = 0.0
    var lat: Double = 0.0

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is applied before onCreateView inflates the layout, so the splash view uses
        // the language saved in preferences; the !! throws if MyApplication.mPrefs is null.
        LocaleHelper.setLocale(requireActivity(), MyApplication.mPrefs!!.selectedLang)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        // Both view models are scoped to the host activity, so they are shared with other
        // fragments of that activity and outlive this fragment's view.
        loginViewModel = ViewModelProvider(
            requireActivity(),
            ViewmodelFactory(requireActivity())
        ).get(LoginViewModel::class.java)

        splashViewModel = ViewModelProvider(
            requireActivity(),
            ViewmodelFactory(requireActivity())
        ).get(SplashViewModel::class.java)

        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(requireActivity())

        // init uses binding, the view models and fusedLocationProviderClient, so it must stay
        // after those assignments.
        init()
        return binding.root
    }

    companion object {
        /**
         * Request code shared by the location request in init and the check in
         * onRequestPermissionsResult.
         */
        private const val REQUEST_ACCESS_LOCATION = 100

        /**
         * Both invoke helpers only pass response straight to callback and return whatever the
         * callback returns.
         */
        @JvmStatic
        fun invokeIntegrityTokenCallback(callback: (Any?) -> Unit, response: Any?) = callback(response)

        @JvmStatic
        fun invokeInitCallback(callback: (Any?) -> Unit, response: Any?) = callback(response)

        /**
         * Copies selected config entries into preferences, and does nothing unless the response is
         * non-null, has code 200 and carries configData. Keys are compared exactly, and if a key
         * appears twice the later entry wins. FORCE_UPDATE becomes true only when its value reads
         * true in any letter case, and a matched CHECK_PLAYINTEGRITY_MOBILE entry changes nothing.
         */
        @JvmStatic
        fun onConfigDataLoaded(response: ConfigResponse?) {
            if (response != null && response.code == 200 && response.configData != null) {
                if (response.configData!!.size > 0) {
                    for (i in 0 until response.configData!!.size) {
                        if (response.configData!![i].configKey == "VERSION_CODE") {
                            mPrefs.apkVersion = response.configData!![i].configValue.toString()
                        }
                        if (response.configData!![i].configKey == "FORCE_UPDATE") {
                            mPrefs.forceUpdate = response.configData!![i].configValue.toBoolean()
                        }
                        if (response.configData!![i].configKey == "CHECK_PLAYINTEGRITY_MOBILE") {
                        }
                        if (response.configData!![i].configKey == "MAX_UPLOAD_PENDING_COUNT") {
                            println("count maxuploadcount " + response.configData!![i].maxUploadPendingCount)
                            // This throws if configValue is null or not numeric. The line
                            // above prints null if maxUploadPendingCount is null.
                            mPrefs.maxUploadCount = response.configData!![i].configValue?.toInt()!!
                        }
                    }
                }
            }
        }

        /**
         * Replaces the stored crop survey config with the server list: old rows are deleted only
         * when some exist, then the new rows are inserted. A 200 response with null or empty
         * configData keeps the old rows, a null response does nothing, and any other code shows a
         * toast.
         */
        @JvmStatic
        fun onCropSurveyConfigLoaded(fragment: SplashFragment, response: ConfigResponse?) = with(fragment) {
            if (response != null) {
                if (response.code == 200) {
                    if (!response.configData.isNullOrEmpty()) {
                        if (!MyApplication.dbCropDetail.getAllCropSurveyConfigBySurveyor()
                                .isNullOrEmpty()
                        ) {
                            MyApplication.dbCropDetail.deleteAllTablesDataOfCropSurveyConfigBySurveyor()
                        }
                        MyApplication.dbCropDetail.insertDataIntoCropSurveyConfigBySurveyor(
                            response.configData
                        )
                    }
                } else {
                    Toast.makeText(
                        requireActivity(),
                        "Data CropSurveyConfigBySurveyor Not Successfully upload",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        /**
         * Keeps a copy of the received plots in farmPlotList and starts a background insert of all
         * plots. Meanwhile it inserts each plot's non-empty owner list on the calling thread,
         * keyed by the plot's registry id, without waiting for the plot insert to finish. A plot
         * with owners but a null registry id throws at the !!. Nothing happens unless the response
         * and its data are non-null and code is 200.
         */
        @JvmStatic
        fun onAllPlotDataLoaded(fragment: SplashFragment, response: AllPlotDataResponse?) = with(fragment) {
            if (response != null && response.data != null) {
                if (response.code == 200) {
                    farmPlotList = ArrayList()
                    farmPlotList.addAll(response.data!!)
                    InsertAllPloats(requireActivity(), response.data!!).execute()
                    if (farmPlotList != null && farmPlotList.size > 0) {
                        for (i in 0 until farmPlotList.size) {
                            if (farmPlotList[i].owners != null) {
                                if (farmPlotList[i].owners!!.size > 0) {
                                    MyApplication.dbOwnerDetail.insertData(
                                        farmPlotList[i].owners,
                                        farmPlotList[i].farmlandPlotRegistryId!!
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Syncs the locally stored plots with the list assigned on the server, matched by
         * farmlandPlotRegistryId. For example, local ids 1, 2, 3 and server ids 2, 3, 4 give new
         * {4}, removed {1} and existing {2, 3}. Plot 1 is then deleted, details for 4 are
         * requested, and 2 and 3 get a status update from the server copy.
         */
        @JvmStatic
        fun onUserPlotStatusLoaded(fragment: SplashFragment, response: UsePlotStatusResponse?) = with(fragment) {
            if (response != null && response.data != null) {
                list = ArrayList()
                list!!.addAll(MyApplication.dbAllPlotData.getAllPlotDetail())

                // plots assigned on the server that are not stored locally yet
                val newPlots = response.data!!.filter { plot ->
                    list!!.none { it.farmlandPlotRegistryId == plot.farmlandPlotRegistryId }
                }
                // plots stored locally that are no longer assigned on the server
                val removedPlots = list!!.filter { plot ->
                    response.data!!.none { it.farmlandPlotRegistryId == plot.farmlandPlotRegistryId }
                }
                // Local plots with a null registry id are skipped rather than deleted.
                removedPlots.map { it.farmlandPlotRegistryId }.forEach { id ->
                    if (id != null) {
                        MyApplication.dbAllPlotData.deleteAssignData(id)
                    }
                }
                // plots present both on the server and locally
                val existingPlots = response.data!!.filter { plot ->
                    list!!.any { it.farmlandPlotRegistryId == plot.farmlandPlotRegistryId }
                }

                // commaList is recreated here, so ids from an earlier sync are not carried over.
                // Ids are joined with a comma and a space, so new plots 4 and 7 give plotIds "4,
                // 7" for requestAllPlotData.
                if (newPlots.isNotEmpty()) {
                    commaList = ArrayList()
                    for (plot in newPlots) {
                        commaList.add(plot.farmlandPlotRegistryId.toString())
                    }
                    plotIds = TextUtils.join(", ", commaList)
                    if (plotIds != "") {
                        requestAllPlotData(plotIds)
                    }
                }

                for (plot in existingPlots) {
                    // first always finds a match here, because existingPlots only holds plots that
                    // have a local counterpart in list.
                    val localPlot =
                        list?.first { it.farmlandPlotRegistryId == plot.farmlandPlotRegistryId }
                    // A plot whose local survey status is UPLOAD_PENDING is not overwritten, so
                    // survey data still waiting to upload keeps its local state; every other
                    // existing plot is updated from the server copy in the background.
                    if (localPlot?.surveyStatusCode != Const.UPLOAD_PENDING) {
                        UpdatePloatDataTask(requireActivity(), plot).execute()
                    }
                }
            }
        }
    }

    /**
     * Set to empty lists in init; farmPlotList is replaced by each successful all-plot response.
     */
    lateinit var farmPlotList: ArrayList<FarmerPlotData>
    lateinit var dbFarmPlotList: ArrayList<FarmerPlotData>
    lateinit var commonMapDialog: MapDataAlertDialog
    /**
     * Local plot rows, loaded at the start of each user plot status sync and null until the first
     * one.
     */
    var list: ArrayList<FarmerPlotData>? = null
    var commaList: MutableList<String> = mutableListOf()
    /**
     * Last comma-separated id list built for new plots.
     */
    var plotIds: String = ""
    /**
     * Runs once per view creation from onCreateView. Navigation is scheduled before the permission
     * check, so the move to the next screen happens whether or not location is granted. When
     * permission is missing, the method requests it and returns without reading the location in
     * this call.
     */
    fun init() {
        farmPlotList = ArrayList<FarmerPlotData>()
        dbFarmPlotList = ArrayList<FarmerPlotData>()

        if (mPrefs.isLogin) {
            // With no network a logged-in user only sees a notice; the flow still continues to
            // goToNextScreen.
            if (!MyUtilsManager.isNetworkConnected(requireActivity()))
                showNetworkIssue()
        }

        goToNextScreen()

        if (ActivityCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                ), REQUEST_ACCESS_LOCATION
            )
            return
        }

        // The last known location can be null, in which case lat and lon keep their previous
        // values.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener { location ->
            if (location != null) {
                lat = location.latitude
                lon = location.longitude
            }
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the location request gets a message. The grant array is empty when the user cancels
        // the dialog, which counts as denied.
        if (requestCode == REQUEST_ACCESS_LOCATION) {
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                Toast.makeText(context, "Permission granted", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, "Permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Posts the navigation to the main thread after 2000 ms. launchWhenStarted then holds it until
     * the fragment is at least started, so a splash sent to the background navigates only once it
     * is started again. Logged-in users go to the dashboard through the navigation action, and
     * others go to LanguageSelectionActivity with the fromSplash extra.
     */
    private fun goToNextScreen() {
        try {
            Handler(Looper.getMainLooper()).postDelayed({

                lifecycleScope.launchWhenStarted {

                    if (mPrefs.isLogin) {
                        SplashFragmentDirections.actionSplashFragmentToDashboardActivity().also {
                            navigateTo(it)
                        }
                    } else {
                        val intent =
                            Intent(requireActivity(), LanguageSelectionActivity::class.java)
                        intent.putExtra("fromSplash", "fromSplash")
                        startActivity(intent)
                    }
                }
            }, 2000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // When a rationale should be shown, the permissions are requested again on the main thread
    private fun handleResult(permissionResult: PermissionResult) {
        // Only ShowRational acts. The new request's result is passed back into handleResult, so
        // another ShowRational asks again, while the other outcomes are ignored.
        when (permissionResult) {
            is PermissionResult.PermissionGranted -> {
            }
            is PermissionResult.PermissionDenied -> {
            }
            is PermissionResult.ShowRational -> {
                coroutineScope.launch {
                    withContext(Dispatchers.Main) {
                        handleResult(
                            PermissionManager.requestPermissions(
                                this@SplashFragment, 1,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                        )
                    }
                }
            }
            is PermissionResult.PermissionDeniedPermanently -> {
            }
        }
    }

    /**
     * Requests a Play Integrity token with the given string as nonce. On success it schedules
     * navigation through goToNextScreen. On failure it shows an error toast and finishes the host
     * activity, so the user cannot move past the splash.
     */
    private fun getIntegratedToken(token: String?) {

        val integrityManager = IntegrityManagerFactory.create(requireActivity())
        val integrityTokenResponse = integrityManager.requestIntegrityToken(
            IntegrityTokenRequest.builder()
                .setNonce(token)
                .build()
        )
        integrityTokenResponse
            .addOnSuccessListener { integrity: IntegrityTokenResponse ->
                integrity.token()
                goToNextScreen()
            }.addOnFailureListener { taskException: Exception ->
                Toast.makeText(
                    activity,
                    "Error : Remove unsupported frameworks before using agristack.",
                    Toast.LENGTH_LONG
                ).show()
                requireActivity().finish()
            }
    }

    /**
     * Builds the survey config request from the saved season and years. It observes the returned
     * LiveData with the activity as lifecycle owner, so the observer stays registered for the
     * activity's life, and each call registers another observer.
     */
    private fun requestCropSurveyConfigBySurveyor() {
        val cropSurveyorConfigDataRequestModel = CropSurveyConfigBySurveyorModel().apply {
            startingYear = mPrefs.startYear.toInt()
            endingYear = mPrefs.endYear.toInt()
            userId = mPrefs.userId
            seasonId = mPrefs.seasonID

        }

        splashViewModel.requestCropSurveyConfigBySurveyor(cropSurveyorConfigDataRequestModel)
            .observe(requireActivity(), SplashObserver(this, 0))
    }

    /**
     * Sends the given ids with the user, season, years and the current lat and lon. Without a
     * network connection nothing is sent and no notice is shown.
     */
    private fun requestAllPlotData(plotIds: String) {
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            val requestAllPlotDataRequestModel = GetAllPlotDataRequestModel().apply {
                userId = mPrefs.userId
                seasonId = mPrefs.seasonID
                startYear = mPrefs.startYear
                endYear = mPrefs.endYear
                this.plotIds = plotIds
                lat = this@SplashFragment.lat
                lon = this@SplashFragment.lon
            }
            splashViewModel.requestAllPlotData(requestAllPlotDataRequestModel)
                .observe(requireActivity(), SplashObserver(this, 1))
        }
    }

    /**
     * Asks for the user's assigned plots for the saved season and years, without plot ids or
     * location, and is skipped silently when offline.
     */
    private fun requestUserPlotStatus() {
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            val requestAllPlotDataRequestModel = GetAllPlotDataRequestModel().apply {
                userId = mPrefs.userId
                seasonId = mPrefs.seasonID
                startYear = mPrefs.startYear
                endYear = mPrefs.endYear
            }
            splashViewModel.requestUserPlotStatus(requestAllPlotDataRequestModel)
                .observe(requireActivity(), SplashObserver(this, 2))
        }

    }


    /**
     * Unlike the plot requests, an offline call here shows the network notice instead of returning
     * silently.
     */
    private fun requestConfigData() {
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            loginViewModel.getConfigData().observe(requireActivity(), ConfigResponseObserver(1))
        } else
            showNetworkIssue()

    }


    /**
     * Inserts a list of plots into the plot database off the main thread.
     */
    class InsertAllPloats(
        var context: Context,
        var fieldDetails: ArrayList<FarmerPlotData>,
    ) : AsyncTask<String, Void?, Boolean>() {
        var progressDialog: ProgressDialog? = null

        override fun onPreExecute() {
            super.onPreExecute()
        }

        /**
         * Returns true only when insertData finishes without throwing, and any exception gives
         * false. The stack trace is printed only when the exception has a message.
         */
        override fun doInBackground(vararg params: String?): Boolean {
            var result = false
            try {

                MyApplication.dbAllPlotData.insertData(fieldDetails)

                result = true
            } catch (ex: Exception) {
                if (ex.message != null) {
                    ex.printStackTrace()
                } else {
                    result = false
                }
            }
            return result
        }

        /**
         * Closes progressDialog when one is set and currently showing.
         */
        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            if (progressDialog != null) {
                if (progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
            }
        }
    }

    /**
     * Same pattern as InsertAllPloats, but updates the stored status of one plot from cropData.
     */
    class UpdatePloatDataTask(
        var context: Context,
        var cropData: FarmerPlotData,
    ) : AsyncTask<String, Void?, Boolean>() {
        var progressDialog: ProgressDialog? = null

        override fun onPreExecute() {
            super.onPreExecute()
        }

        /**
         * As in InsertAllPloats, true means updateStatus returned without throwing, and any
         * exception yields false.
         */
        override fun doInBackground(vararg params: String?): Boolean {
            var result = false
            try {

                MyApplication.dbAllPlotData.updateStatus(cropData)

                result = true
            } catch (ex: Exception) {
                if (ex.message != null) {
                    ex.printStackTrace()
                } else {
                    result = false
                }
            }
            return result
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            if (progressDialog != null) {
                if (progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
            }
        }
    }

}
