/*
 * Downloads the app's master reference lists from the server as a fixed chain of thirteen
 * requests, and stores each list in its local table in place of the old rows. A click on the
 * download button shows a progress dialog and starts with the crop list. On code 200 each response
 * handler stores its list, if present, and then issues the next request; on any other code it
 * stores nothing but still moves on. The handlers share total_size, a running byte count, and the
 * working lists, which they clear before refilling. The last step, the current season, writes a
 * download summary, closes the dialog, shows ttTravelBoldTextView10 and resets total_size. A lost
 * network before any request, or a null response, ends the chain early.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.syrizo.agristack.R.string
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.CropCategoryList
import com.syrizo.agristack.data.apimodel.CropCategoryResponse
import com.syrizo.agristack.data.apimodel.CropListId
import com.syrizo.agristack.data.apimodel.CropResponse
import com.syrizo.agristack.data.apimodel.CropStatusListModel
import com.syrizo.agristack.data.apimodel.CropStatusResponse
import com.syrizo.agristack.data.apimodel.CropTypeListModel
import com.syrizo.agristack.data.apimodel.CropTypeResponse
import com.syrizo.agristack.data.apimodel.CropVarietyListId
import com.syrizo.agristack.data.apimodel.CropVarietyResponse
import com.syrizo.agristack.data.apimodel.CurrentSeasonModel
import com.syrizo.agristack.data.apimodel.CurrentSeasonResponse
import com.syrizo.agristack.data.apimodel.FarmerPlotData
import com.syrizo.agristack.data.apimodel.IrrigatedDataId
import com.syrizo.agristack.data.apimodel.IrrigationResponse
import com.syrizo.agristack.data.apimodel.IrrigationSourceListModel
import com.syrizo.agristack.data.apimodel.IrrigationSourceResponse
import com.syrizo.agristack.data.apimodel.NATypeListModel
import com.syrizo.agristack.data.apimodel.NATypeResponse
import com.syrizo.agristack.data.apimodel.SeasonResponse
import com.syrizo.agristack.data.apimodel.UnableToSurveyReasonModel
import com.syrizo.agristack.data.apimodel.UnableToSurveyReasonResponse
import com.syrizo.agristack.data.apimodel.UnitTypeListModel
import com.syrizo.agristack.data.apimodel.UnitTypeResponse
import com.syrizo.agristack.data.apimodel.YearListModel
import com.syrizo.agristack.data.apimodel.YearResponse
import com.syrizo.agristack.data.apimodel.seasonDataId
import com.syrizo.agristack.data.viewmodel.LoginViewModel
import com.syrizo.agristack.data.viewmodelfactory.ViewmodelFactory
import com.syrizo.agristack.databinding.FragmentSyncDataBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.custom_model.DownLoadDataModel
import com.syrizo.agristack.utils.CustomProgressDialogClass
import com.syrizo.agristack.utils.MyUtilsManager
import com.syrizo.agristack.ui.main.fragment.auth.TaskSuccessListener
import java.io.File
import java.util.ArrayList
import java.util.Calendar

/**
 * No step passes data to the next: state lives in fields, and the order is set only by which
 * request each handler calls. To add a list, have one handler call its request, and have its own
 * handler call the request that came next before.
 */
class SyncDataFragment:BaseFragment() {

    companion object{
        /**
         * Request code for the fine-location request. ActivityCompat asks on the activity, so the
         * answer reaches the activity's onRequestPermissionsResult with this code.
         */
        private const val REQUEST_ACCESS_LOCATION = 100

        /** Location of init, delivered through TaskSuccessListener. */
        @JvmStatic
        fun onLocationCallback(callback: Function1<Any?, Unit>, obj: Any?) {
            // Calls callback at once on the caller's thread with obj as given. Nothing is stored
            // or checked, so a null obj reaches the callback as null.
            callback.invoke(obj)
        }
    }

    /**
     * Obtained through the activity's ViewModelProvider, so its scope is the activity, not this
     * fragment, and it lives on after this view is destroyed.
     */
    lateinit var loginViewModel: LoginViewModel
    /**
     * Working buffers, one per master table. Each handler clears its list before filling it, so
     * after a run a list holds only the last response. Seven of them (crop type, NA type,
     * unable-to-survey reason, unit type, crop status, irrigation source and irrigation) also get
     * a row with id 0 at index 0 before the server rows.
     */
    lateinit var cropListId : ArrayList<CropListId>
    lateinit var cropVarietyList : ArrayList<CropVarietyListId>
    lateinit var cropCategoryList : ArrayList<CropCategoryList>
    lateinit var seasonDataList : ArrayList<seasonDataId>
    lateinit var irrigationDataList : ArrayList<IrrigatedDataId>
    lateinit var yearList: ArrayList<YearListModel>
    lateinit var cropStatusList: ArrayList<CropStatusListModel>
    lateinit var irrigationSourceList: ArrayList<IrrigationSourceListModel>
    lateinit var naTypeList: ArrayList<NATypeListModel>
    lateinit var unableToSurveyList: ArrayList<UnableToSurveyReasonModel>
    lateinit var cropTypeList: ArrayList<CropTypeListModel>
    lateinit var unitTypeList: ArrayList<UnitTypeListModel>
    lateinit var  ownerDetailList :ArrayList<FarmerPlotData>

    /**
     * Grows by one summary record each time the chain reaches its last step. It is emptied only
     * when onCreateView replaces it with a new list.
     */
    lateinit var downloadDataModelList: ArrayList<DownLoadDataModel>

    lateinit var file: File
    /**
     * Running byte count for the whole chain. Each handler adds the UTF-8 length of its response's
     * toString(), not the raw HTTP body. For example, a 1,500-byte crop response and a 900-byte
     * variety response leave 2400.0. It is reset only in onCurrentSeasonResponse, so a chain cut
     * short by a lost network carries its partial count into the next click.
     */
    var total_size: Double = 0.0

    lateinit var customProgressDialogClass: CustomProgressDialogClass

    lateinit var binding: FragmentSyncDataBinding

    /**
     * Both stay 0.0 until a location arrives, and keep their earlier values when the provider
     * gives null.
     */
    var lat = 0.0
    var lon = 0.0

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * Builds the binding, dialog, view model and empty lists before calling init. init wires the
     * button, and the handlers that button starts need all of these to exist already.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSyncDataBinding.inflate(inflater, container, false)
        customProgressDialogClass = CustomProgressDialogClass(requireActivity())

        loginViewModel = ViewModelProvider(requireActivity(), ViewmodelFactory(requireActivity())).get(
            LoginViewModel::class.java)
        // initialize the list
        cropListId = ArrayList()
        cropVarietyList = ArrayList()
        cropCategoryList = ArrayList()
        seasonDataList = ArrayList()
        irrigationDataList = ArrayList()
        yearList = ArrayList()
        cropStatusList = ArrayList()
        irrigationSourceList = ArrayList()
        naTypeList = ArrayList()
        unableToSurveyList = ArrayList()
        cropTypeList = ArrayList()
        unitTypeList = ArrayList()
        ownerDetailList = ArrayList()
        downloadDataModelList = ArrayList()

        // Created before init, which reads the last known location through it.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // initialize object
        init()
        return binding.root

    }

    /**
     * Shows the dialog only when it is not already showing, so repeated clicks show it just once.
     */
    fun showDialog() {
        if (customProgressDialogClass != null && !customProgressDialogClass.isShowing()) {
            customProgressDialogClass.show()
        }
    }

    fun dissmissDialog() {
        // Any exception thrown by isShowing or dismiss is caught and ignored, so the chain's error
        // paths carry on to showNetworkIssue.
        try {
            if (customProgressDialogClass != null && customProgressDialogClass.isShowing()) {
                customProgressDialogClass.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Wires the download button, then reads the last location if fine location is granted and asks
     * for the permission otherwise. The read is asynchronous, so lat and lon can still be 0.0 when
     * the screen first shows.
     */
    fun init(){

        binding!!.btnDownloadMasterData.setOnClickListener { onDownloadMasterClick(it) }

        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED -> {
                // The listener hands the result over as Any?, so it is cast back to Location?.
                // lastLocation gives null when no fix is cached, and then lat and lon are left
                // unchanged.
                fusedLocationProviderClient.lastLocation.addOnSuccessListener(TaskSuccessListener(10) { result ->
                    val location = result as Location?
                    if (location != null) {
                        lat = location.latitude
                        lon = location.longitude
                    }
                })
            }
            else -> {
                // This branch reads no location, so lat and lon stay 0.0 after the user answers,
                // unless init runs again.
                ActivityCompat.requestPermissions(
                    this.requireActivity(),
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    REQUEST_ACCESS_LOCATION
                )
            }
        }

    }

    /**
     * Starts the chain. The completion text is hidden first and shown again only by
     * onCurrentSeasonResponse, so it stays hidden if the chain stops early. The network is checked
     * here and again before every request.
     */
    private fun onDownloadMasterClick(it: View?) {
        showDialog()
        binding.ttTravelBoldTextView10.visibility = View.GONE
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            requestCropList()
        } else {
            dissmissDialog()
            showNetworkIssue()
        }
    }

    /**
     * Thirteenth and last request, called from onUnitTypeResponse whatever that response's code.
     */
    private fun requestCurrentSeason(){
        //PACKAGE: com.syrizo.agristack.data.apimodel.CurrentSeasonResponse
        if(MyUtilsManager.isNetworkConnected(requireActivity())){
            // Every request in this class is observed with this fragment's view as lifecycle
            // owner.
            loginViewModel.requestCurrentSeason().observe(viewLifecycleOwner) { response -> onCurrentSeasonResponse(response) }

        }else{
            // When the network drops partway, tables stored earlier in this run keep their new
            // rows and later tables keep the previous download's rows, because each table is
            // replaced only in its own handler. total_size keeps its partial count.
            dissmissDialog()
            showNetworkIssue()
        }
    }

    /**
     * Ends the chain. On code 200 it stores the season when data is present. On 200 and on any
     * other code it writes the download summary, closes the dialog and shows the completion text.
     * A null response does none of this, so the dialog stays up.
     */
    fun onCurrentSeasonResponse(response: CurrentSeasonResponse?){
        if (response != null) {
            if (response.code == 200) {

                // As in every handler, the size is the UTF-8 length of the model's toString(), so
                // a character such as é adds 2 bytes.
                val strJson = response.toString()
                total_size += strJson.toByteArray(Charsets.UTF_8).size

                if(response.data != null) {
                    // The table row gets only the id, name and years; the months go only to
                    // preferences.
                    var currentSeason = CurrentSeasonModel()
                    currentSeason.seasonId = response!!.data!!.seasonId
                    currentSeason.seasonName = response!!.data!!.seasonName
                    currentSeason.startingYear = response!!.data!!.startingYear
                    currentSeason.endingYear = response!!.data!!.endingYear

                    // seasonId must be non-null, or !! throws here, before any preference or table
                    // is written.
                    mPrefs.seasonID = response!!.data!!.seasonId!!

                    // Years and months are saved as the text that toString() gives.
                    mPrefs.startYear = response!!.data!!.startingYear.toString()
                    mPrefs.endYear = response!!.data!!.endingYear.toString()

                    mPrefs.startMonth = response!!.data!!.startingMonth.toString()
                    mPrefs.endMonth = response!!.data!!.endingMonth.toString()

                    // The table is emptied before the insert, so it holds this one season only.
                    MyApplication.dbCurrentSeason.deleteAllTablesData()
                    MyApplication.dbCurrentSeason.insertData(currentSeason)
                }

                val cal = Calendar.getInstance()
                val currentLocalTime = cal.timeInMillis
                // Summary record: the download time in epoch milliseconds, the fixed id 2, status
                // "Complete", and the byte total cut toward zero by toLong, so 2400.9 is stored as
                // 2400.
                var downLoadDataModel =  DownLoadDataModel()
                downLoadDataModel.downloadDate = currentLocalTime
                downLoadDataModel.id = 2
                downLoadDataModel.downloadStatus = "Complete"
                downLoadDataModel.downloadSize = total_size.toLong()
                downloadDataModelList.add(downLoadDataModel)
                // The summary table is emptied first, so it keeps only the latest download, while
                // downloadDataModelList keeps every one made since the view was created.
                MyApplication.dbMasterDownLoadDetailData.deleteAllTablesData()
                MyApplication.dbMasterDownLoadDetailData.insertData(downLoadDataModel)

                    dissmissDialog()
                    binding.ttTravelBoldTextView10.visibility = View.VISIBLE
                // Reset after recording so the next click counts from zero.
                total_size = 0.0

            } else {
                // On a non-200 code the season is not stored and the preferences keep their old
                // values. The same summary is still written with status "Complete" and the bytes
                // counted by the earlier steps, but this response adds nothing to them.
                val cal = Calendar.getInstance()
                val currentLocalTime = cal.timeInMillis
                var downLoadDataModel =  DownLoadDataModel()
                downLoadDataModel.downloadDate = currentLocalTime
                downLoadDataModel.id = 2
                downLoadDataModel.downloadStatus = "Complete"
                downLoadDataModel.downloadSize = total_size.toLong()
                downloadDataModelList.add(downLoadDataModel)
                MyApplication.dbMasterDownLoadDetailData.deleteAllTablesData()
                MyApplication.dbMasterDownLoadDetailData.insertData(downLoadDataModel)

                    dissmissDialog()
                    binding.ttTravelBoldTextView10.visibility = View.VISIBLE
                total_size = 0.0
            }
        }
    }

    /**
     * First request, called only from the click handler.
     */
    private fun requestCropList(){

        if(MyUtilsManager.isNetworkConnected(requireActivity())){
            loginViewModel.requestCropList().observe(viewLifecycleOwner) { response -> onCropResponse(response) }
        }else{
            dissmissDialog()
            showNetworkIssue()
        }
    }

    /**
     * Pattern shared by every list handler: code 200 counts the bytes, replaces the buffer and
     * table when the list is non-null, then requests the next list. Any other code skips counting
     * and storing but still requests the next list. Here the next list is the crop varieties.
     */
    fun onCropResponse(response: CropResponse?) {
        if (response != null) {
            if (response.code == 200) {
                val strJson = response.toString()
                val sizeInBytes = strJson.toByteArray(Charsets.UTF_8).size
                total_size += sizeInBytes

                // A null cropList leaves the table and buffer as the previous download left them,
                // though its bytes are still counted.
                if (response.cropList != null) {
                    // Cleared first, so a repeated run inserts each crop only once. The table is
                    // emptied and then filled from the whole list.
                    cropListId.clear()
                    cropListId.addAll(response.cropList!!)
                    MyApplication.dbCropName.deleteAllTablesData()
                    MyApplication.dbCropName.insertData(cropListId)
                }
                requestCropVarietyList()
            } else {
                requestCropVarietyList()
            }
        }
    }

    /**
     * Third request, reached from onCropVarietyResponse. The chain's order follows which request
     * each handler calls, not the order of methods in this class.
     */
    private fun requestCropCategoryList() {
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            loginViewModel.requestCropCategoryList()
                .observe(viewLifecycleOwner) { response -> onCropCategoryResponse(response) }
        } else {
            dissmissDialog()
            showNetworkIssue()
        }
    }


    /**
     * Stores the categories as received, with no id-0 row, and moves on to the season list.
     */
    fun onCropCategoryResponse(response: CropCategoryResponse?) {
        if (response != null) {
            if (response.code == 200) {
                val strJson = response.toString()
                val sizeInBytes = strJson.toByteArray(Charsets.UTF_8).size
                total_size += sizeInBytes


                if (response.cropCategoryList != null) {
                    cropCategoryList.clear()
                    cropCategoryList.addAll(response.cropCategoryList!!)
                    MyApplication.dbCropCategory.deleteAllTablesData()
                    MyApplication.dbCropCategory.insertData(cropCategoryList)
                }

                    requestSeasonList()

            } else {

                requestSeasonList()

            }

        }
    }

    //PackageName com.syrizo.agristack.data.apimodel.CropVarietyResponse
    private fun requestCropVarietyList() {
        // Second request, reached from onCropResponse.
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            loginViewModel.requestCropVarietyList()
                .observe(viewLifecycleOwner) { response -> onCropVarietyResponse(response) }
        } else {
            dissmissDialog()
            showNetworkIssue()
        }
    }

    /**
     * Stores the varieties as received, with no id-0 row, and moves on to the crop categories.
     */
    fun onCropVarietyResponse(response: CropVarietyResponse?) {
        if (response != null) {
            if (response.code == 200) {

                val strJson = response.toString()
                val sizeInBytes = strJson.toByteArray(Charsets.UTF_8).size
                total_size += sizeInBytes

                if (response.cropVarietyList != null) {
                    cropVarietyList.clear()
                    cropVarietyList.addAll(response.cropVarietyList!!)
                    MyApplication.dbCropVariety.deleteAllTablesData()
                    MyApplication.dbCropVariety.insertData(cropVarietyList)
                }
                requestCropCategoryList()
            } else {
                requestCropCategoryList()
            }
        }
    }


    //Import from year api
    //PackageName com.syrizo.agristack.data.apimodel.YearResponse
    private fun requestYearList(){

        // Sixth request, reached from onIrrigationResponse.
        if(MyUtilsManager.isNetworkConnected(requireActivity())){
            loginViewModel.requestYearList().observe(viewLifecycleOwner) { response -> onYearResponse(response) }
        }else{
            dissmissDialog()
            showNetworkIssue()
        }
    }

    /**
     * Stores the years as received and moves on to the crop statuses.
     */
    fun onYearResponse(response: YearResponse?) {
        if (response != null) {
            if (response.code == 200) {

                val strJson = response.toString()
                val sizeInBytes = strJson.toByteArray(Charsets.UTF_8).size
                total_size += sizeInBytes

                if (response.data != null) {
                    yearList.clear()
                    yearList.addAll(response.data!!)
                    MyApplication.dbYear.deleteAllTablesData()
                    MyApplication.dbYear.insertData(yearList)
                }

                    requestCropStatusList()

            } else {
                requestCropStatusList()
            }
        }
    }



    //PackageName com.syrizo.agristack.data.apimodel.SeasonResponse
    private fun requestSeasonList(){

        // Fourth request, reached from onCropCategoryResponse.
        if(MyUtilsManager.isNetworkConnected(requireActivity())){
            loginViewModel.requestSeason().observe(viewLifecycleOwner) { response -> onSeasonResponse(response) }
        }else{
            dissmissDialog()
            showNetworkIssue()
        }
    }

    /**
     * Stores the seasons as received and moves on to the irrigation types.
     */
    fun onSeasonResponse(response: SeasonResponse?) {
        if (response != null) {
            if (response.code == 200) {
                var sizeInBytes: Int

                val strJson = response.toString()
                sizeInBytes = strJson.toByteArray(Charsets.UTF_8).size

                total_size += sizeInBytes

                if (response.seasonList != null) {

                    seasonDataList.clear()
                    seasonDataList.addAll(response.seasonList!!)
                    MyApplication.dbSeason.deleteAllTablesData()
                    MyApplication.dbSeason.insertData(seasonDataList)

                }

                requestIrrigationList()


            } else {
                requestIrrigationList()

            }
        }
    }

    //PackageName com.syrizo.agristack.data.apimodel.CropTypeResponse
    private fun requestCropTypeList(){

        // Ninth request, reached from onIrrigationSourceResponse.
        if(MyUtilsManager.isNetworkConnected(requireActivity())){
            loginViewModel.requestCropTypeList().observe(viewLifecycleOwner) { response -> onCropTypeResponse(response) }
        }else{
            dissmissDialog()
            showNetworkIssue()
        }
    }

    /**
     * Puts a row with id 0 and the select_crop_type string at index 0, then the server rows. For
     * example, three server rows are stored as four, with the server rows at indices 1 to 3. Then
     * it moves on to the NA types.
     */
    fun onCropTypeResponse(response: CropTypeResponse?) {
        if (response != null) {
            if (response.code == 200) {

                val strJson = response.toString()
                val sizeInBytes = strJson.toByteArray(Charsets.UTF_8).size
                total_size += sizeInBytes

                if (response.data != null) {

                    var cropTypeListModel = CropTypeListModel()
                    cropTypeListModel.cropTypeId = 0
                    cropTypeListModel.cropType = getString(string.select_crop_type)

                    cropTypeList.clear()
                    cropTypeList.add(cropTypeListModel)
                    cropTypeList.addAll(response.data!!)

                    MyApplication.dbCropType.deleteAllTablesData()
                    MyApplication.dbCropType.insertData(cropTypeList)
                }

                requestNATypeList()

            } else {
                requestNATypeList()

            }

        }
    }


    //PackageName com.syrizo.agristack.data.apimodel.NATypeResponse
    private fun requestNATypeList(){

        // Tenth request, reached from onCropTypeResponse.
        if(MyUtilsManager.isNetworkConnected(requireActivity())){
            loginViewModel.requestNATypeList().observe(viewLifecycleOwner) { response -> onNATypeResponse(response) }
        }else{
            dissmissDialog()
            showNetworkIssue()
        }
    }

    /**
     * Its id-0 row also uses the select_crop_type string, followed by the server's NA types. Then
     * it moves on to the unable-to-survey reasons.
     */
    fun onNATypeResponse(response: NATypeResponse?) {
        if (response != null) {
            if (response.code == 200) {

                val strJson = response.toString()
                val sizeInBytes = strJson.toByteArray(Charsets.UTF_8).size
                total_size += sizeInBytes

                if (response.data != null) {

                    var cropTypeListModel = NATypeListModel()
                    cropTypeListModel.naTypeId = 0
                    cropTypeListModel.naType = getString(string.select_crop_type)
                    naTypeList.clear()
                    naTypeList.add(cropTypeListModel)
                    naTypeList.addAll(response.data!!)
                    MyApplication.dbNAType.deleteAllTablesData()
                    MyApplication.dbNAType.insertData(naTypeList)
                }

                requestUnableToSurveyReasonList()

            } else {
                requestUnableToSurveyReasonList()
            }
        }
    }




    //PackageName com.syrizo.agristack.data.apimodel.UnableToSurveyReasonResponse
    private fun requestUnableToSurveyReasonList(){

        // Eleventh request, reached from onNATypeResponse.
        if(MyUtilsManager.isNetworkConnected(requireActivity())){
            loginViewModel.requestUnableToSurveyReasonList().observe(viewLifecycleOwner) { response -> onUnableToSurveyReasonResponse(response) }
        }else{
            dissmissDialog()
            showNetworkIssue()
        }
    }

    /**
     * Unlike the other list handlers, this one adds nothing to total_size, so the summary size
     * leaves out this response. Its id-0 row uses select_unable_to_survey_reason, and next come
     * the unit types.
     */
    fun onUnableToSurveyReasonResponse(response: UnableToSurveyReasonResponse?) {
        if (response != null) {
            if (response.code == 200) {

                if (response.data != null) {

                    var cropTypeListModel = UnableToSurveyReasonModel()
                    cropTypeListModel.reasonId = 0
                    cropTypeListModel.reasonName = getString(string.select_unable_to_survey_reason)
                    unableToSurveyList.clear()
                    unableToSurveyList.add(cropTypeListModel)
                    unableToSurveyList.addAll(response.data!!)
                    MyApplication.dbUnableToSurveyReason.deleteAllTablesData()
                    MyApplication.dbUnableToSurveyReason.insertData(unableToSurveyList)
                }

                requestUnitTypeList()

            } else {
                requestUnitTypeList()
            }
        }
    }

    //PackageName com.syrizo.agristack.data.apimodel.UnitTypeResponse
    private fun requestUnitTypeList(){

        // Twelfth request, reached from onUnableToSurveyReasonResponse.
        if(MyUtilsManager.isNetworkConnected(requireActivity())){
            loginViewModel.requestUnitTypeList().observe(viewLifecycleOwner) { response -> onUnitTypeResponse(response) }
        }else{
            dissmissDialog()
            showNetworkIssue()
        }
    }

    /**
     * Its id-0 row uses the unit string. Then it moves on to the current season, the chain's last
     * step.
     */
    fun onUnitTypeResponse(response: UnitTypeResponse?) {
        if (response != null) {
            if (response.code == 200) {

                val strJson = response.toString()
                val sizeInBytes = strJson.toByteArray(Charsets.UTF_8).size
                total_size += sizeInBytes

                if (response.data != null) {

                    var cropTypeListModel = UnitTypeListModel()
                    cropTypeListModel.unitTypeId = 0
                    cropTypeListModel.unitType = getString(string.unit)
                    unitTypeList.clear()
                    unitTypeList.add(cropTypeListModel)
                    unitTypeList.addAll(response.data!!)
                    MyApplication.dbUnitType.deleteAllTablesData()
                    MyApplication.dbUnitType.insertData(unitTypeList)
                }

                requestCurrentSeason()

            } else {

                requestCurrentSeason()


            }

        }
    }



    //PackageName com.syrizo.agristack.data.apimodel.CropStatusResponse
    private fun requestCropStatusList(){

        // Seventh request, reached from onYearResponse.
        if(MyUtilsManager.isNetworkConnected(requireActivity())){
            loginViewModel.requestCropStatusList().observe(viewLifecycleOwner) { response -> onCropStatusResponse(response) }
        }else{
            dissmissDialog()
            showNetworkIssue()
        }
    }

    /**
     * Its id-0 row uses select_crop_status. Then it moves on to the irrigation sources.
     */
    fun onCropStatusResponse(response: CropStatusResponse?) {
        if (response != null) {
            if (response.code == 200) {

                val strJson = response.toString()
                val sizeInBytes = strJson.toByteArray(Charsets.UTF_8).size
                total_size += sizeInBytes

                if (response.data != null) {

                    var cropStatusListModel = CropStatusListModel()
                    cropStatusListModel.cropStatusId = 0
                    cropStatusListModel.cropStatusType = getString(string.select_crop_status)
                    cropStatusList.clear()
                    cropStatusList.add(cropStatusListModel)
                    cropStatusList.addAll(response.data!!)
                    MyApplication.dbCropStatus.deleteAllTablesData()
                    MyApplication.dbCropStatus.insertData(cropStatusList)

                }
                requestIrrigationSourceList()

            } else {
                requestIrrigationSourceList()
            }
        }
    }



    //PackageName com.syrizo.agristack.data.apimodel.IrrigationSourceResponse
    private fun requestIrrigationSourceList(){

        // Eighth request, reached from onCropStatusResponse.
        if(MyUtilsManager.isNetworkConnected(requireActivity())){
            loginViewModel.requestIrrigationSourceList().observe(viewLifecycleOwner) { response -> onIrrigationSourceResponse(response) }
        }else{
            dissmissDialog()
            showNetworkIssue()
        }
    }

    /**
     * Its id-0 row uses select_irrigation_source. Then it moves on to the crop types.
     */
    fun onIrrigationSourceResponse(response: IrrigationSourceResponse?) {
        if (response != null) {
            if (response.code == 200) {

                val strJson = response.toString()
                val sizeInBytes = strJson.toByteArray(Charsets.UTF_8).size
                total_size += sizeInBytes

                if (response.data != null) {

                    var irrigationSourceListModel = IrrigationSourceListModel()
                    irrigationSourceListModel.irrigationId = 0
                    irrigationSourceListModel.irrigationType = getString(string.select_irrigation_source)
                    irrigationSourceList.clear()
                    irrigationSourceList.add(irrigationSourceListModel)
                    irrigationSourceList.addAll(response.data!!)
                    MyApplication.dbIrrigationSourceData.deleteAllTablesData()
                    MyApplication.dbIrrigationSourceData.insertData(irrigationSourceList)

                }
                requestCropTypeList()

            } else {
                requestCropTypeList()
            }
        }
    }

    //PackageName com.syrizo.agristack.data.apimodel.IrrigationResponse
    private fun requestIrrigationList(){

        // Fifth request, reached from onSeasonResponse.
        if(MyUtilsManager.isNetworkConnected(requireActivity())){
            loginViewModel.requestIrrigationType().observe(viewLifecycleOwner) { response -> onIrrigationResponse(response) }
        }else{
            dissmissDialog()
            showNetworkIssue()
        }
    }

    /**
     * Its id-0 row uses select_irrigation_type and goes ahead of the server's irrigated list. Then
     * it moves on to the years.
     */
    fun onIrrigationResponse(response: IrrigationResponse?) {
        if (response != null) {
            if (response.code == 200) {

                val strJson = response.toString()
                val sizeInBytes = strJson.toByteArray(Charsets.UTF_8).size
                total_size += sizeInBytes

                if (response.irrigatedList != null) {

                    var irrigatedPseudoId = IrrigatedDataId()
                    irrigatedPseudoId.irrigationId = 0
                    irrigatedPseudoId.irrigationType = getString(string.select_irrigation_type)
                    irrigationDataList.clear()
                    irrigationDataList.add(irrigatedPseudoId)
                    irrigationDataList.addAll(response.irrigatedList!!)
                    MyApplication.dbIrrigatedData.deleteAllTablesData()
                    MyApplication.dbIrrigatedData.insertData(irrigationDataList)


                }

                requestYearList()

            } else {
                requestYearList()

            }

        }
    }


}
