/*
 * Shows the surveyor's home dashboard and keeps the device's local database in step with the
 * server. The view is built in a fixed order: onCreate stores the host activity, onCreateView
 * creates the view models, and init then sets up the pager, the task tiles and the drawer
 * listeners and may start an automatic sync. Most server calls are watched by observer classes
 * that carry a code number and call back into the on...Response methods here, several of which
 * start the next request in a chain (cultivator reasons, then owner relations, then cultivators).
 * Database writes for plots, owners and segments run in the nested AsyncTask classes. The
 * companion object holds the binding, adapter, progress dialog and host activity so that static
 * callbacks and tasks can reach them.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard

import android.Manifest
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.firebase.firestore.FirebaseFirestore
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.api.RetrofitBuilderNew
import com.syrizo.agristack.data.apimodel.CultivatorNoReason
import com.syrizo.agristack.data.apimodel.CultivatorTypeModel
import com.syrizo.agristack.data.apimodel.ExceptionLogModel
import com.syrizo.agristack.data.apimodel.FarmOwnerDetail
import com.syrizo.agristack.data.apimodel.FarmerPlotData
import com.syrizo.agristack.data.apimodel.GetAllPlotDataRequestModel
import com.syrizo.agristack.data.apimodel.MarkUnableToSurveyRequestModel
import com.syrizo.agristack.data.apimodel.SegmentDataResponseData
import com.syrizo.agristack.data.viewmodel.LoginViewModel
import com.syrizo.agristack.data.viewmodel.LogoutApiViewModel
import com.syrizo.agristack.data.viewmodel.SplashViewModel
import com.syrizo.agristack.data.viewmodelfactory.ViewmodelFactory
import com.syrizo.agristack.databinding.FragmentHomeDashBoardBinding
import com.syrizo.agristack.ui.Adapter.AdapterDashboardTaskList
import com.syrizo.agristack.ui.activity.LanguageSelectionActivity
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.custom_model.CropSurveyConfigBySurveyorModel
import com.syrizo.agristack.ui.custom_model.ModelDashboardTask
import com.syrizo.agristack.ui.custom_model.UserLogoutModel
import com.syrizo.agristack.ui.main.adapter.DashboardViewPagerAdapter
import com.syrizo.agristack.utils.Const
import com.syrizo.agristack.utils.CustomProgressDialogClass
import com.syrizo.agristack.utils.DateUtils
import com.syrizo.agristack.utils.FileUtil
import com.syrizo.agristack.utils.MyUtilsManager
import kotlin.jvm.internal.Ref
import com.syrizo.agristack.data.apimodel.AllPlotDataResponse
import com.syrizo.agristack.data.apimodel.UsePlotStatusResponse
import com.syrizo.agristack.data.apimodel.LogOutApiResponse
import com.syrizo.agristack.data.apimodel.MarkUnableToSurveyResponse
import com.syrizo.agristack.data.apimodel.FlexibleSurveyResponse
import com.syrizo.agristack.data.apimodel.CultivatorNoReasonResponse
import com.syrizo.agristack.data.apimodel.CultivatorOwnerRelationDataResponse
import com.syrizo.agristack.data.apimodel.CultiVatorListResponse
import com.syrizo.agristack.data.apimodel.ConfigResponse
import com.syrizo.agristack.data.apimodel.SegmentDataResponse
import com.syrizo.agristack.data.repository.DialogChoiceListener
import com.syrizo.agristack.ui.main.fragment.auth.ConfigResponseObserver
import com.syrizo.agristack.ui.main.fragment.auth.SessionResponseObserver
import com.syrizo.agristack.ui.main.fragment.auth.TaskSuccessListener
import android.location.Location
import com.google.firebase.firestore.DocumentSnapshot

class HomeDashBoardFragment : BaseFragment(), View.OnClickListener {

    /**
     * Everything here is shared by every instance of the fragment and by the nested task classes,
     * so binding, adapter and alertDialog always hold whatever the most recently created view or
     * dialog set.
     */
    companion object {
        /**
         * Request code passed with the location permission request in init.
         */
        private const val REQUEST_ACCESS_LOCATION = 100
        /**
         * onCreate replaces this with the hosting activity; Toasts, dialogs, view-model scopes and
         * LiveData observer owners in this file all read it.
         */
        var currentMActivity: AppCompatActivity = AppCompatActivity()
        lateinit var binding: FragmentHomeDashBoardBinding
        lateinit var adapter: AdapterDashboardTaskList
        /**
         * Local plot rows that RequestAllPlotStatusTask loads on its background thread; it stays
         * null until that task has run once.
         */
        var list: ArrayList<FarmerPlotData>? = null
        lateinit var splashViewModel: SplashViewModel
        /**
         * Buffer of new plot ids used by RequestAllPlotStatusTask; it is cleared before each fill,
         * so it only ever holds the ids from the latest sync.
         */
        var commaList: MutableList<String> = ArrayList()
        /**
         * The progress dialog most recently created by showMessageInProgress;
         * hideMessageInProgress and RequestAllPlotStatusTask cancel this one.
         */
        lateinit var alertDialog: AlertDialog

        /**
         * Reading a lateinit property before it is assigned throws, so hideMessageInProgress
         * checks this before touching alertDialog.
         */
        private fun isAlertDialogInitialized(): Boolean = ::alertDialog.isInitialized

        /**
         * Answer to one row sent by requestUnableToSurveySubmit, delivered through MarkUnableToSurveyObserver.
         */
        fun onUnableToSurveySubmitResponse(ref: Ref.ObjectRef<*>, i: Int, response: MarkUnableToSurveyResponse?) {
            // The ref wraps the whole list sent by requestUnableToSurveySubmit and i is the row
            // this answer belongs to. Any non-null answer deletes that parcel's local row so the
            // next refresh does not send it again; a null answer leaves the row queued. For
            // example, with three queued rows, an answer for i = 1 deletes only the second row's
            // parcel.
            val unableToSurveyReasonList = ref.element as ArrayList<MarkUnableToSurveyRequestModel>
            if (response != null) {
                MyApplication.getDbUnableToSurveyReason()
                    .deleteData(unableToSurveyReasonList[i].parcelId!!)
                Toast.makeText(currentMActivity, response.message, Toast.LENGTH_SHORT)
                    .show()
            }
        }

        /**
         * Each click handler below runs with the fragment as receiver through with(fragment), so
         * companion code can call the fragment's private members such as openCloseDrawer.
         */
        @JvmStatic
        fun onMenuClick(fragment: HomeDashBoardFragment, view: View?) = with(fragment) {
            openCloseDrawer()
        }

        @JvmStatic
        fun onVersionClick(fragment: HomeDashBoardFragment, view: View?) = with(fragment) {
            getDeviceConfigarionDetails()
        }

        @JvmStatic
        fun onCloseDrawerClick(fragment: HomeDashBoardFragment, view: View?) = with(fragment) {
            openCloseDrawer()
        }

        @JvmStatic
        fun onProfileClick(fragment: HomeDashBoardFragment, view: View?) = with(fragment) {
            val action = HomeDashBoardFragmentDirections.actionHomeDashBoardFragmentToProfileFragment()
            navigateTo(action)
            openCloseDrawer()
        }

        @JvmStatic
        fun onDownloadCultivatorClick(fragment: HomeDashBoardFragment, view: View?) = with(fragment) {
            // Passing true takes the manual path, which downloads reasons first, then owner
            // relations, then cultivators.
            downloadCultivatorData(true)
            openCloseDrawer()
        }

        @JvmStatic
        fun onChangePasswordClick(fragment: HomeDashBoardFragment, view: View?) = with(fragment) {
            val action =
                HomeDashBoardFragmentDirections.actionHomeDashBoardFragmentToChnagePasswordFragment()
            navigateTo(action)
            openCloseDrawer()
        }

        @JvmStatic
        fun onDownloadSegmentClick(fragment: HomeDashBoardFragment, view: View?) = with(fragment) {
            // isFromTab true means onSegmentDataResponse stores the segments but does not navigate
            // to the segment screen.
            requestDownloadSegment(true)
            openCloseDrawer()
        }

        @JvmStatic
        fun onRefreshClick(fragment: HomeDashBoardFragment, view: View?) = with(fragment) {
            // Blanking the alert texts makes the next onViewCreated fetch them again. The
            // integrity token and flag are reset. The syncs then run as in setAutoRefresh, plus
            // deleteUnableToSurveyOnlineData, which removes the rows selected with argument 0
            // after the rows selected with argument 1 have been read for sending.
            clearFirebaseData()
            mPrefs.setPlayIntegrityToken("")
            mPrefs.setCheckplayintegritymobile(false)
            requestUserPlotStatus()
            requestCropSurveyConfigBySurveyor()
            requestUnableToSurveySubmit()
            deleteUnableToSurveyOnlineData()
            requestFakeGPSSubmit()
        }

        @JvmStatic
        fun onPurgeClick(fragment: HomeDashBoardFragment, view: View?) = with(fragment) {
            alertWarningDialogPurge()
        }

        @JvmStatic
        fun onLanguageClick(fragment: HomeDashBoardFragment, view: View?) = with(fragment) {
            startActivity(Intent(currentMActivity, LanguageSelectionActivity::class.java))
            openCloseDrawer()
        }

        /** Location of init, delivered through TaskSuccessListener. */
        @JvmStatic
        fun onLocationResult(callback: Function1<Any?, Unit>, obj: Any?) {
            // The callback is invoked with the task result as it comes, which may be a null
            // Location when the device has no cached fix.
            callback.invoke(obj)
        }

        /** The alert texts read by fetchAlertMessage, delivered through TaskSuccessListener. */
        @JvmStatic
        fun onAlertMessageResult(callback: Function1<Any?, Unit>, obj: Any?) {
            callback.invoke(obj)
        }

        /** Segment information asked for by requestDownloadSegment, delivered through SessionResponseObserver. */
        @JvmStatic
        fun onSegmentDataResponse(fragment: HomeDashBoardFragment, isFromTab: Boolean, response: SegmentDataResponse?) = with(fragment) {
            // The progress dialog is hidden on both branches. execute() returns the task itself,
            // so the cast gives back the InsertAllSegmentData whose fieldDetails is the response
            // list. Navigation therefore depends on the list size, not on whether the background
            // insert has finished. Example: 12 segments with isFromTab false opens the segment
            // screen; with isFromTab true nothing is opened.
            if (response != null) {
                hideMessageInProgress()
                if (response.data != null) {
                    val insertAllSegmentData =
                        InsertAllSegmentData(
                            currentMActivity,
                            response.data!!,
                            isFromTab
                        ).execute()
                    if ((insertAllSegmentData as InsertAllSegmentData).fieldDetails.size > 0 && !isFromTab) {
                        val action =
                            HomeDashBoardFragmentDirections.actionHomeDashBoardFragmentToPerformSegment()
                        navigateTo(action)
                    }
                }
            } else {
                hideMessageInProgress()
            }
        }

        /** Crop survey configuration asked for by requestCropSurveyConfigBySurveyor, delivered through ConfigResponseObserver. */
        @JvmStatic
        fun onCropSurveyConfigResponse(response: ConfigResponse?) {
            // Only a code-200 answer with a non-empty list replaces the table. Old rows are
            // deleted before the insert so repeated syncs do not pile up copies. An empty list
            // keeps the old rows, a non-200 code shows a Toast, and a null response does nothing.
            if (response != null) {
                if (response.code == 200) {
                    if (response.configData?.isNotEmpty() == true) {
                        val allCropSurveyConfigBySurveyor =
                            MyApplication.getDbCropDetail()
                                .getAllCropSurveyConfigBySurveyor()
                        if (allCropSurveyConfigBySurveyor != null && allCropSurveyConfigBySurveyor.isNotEmpty()) {
                            MyApplication.getDbCropDetail()
                                .deleteAllTablesDataOfCropSurveyConfigBySurveyor()
                        }
                        MyApplication.getDbCropDetail()
                            .insertDataIntoCropSurveyConfigBySurveyor(response.configData)
                    }
                } else {
                    Toast.makeText(
                        currentMActivity,
                        "Data CropSurveyConfigBySurveyor Not Successfully upload",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        /**
         * Each dismiss helper below only closes the dialog it is handed; the button index is
         * ignored.
         */
        @JvmStatic
        fun dismissUpdateVersionDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        @JvmStatic
        fun dismissPurgeWarningDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        @JvmStatic
        fun dismissUploadPendingDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        @JvmStatic
        fun dismissWarningDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        @JvmStatic
        fun dismissPurgeResultDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        @JvmStatic
        fun dismissPurgeSuccessDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Progress helper built in onCreateView after init has run, so it is not yet assigned while
     * init executes.
     */
    lateinit var customProgressDialogClass: CustomProgressDialogClass
    /**
     * Scoped to the activity, so other fragments of the same activity share this view model
     * instance.
     */
    lateinit var loginViewModel: LoginViewModel
    lateinit var logoutApiViewModel: LogoutApiViewModel
    lateinit var dashboardViewPagerAdapter: DashboardViewPagerAdapter
    lateinit var dialogView: View
    lateinit var alertDialogBuilder: AlertDialog.Builder
    lateinit var fileUtil: FileUtil
    /**
     * Rebuilt from each successful onAllPlotDataResponse; it holds only the plots of the latest
     * answer.
     */
    lateinit var farmPlotList: ArrayList<FarmerPlotData>
    lateinit var dbFarmPlotList: ArrayList<FarmerPlotData>
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Both stay 0.0 until the last-known location arrives, so a plot request sent earlier carries
     * 0.0, 0.0.
     */
    var lat = 0.0
    var lon = 0.0
    var viewAdapter: DashboardViewPagerAdapter? = null
    /**
     * Rebuilt by addHomeList; setAdapter looks up clicked positions in this list.
     */
    private var taskList: MutableList<ModelDashboardTask> = ArrayList()
    private val firebaseDB = FirebaseFirestore.getInstance()

    /**
     * currentMActivity must be set here because onCreateView uses it at once for the location
     * client and the view models.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentMActivity = requireActivity() as AppCompatActivity
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stored in the companion so that static callbacks and the nested tasks reach the current
        // view.
        binding = FragmentHomeDashBoardBinding.inflate(inflater, container, false)
        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(currentMActivity)
        loginViewModel = ViewModelProvider(
            currentMActivity,
            ViewmodelFactory(currentMActivity)
        )[LoginViewModel::class.java]
        // The view models must exist before init, because init can reach setAutoRefresh and
        // requestUserPlotStatus, which use splashViewModel.
        setupViewModel()
        init()
        customProgressDialogClass = CustomProgressDialogClass(currentMActivity)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The alert texts are fetched when any one of the three is blank; clearFirebaseData blanks
        // them so that a refresh causes a fetch the next time the view is created.
        if (mPrefs.alert_rs_hindi.isBlank() || mPrefs.alert_rs_english.isBlank()
            || mPrefs.alert_rs_odia.isBlank()
        )
            fetchAlertMessage()
    }

    /**
     * proGressDialog comes first because every later progress message needs dialogView and
     * alertDialogBuilder. If location permission is missing, init asks for it and returns, so the
     * location lookup, pref resets, pager, task tiles, listeners and auto refresh are all skipped
     * in that pass.
     */
    fun init() {
        proGressDialog()
        if (ContextCompat.checkSelfPermission(
                currentMActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                currentMActivity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_ACCESS_LOCATION
            )
            return
        }
        // lastLocation can deliver null when no fix is cached; lat and lon then keep their earlier
        // values.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener(TaskSuccessListener(5) { result ->
            val location = result as Location?
            if (location != null) {
                this.lat = location.latitude
                this.lon = location.longitude
            }
        })
        fileUtil = FileUtil(currentMActivity)
        // The six stored camera values and the reassign flag are reset each time the dashboard is
        // built, so the capture screens start empty.
        mPrefs.setUnutilized_camera1("")
        mPrefs.setUnutilized_camera2("")
        mPrefs.setUnutilized_camera3("")
        mPrefs.setVacant_details_camera1("")
        mPrefs.setVacant_details_camera2("")
        mPrefs.setVacant_details_camera3("")
        mPrefs.setReassign(false)

        // The pager shows three pages with the same text.
        val list = ArrayList<String>()
        list.add(currentMActivity.getString(R.string.new_survey_task_assign))
        list.add(currentMActivity.getString(R.string.new_survey_task_assign))
        list.add(currentMActivity.getString(R.string.new_survey_task_assign))

        dashboardViewPagerAdapter = DashboardViewPagerAdapter(activity!!, list)
        binding.taskViewpager.adapter = dashboardViewPagerAdapter
        // The tabs follow the pager's pages, and taps on the tab strip are disabled on the next
        // line.
        binding.tabLayout.setupWithViewPager(binding.taskViewpager, true)
        binding.tabLayout.isEnabled = false
        // This margin is replaced by the value 25 set below, and that later value is the one in
        // effect.
        binding.taskViewpager.pageMargin = 15

        // Side padding with clipToPadding off lets the neighbouring pages show at the edges;
        // onPageSelected changes the padding later.
        binding.taskViewpager.setPadding(50, 0, 50, 0)
        binding.taskViewpager.clipToPadding = false
        binding.taskViewpager.pageMargin = 25
        binding.taskViewpager.addOnPageChangeListener(viewPagerPageChangeListener)
        taskList = arrayListOf()
        addHomeList()
        // Const.isVersionApiCall is set once the config fetch succeeds. After that the update
        // check uses the stored prefs, while onResume keeps fetching the config until the flag is
        // set.
        if (Const.isVersionApiCall) {
            alertUpdateVersion()
        }
        // The automatic download runs only while the cultivator table is empty and the flag is
        // unset. downloadCultivatorData sets the flag first, so later inits skip it while the flag
        // stays set.
        if (MyApplication.getDbCultiVator().getAllData().isEmpty()
            && !mPrefs.isCultivatorDataDownloaded()
        ) {
            downloadCultivatorData(false)
        }

        onClick()
    }

    /**
     * Padding becomes 20 on the first page and 10 on the last of the three; the middle page keeps
     * whatever padding was last set. For example, swiping from page 0 to page 1 keeps 20.
     */
    var viewPagerPageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.taskViewpager.setPadding(20, 0, 20, 0)
                } else if (position == 2) {
                    binding.taskViewpager.setPadding(10, 0, 10, 0)
                }
            }
        }

    /**
     * Each drawer or toolbar view gets a HomeDashBoardClickListener holding this fragment and its
     * own index. The download-segment row is hidden, although it still receives a listener.
     */
    fun onClick() {
        binding.imgMenu.setOnClickListener(HomeDashBoardClickListener(this, 0))
        binding.navBar.txtVersion.setOnClickListener(HomeDashBoardClickListener(this, 1))
        binding.navBar.imgCancel.setOnClickListener(HomeDashBoardClickListener(this, 2))
        binding.navBar.layoutProfile.setOnClickListener(HomeDashBoardClickListener(this, 3))
        binding.navBar.layoutDownLoadCultiVator.visibility = View.VISIBLE
        binding.navBar.layoutDownloadSegment.visibility = View.GONE
        binding.navBar.view8.visibility = View.VISIBLE
        binding.navBar.view7.visibility = View.VISIBLE
        binding.navBar.layoutDownLoadCultiVator.setOnClickListener(HomeDashBoardClickListener(this, 4))
        // Const.checkState receives the base URL and the version label; any exception is only
        // printed, so the remaining listeners are still set.
        try {
            val commonURl = RetrofitBuilderNew.commonURl
            val txtVersion = binding.navBar.txtVersion
            Const.checkState(commonURl, txtVersion)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.navBar.layoutChangePassword.setOnClickListener(HomeDashBoardClickListener(this, 5))
        binding.navBar.layoutDownloadSegment.setOnClickListener(HomeDashBoardClickListener(this, 6))
        // The switch stores online or offline mode in prefs and colours the drawer header green2
        // for online and dark_gray for offline. Its starting position is not set here.
        binding.navBar.swOnOff.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mPrefs.setOnline(true)
                Toast.makeText(
                    currentMActivity,
                    currentMActivity.getString(R.string.now_you_can_do_online_survey),
                    Toast.LENGTH_SHORT
                ).show()
                binding.navBar.navTop.setBackgroundColor(resources.getColor(R.color.green2))
            } else {
                mPrefs.setOnline(false)
                Toast.makeText(
                    currentMActivity,
                    currentMActivity.getString(R.string.now_you_can_do_offline_survey),
                    Toast.LENGTH_SHORT
                ).show()
                binding.navBar.navTop.setBackgroundColor(resources.getColor(R.color.dark_gray))
            }
        }
        binding.ivRefresh.setOnClickListener(HomeDashBoardClickListener(this, 7))
        binding.ivPurge.setOnClickListener(HomeDashBoardClickListener(this, 8))
        binding.navBar.layoutLanguage.setOnClickListener(HomeDashBoardClickListener(this, 9))
        // Runs last, after all listeners are attached.
        setAutoRefresh()
    }

    /**
     * Toggles the start-side drawer, closing it if open and opening it otherwise.
     */
    private fun openCloseDrawer() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    /**
     * Offline, nothing happens and no message is shown. The observer carries isFromTab through to
     * onSegmentDataResponse.
     */
    fun requestDownloadSegment(isFromTab: Boolean) {
        if (MyUtilsManager.isNetworkConnected(currentMActivity)) {
            showMessageInProgress(
                dialogView, alertDialogBuilder,
                "Downloading segment information data from Server, Please wait.."
            )
            splashViewModel.requestDownloadSegments(mPrefs.userId)
                .observe(currentMActivity, SessionResponseObserver(this, isFromTab, 1))
        }
    }

    /**
     * Not cancelable, so only its OK button closes it; it is shown from the update dialog when
     * uploads are still pending.
     */
    private fun alertWarningDialog() {
        val builder1 = AlertDialog.Builder(currentMActivity)
        builder1.setTitle("Alert")
        builder1.setCancelable(false)
        builder1.setMessage(resources.getString(R.string.morethan_time_limit_dialog))
        builder1.setPositiveButton(getString(R.string.ok), DialogChoiceListener(7))
        builder1.show()
    }

    /**
     * On "yes", for each uploaded or approved plot the matching unutilized rows are looked up, and
     * each row's media entry is deleted by uniqueId and plot id. Deletes that report more than
     * zero rows are counted. Example: two plots with three and one media rows, all deleted, give a
     * count of 4. The work runs on the main thread inside the button callback.
     */
    private fun alertWarningDialogPurge() {
        val builder = AlertDialog.Builder(currentMActivity)
        builder.setTitle("Alert")
        builder.setMessage(currentMActivity.getString(R.string.purge_sure))
        builder.setPositiveButton(
            currentMActivity.getString(R.string.yes)
        ) { _, _ ->
            val farmerPlotUploadedAproveData =
                MyApplication.getDbAllPlotData().getFarmerPlotUploadedAproveData()
            var isSuccess = 0
            for (i in 0 until farmerPlotUploadedAproveData.size) {
                val unutilizedData = MyApplication.getDbCropDetail()
                    .getUnutilizedDataUsingFarmPlotIDForPurge(farmerPlotUploadedAproveData[i].farmlandPlotRegistryId!!)
                for (j in 0 until unutilizedData.size) {
                    val deleted = MyApplication.getDbMedia().deleteParticularItem(
                        unutilizedData[j].uniqueId,
                        unutilizedData[j].farmlandPlotRegisterId!!
                    )
                    if (deleted!!.toInt() > 0) {
                        isSuccess++
                    }
                }
            }
            alertDeletedSuccessDialogPurge(isSuccess)
        }
        builder.setNegativeButton(
            currentMActivity.getString(R.string.no), DialogChoiceListener(5)
        )
        builder.show()
    }

    /**
     * A count above zero reports how many photos were removed; zero shows the purge error text
     * instead.
     */
    private fun alertDeletedSuccessDialogPurge(isSuccess: Int) {
        if (isSuccess > 0) {
            val builder = AlertDialog.Builder(currentMActivity)
            builder.setTitle("Alert")
            builder.setMessage("Total $isSuccess Photo of " + currentMActivity.getString(R.string.purge_success))
            builder.setPositiveButton(
                currentMActivity.getString(R.string.ok), DialogChoiceListener(9)
            )
            builder.show()
        } else {
            val builder = AlertDialog.Builder(currentMActivity)
            builder.setTitle("Alert")
            builder.setMessage(currentMActivity.getString(R.string.purge_error))
            builder.setPositiveButton(
                android.R.string.ok, DialogChoiceListener(8)
            )
            builder.show()
        }
    }

    /**
     * plotIds is either a comma-separated list of new ids or "0" for a full download. The request
     * also carries user, season, years and the fragment's current lat and lon. The observer hands
     * plotIds back to onAllPlotDataResponse.
     */
    fun requestAllPlotData(plotIds: String) {
        if (MyUtilsManager.isNetworkConnected(currentMActivity)) {
            val requestModel = GetAllPlotDataRequestModel().apply {
                userId = mPrefs.userId
                seasonId = mPrefs.seasonID
                startYear = mPrefs.startYear
                endYear = mPrefs.endYear
                this.plotIds = plotIds
                lat = this@HomeDashBoardFragment.lat
                lon = this@HomeDashBoardFragment.lon
            }

            splashViewModel.requestAllPlotData(requestModel)
                .observe(currentMActivity, DashboardObserver(this, plotIds, 0))
        } else {
            showNetworkIssue()
        }
    }

    /**
     * Plot data asked for by requestAllPlotData, delivered through DashboardObserver.
     */
    fun onAllPlotDataResponse(plotIds: String, response: AllPlotDataResponse?) {
        // On code 200 with data, the plots are inserted in the background, then each plot with a
        // non-empty owner list gets its own owner-insert task. The dialog is hidden only when
        // plotIds parses to 0 or fails to parse. Example: "0" hides it; "15, 22" throws on toInt
        // and the catch hides it; "17" leaves it open.
        if (response != null && response.data != null) {
            if (response.code == 200) {
                InsertAllPloats(
                    currentMActivity,
                    response.data!!
                ).execute()
                farmPlotList = ArrayList()
                farmPlotList.addAll(response.data!!)
                if (farmPlotList != null && farmPlotList.size > 0) {
                    for (i in 0 until farmPlotList.size) {
                        if (farmPlotList[i].owners != null) {
                            if (farmPlotList[i].owners!!.size > 0) {
                                InsertOwnerPloatDataTask(
                                    currentMActivity,
                                    farmPlotList[i].owners, farmPlotList[i].farmlandPlotRegistryId!!
                                ).execute()
                            }
                        }
                    }

                    if (adapter != null) {
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
        try {
            if (plotIds.trim().toInt() == 0) {
                hideMessageInProgress()
            }
        } catch (e: Exception) {
            hideMessageInProgress()
        }
    }

    /**
     * Offline, nothing happens. Online, the progress dialog is shown first and is closed later by
     * RequestAllPlotStatusTask or by onPlotStatusResponse.
     */
    private fun requestUserPlotStatus() {
        if (MyUtilsManager.isNetworkConnected(currentMActivity)) {
            val requestModel = GetAllPlotDataRequestModel().apply {
                userId = mPrefs.userId
                seasonId = mPrefs.seasonID
                startYear = mPrefs.startYear
                endYear = mPrefs.endYear
            }
            showMessageInProgress(
                dialogView, alertDialogBuilder, "Downloading All-Plots data from Server, Please wait.."
            )

            splashViewModel.requestUserPlotStatus(requestModel)
                .observe(currentMActivity, HomeDashBoardObserver(this, 5))
        }
    }

    /**
     * Plot statuses asked for by requestUserPlotStatus, delivered through HomeDashBoardObserver.
     */
    fun onPlotStatusResponse(response: UsePlotStatusResponse?) {
        // The dialog passed to the task is the one requestUserPlotStatus just showed, and the task
        // cancels it when the sync finishes. The auto-refresh time in prefs is updated even when
        // the response is null.
        if (response != null && response.data != null) {
            RequestAllPlotStatusTask(
                currentMActivity,
                response.data!!,
                alertDialog,
                lat,
                lon,
                splashViewModel
            ).execute()
        } else {
            hideMessageInProgress()
        }
        mPrefs.setLastCapturedTimeAutoRefreshStatus(DateUtils.getCurrentDateTime("yyyy-MM-dd HH:mm")!!)
    }

    /**
     * Required by View.OnClickListener; actual clicks go through HomeDashBoardClickListener.
     */
    override fun onClick(v: View?) {}

    /**
     * Sends the stored user id; the answer returns through HomeDashBoardObserver to
     * onLogOutResponse.
     */
    private fun logoutApi() {
        val userLogoutModel = UserLogoutModel()
        userLogoutModel.userId = mPrefs.userId
        logoutApiViewModel.requestLogout(userLogoutModel)
            .observe(currentMActivity, HomeDashBoardObserver(this, 3))
    }

    /**
     * Answer to logoutApi, delivered through HomeDashBoardObserver.
     */
    fun onLogOutResponse(response: LogOutApiResponse) {
        // A non-200 code shows the server message and the user stays logged in. Code 200 clears
        // the login and register flags and three tables, closes every activity in the task and
        // reopens MainActivity with message_key set to isLogin.
        if (response.code != 200) {
            Toast.makeText(currentMActivity, response.message, Toast.LENGTH_LONG).show()
        } else {
            mPrefs.setLogin(false)
            mPrefs.setRegister(false)
            MyApplication.getDbSurveyDetail().deleteAllTablesData()
            MyApplication.getDbAllPlotData().deleteAllTablesData()
            MyApplication.getDbCropSurveyDetail().deleteAllTablesData()

            val intent = Intent(currentMActivity, MainActivity::class.java)
            currentMActivity.finishAffinity()
            intent.putExtra("message_key", "isLogin")
            startActivity(intent)
        }
    }

    /**
     * OK opens the My Task screen, where pending uploads are listed; No just closes the dialog.
     */
    private fun alertUploadPendingDialog() {
        val builder1 = AlertDialog.Builder(currentMActivity)
        builder1.setTitle("Alert")
        builder1.setMessage(resources.getString(R.string.logoutMessage))
        builder1.setPositiveButton(
            android.R.string.ok
        ) { _, _ ->
            val action = HomeDashBoardFragmentDirections.actionHomeDashBoardFragmentToMyTaskFragment()
            navigateTo(action)
        }
        builder1.setNegativeButton(
            android.R.string.no, DialogChoiceListener(6)
        )
        builder1.show()
    }

    /**
     * Rows are read with argument 1 and each is copied into a new request. Every copied field must
     * be non-null, since the !! throws on a null. The network is checked again for each row, and
     * each observer gets the whole list plus the row's index so the answer can delete the right
     * parcel.
     */
    private fun requestUnableToSurveySubmit() {
        if (MyUtilsManager.isNetworkConnected(currentMActivity)) {
            val unableToSurveyReasonList =
                MyApplication.getDbUnableToSurveyReason()
                    .getAllUnableToSurveyRequestList(1) as ArrayList<MarkUnableToSurveyRequestModel>
            for (i in 0 until unableToSurveyReasonList.size) {
                val markUnableToSurveyRequestModel = MarkUnableToSurveyRequestModel().apply {
                    parcelId = unableToSurveyReasonList[i].parcelId!!
                    surveyBy = unableToSurveyReasonList[i].surveyBy!!
                    seasonId = unableToSurveyReasonList[i].seasonId!!
                    startYear = unableToSurveyReasonList[i].startYear!!
                    endYear = unableToSurveyReasonList[i].endYear!!
                    reasonId = unableToSurveyReasonList[i].reasonId!!
                    surveyorLat = unableToSurveyReasonList[i].surveyorLat!!
                    surveyorLong = unableToSurveyReasonList[i].surveyorLong!!
                }
                if (MyUtilsManager.isNetworkConnected(currentMActivity)) {
                    loginViewModel.requestMarkUnableToSurvey(markUnableToSurveyRequestModel)
                        .observe(currentMActivity, MarkUnableToSurveyObserver(Ref.ObjectRef<ArrayList<MarkUnableToSurveyRequestModel>>().apply { element = unableToSurveyReasonList }, i, MarkUnableToSurveyObserver.ON_UNABLE_TO_SURVEY_RESPONSE))
                } else {
                    showNetworkIssue()
                }
            }
        }
    }

    /**
     * Each stored log row is sent again as a new ExceptionLogModel. A non-null answer deletes
     * stored rows by that row's actionName; a null answer leaves them for the next refresh.
     */
    private fun requestFakeGPSSubmit() {
        if (MyUtilsManager.isNetworkConnected(currentMActivity)) {
            val fakeGPSDataList = MyApplication.getDbFakeGPSLocation()
                .getAllFakeGPSDataList() as ArrayList<ExceptionLogModel>

            if (fakeGPSDataList.isNotEmpty()) {
                for (i in 0 until fakeGPSDataList.size) {
                    val fakeGPSData = fakeGPSDataList[i]
                    val exceptionLogModel = ExceptionLogModel(
                        fakeGPSData.exceptionCode,
                        fakeGPSData.userId,
                        fakeGPSData.exceptionDescription,
                        fakeGPSData.exceptionType,
                        fakeGPSData.exceptionOriginDetails,
                        fakeGPSData.actionName)
                    if (MyUtilsManager.isNetworkConnected(currentMActivity)) {
                        loginViewModel.requestExceptions(exceptionLogModel)
                            .observe(currentMActivity) { response ->
                                if (response != null) {
                                    MyApplication.getDbFakeGPSLocation()
                                        .deleteData(exceptionLogModel.actionName)
                                }
                            }
                    } else {
                        showNetworkIssue()
                    }
                }
            }
        }
    }

    /**
     * Verifier and inspection-officer logins get two tiles, My Task and Master Data; every other
     * login type gets four. Roles are compared against localized strings.
     */
    private fun addHomeList() {
        taskList.clear()
        if (mPrefs.login_type != currentMActivity.getString(R.string.verifier) && mPrefs.login_type != currentMActivity.getString(
                R.string.inspection_officer)
        ) {
            taskList.add(
                ModelDashboardTask(
                    currentMActivity.getString(R.string.my_task),
                    currentMActivity.getString(R.string.check_task_list),
                    R.drawable.icon_my_tasks)
            )
            taskList.add(
                ModelDashboardTask(
                    currentMActivity.getString(R.string.supervisor_remarks),
                    currentMActivity.getString(R.string.review_remarks),
                    R.drawable.ic_surveyor_remarks)
            )
            taskList.add(
                ModelDashboardTask(
                    currentMActivity.getString(R.string.set_availability),
                    currentMActivity.getString(R.string.review_remarks),
                    R.drawable.ic_availability_for_survey)
            )
            taskList.add(
                ModelDashboardTask(
                    currentMActivity.getString(R.string.master_data),
                    currentMActivity.getString(R.string.download_sync_data),
                    R.drawable.ic_master_data)
            )
        } else {
            taskList.add(
                ModelDashboardTask(
                    currentMActivity.getString(R.string.my_task),
                    currentMActivity.getString(R.string.check_task_list),
                    R.drawable.icon_my_tasks)
            )
            taskList.add(
                ModelDashboardTask(
                    currentMActivity.getString(R.string.master_data),
                    currentMActivity.getString(R.string.download_sync_data),
                    R.drawable.ic_master_data)
            )
        }
        setAdapter()
    }

    /**
     * The first run stores the current time so DateUtils.checkAutoRefreshStatus has something to
     * compare against. When the check passes, four syncs start. Unlike the manual refresh, this
     * path does not clear the alert texts or delete the rows read with argument 0.
     */
    private fun setAutoRefresh() {
        if (mPrefs.lastCapturedTimeAutoRefreshStatus.isNullOrBlank()) {
            mPrefs.setLastCapturedTimeAutoRefreshStatus(DateUtils.getCurrentDateTime("yyyy-MM-dd HH:mm")!!)
        }
        if (DateUtils.checkAutoRefreshStatus()) {
            requestUserPlotStatus()
            requestCropSurveyConfigBySurveyor()
            requestUnableToSurveySubmit()
            requestFakeGPSSubmit()
        }
    }

    /**
     * Makes the drawer's scrim transparent and removes its shadow elevation.
     */
    private fun setupDrawer() {
        binding.drawerLayout.setScrimColor(ContextCompat.getColor(currentMActivity, android.R.color.transparent))
        binding.drawerLayout.setDrawerElevation(0f)
    }

    /**
     * The click callback's second argument is the clicked position in taskList. The screen is
     * chosen by that tile's title, so the titles here must be the same localized strings
     * addHomeList used; any other title does nothing.
     */
    private fun setAdapter() {
        adapter = AdapterDashboardTaskList(
            currentMActivity,
            taskList as ArrayList<ModelDashboardTask>
        ) { v, message, list, i ->
            when (taskList[message].taskTitle) {
                currentMActivity.getString(R.string.my_task) -> {
                    val action =
                        HomeDashBoardFragmentDirections.actionHomeDashBoardFragmentToMyTaskFragment()
                    navigateTo(action)
                }
                currentMActivity.getString(R.string.supervisor_remarks) -> {
                    val action =
                        HomeDashBoardFragmentDirections.actionHomeDashBoardFragmentToReaasignFragment()
                    navigateTo(action)
                }
                currentMActivity.getString(R.string.set_availability) -> {
                    val action = HomeDashBoardFragmentDirections.actionHomeDashBoardFragmentToAvailableTaskFragments()
                    navigateTo(action)
                }
                // Opens the master data screen.
                currentMActivity.getString(R.string.master_data) -> {
                    val action = HomeDashBoardFragmentDirections.actionHomeDashBoardFragmentToMasterDataFragment()
                    navigateTo(action)
                }
            }
        }
        binding.rvTaskList.adapter = adapter
    }

    /**
     * The stored years are converted to Int; a blank or non-numeric value throws
     * NumberFormatException, and the catch shows a Toast ending with the stored start year instead
     * of sending.
     */
    private fun requestCropSurveyConfigBySurveyor() {
        try {
            val cropSurveyConfigBySurveyorModel = CropSurveyConfigBySurveyorModel().apply {
                startingYear = mPrefs.startYear.toInt()
                endingYear = mPrefs.endYear.toInt()
                userId = mPrefs.userId
                seasonId = mPrefs.seasonID
            }
            splashViewModel.requestCropSurveyConfigBySurveyor(cropSurveyConfigBySurveyorModel)
                .observe(currentMActivity, ConfigResponseObserver(2))
        } catch (e: Exception) {
            Toast.makeText(
                currentMActivity,
                "CropSurveyConfigBySurveyor Pref data not getting please try again${mPrefs?.startYear}",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Clears the stored rejected remarks on every resume and fetches the config until one fetch
     * has succeeded.
     */
    override fun onResume() {
        super.onResume()
        mPrefs.setRejectedRemarks("")
        if (!Const.isVersionApiCall) {
            requestConfigData()
        }
    }

    private fun requestConfigData() {
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            loginViewModel.getConfigData()
                .observe(requireActivity(), HomeDashBoardObserver(this, 1))
        } else {
            showNetworkIssue()
        }
    }

    /**
     * Active configuration asked for by requestConfigData, delivered through HomeDashBoardObserver.
     */
    fun onConfigResponse(response: ConfigResponse?) {
        // Only code 200 is used. Each known key is copied into its pref and unknown keys are
        // ignored. FORCE_UPDATE is true only for the text "true" in any letter case, so "yes"
        // stores false. A MAX_UPLOAD_PENDING_COUNT value that is not a number throws. On success
        // the flag is set and the update check runs; a non-200 code leaves the flag unset, so the
        // next onResume asks again.
        if (response != null && response.code == 200) {
            if (response.configData?.isNotEmpty() == true) {
                for (i in response.configData!!.indices) {
                    // Prints every key and value pair to standard output.
                    println("System config $i key ${response.configData!![i].configKey} Value ${response.configData!![i].configValue}")
                    if (response.configData!![i].configKey == "VERSION_CODE") {
                        mPrefs.setApkVersion(response.configData!![i].configValue.toString())
                    }
                    if (response.configData!![i].configKey == "AREA") {
                        mPrefs.setDistance(response.configData!![i].configValue.toString())
                    }
                    if (response.configData!![i].configKey == "MOBILE_NEAR_BY_DISTANCE") {
                        mPrefs.setMobile_near_by_distance(response.configData!![i].configValue.toString())
                    }
                    if (response.configData!![i].configKey == "ACCURACY") {
                        mPrefs.setAccuracy(response.configData!![i].configValue.toString())
                    }
                    if (response.configData!![i].configKey == "FORCE_UPDATE") {
                        mPrefs.setForceUpdate(
                            response.configData!![i].configValue?.toBoolean() == true)
                    }
                    if (response.configData!![i].configKey == "CHECK_PLAYINTEGRITY_MOBILE") {
                    }
                    if (response.configData!![i].configKey == "MAX_UPLOAD_PENDING_COUNT") {
                        mPrefs.setMaxUploadCount(
                            response.configData!![i].configValue?.toInt()!!
                        )
                    }
                }
            }
            Const.isVersionApiCall = true
            alertUpdateVersion()
        }
    }

    /**
     * Inserts the server's plots on a background thread and then, back on the main thread,
     * refreshes the shared dashboard adapter.
     */
    class InsertAllPloats(
        var context: Context,
        var fieldDetails: ArrayList<FarmerPlotData>
    ) : AsyncTask<String, Void, Boolean>() {
        var progressDialog: ProgressDialog? = null

        override fun onPreExecute() {
            super.onPreExecute()
        }

        /**
         * Returns false after printing the error, and true when the insert completes;
         * onPostExecute does not branch on this value.
         */
        override fun doInBackground(vararg params: String): Boolean {
            return try {
                MyApplication.getDbAllPlotData().insertData(fieldDetails)
                true
            } catch (e: Exception) {
                if (e.message != null) {
                    e.printStackTrace()
                }
                false
            }
        }

        override fun onPostExecute(success: Boolean) {
            super.onPostExecute(success)
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Compares the server's plot statuses with the local plots by farmlandPlotRegistryId. If
     * nothing is stored locally, every plot is requested with "0". Otherwise, new ids are
     * requested by id, plots no longer assigned lose their assignment, and plots that are not
     * upload-pending get the server status. Example: server {1,2,3} and local {2,3,4} give new
     * {1}, removed {4} and existing {2,3}.
     */
    class RequestAllPlotStatusTask(
        var context: Context,
        var fieldDetails: ArrayList<FarmerPlotData>,
        var alertDialog: AlertDialog,
        var lat: Double,
        var lon: Double,
        var splashViewModel: SplashViewModel,
    ) : AsyncTask<String, Void, Boolean>() {
        var progressDialog: ProgressDialog? = null
        var plotIds: String = ""

        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg params: String): Boolean {
            // Becomes false only when fieldDetails is null; exceptions are printed and the result
            // stays true.
            var success = true
            try {
                if (fieldDetails != null) {
                    list = ArrayList()
                    list?.addAll(MyApplication.getDbAllPlotData().getAllPlotDetail())
                    if (list != null && list!!.size != 0) {
                        // Plots from the server that are not stored locally yet
                        val newPlots = fieldDetails.filter { plot ->
                            list!!.none { it.farmlandPlotRegistryId == plot.farmlandPlotRegistryId }
                        }
                        // Local plots the server no longer assigns
                        val removedPlots = list!!.filter { plot ->
                            fieldDetails.none { it.farmlandPlotRegistryId == plot.farmlandPlotRegistryId }
                        }
                        removedPlots.map { it.farmlandPlotRegistryId }.forEach { plotId ->
                            if (plotId != null) {
                                MyApplication.getDbAllPlotData().deleteAssignData(plotId)
                            }
                        }
                        // Plots known both to the server and locally
                        val existingPlots = fieldDetails.filter { plot ->
                            list!!.any { it.farmlandPlotRegistryId == plot.farmlandPlotRegistryId }
                        }
                        // Ids are joined with ", ", so new plots 1 and 5 give "1, 5". The request
                        // is posted to the main thread, where the LiveData observation has to
                        // start.
                        if (newPlots.isNotEmpty()) {
                            commaList.clear()
                            for (plot in newPlots) {
                                commaList.add(plot.farmlandPlotRegistryId.toString())
                            }
                            val joinedIds: String = TextUtils.join(", ", commaList)
                            plotIds = joinedIds
                            if (joinedIds != "") {
                                (context as AppCompatActivity).runOnUiThread {
                                    HomeDashBoardFragment().apply {
                                        lat = this@RequestAllPlotStatusTask.lat
                                        lon = this@RequestAllPlotStatusTask.lon
                                    }.requestAllPlotData(plotIds)
                                }
                            }
                        }
                        for (plot in existingPlots) {
                            val localPlot =
                                list?.first { it.farmlandPlotRegistryId == plot.farmlandPlotRegistryId }
                            // A plot whose local copy is still waiting to upload is skipped, so
                            // the server status does not overwrite work that has not been sent
                            // yet.
                            if (localPlot != null && localPlot.surveyStatusCode == Const.UPLOAD_PENDING) {
                                continue
                            }
                            (context as AppCompatActivity).runOnUiThread {
                                UpdatePloatDataTask(context, plot)
                            }
                        }
                        // Plots in this set have their status rewritten in the database here, on
                        // the background thread.
                        val withoutUploadPendingData = MyApplication.getDbAllPlotData()
                            .getWithoutUploadPendingData(Const.UPLOAD_PENDING, mPrefs.login_type)
                        val notPendingPlots = fieldDetails.filter { plot ->
                            withoutUploadPendingData!!.any { it.farmlandPlotRegistryId == plot.farmlandPlotRegistryId }
                        }
                        for (plot in notPendingPlots) {
                            MyApplication.getDbAllPlotData().updateStatus(plot)
                        }
                    } else {
                        (context as AppCompatActivity).runOnUiThread {
                            HomeDashBoardFragment().apply {
                                lat = this@RequestAllPlotStatusTask.lat
                                lon = this@RequestAllPlotStatusTask.lon
                            }.requestAllPlotData("0")
                        }
                    }
                } else {
                    success = false
                }
            } catch (e: Exception) {
                if (e.message != null) {
                    e.printStackTrace()
                }
            }
            return success
        }

        /**
         * Cancels the progress dialog handed in by onPlotStatusResponse once the sync work has
         * run.
         */
        override fun onPostExecute(success: Boolean) {
            super.onPostExecute(success)
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
            if (alertDialog != null) {
                alertDialog.cancel()
            }
        }
    }

    /**
     * Writes one plot's status to the database on a background thread; failures are printed and
     * return false.
     */
    class UpdatePloatDataTask(
        var context: Context,
        var cropData: FarmerPlotData
    ) : AsyncTask<String, Void, Boolean>() {
        var progressDialog: ProgressDialog? = null

        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg params: String): Boolean {
            return try {
                MyApplication.getDbAllPlotData().updateStatus(cropData)
                true
            } catch (e: Exception) {
                if (e.message != null) {
                    e.printStackTrace()
                }
                false
            }
        }

        override fun onPostExecute(success: Boolean) {
            super.onPostExecute(success)
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        }
    }

    /**
     * Stores the owner list under the given plot id on a background thread.
     */
    class InsertOwnerPloatDataTask(
        var context: Context,
        var owners: ArrayList<FarmOwnerDetail>?,
        var farmlandPlotRegistryId: Int
    ) : AsyncTask<String, Void, Boolean>() {
        var progressDialog: ProgressDialog? = null

        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg params: String): Boolean {
            return try {
                MyApplication.getDbOwnerDetail().insertData(owners, farmlandPlotRegistryId)
                true
            } catch (e: Exception) {
                if (e.message != null) {
                    e.printStackTrace()
                }
                false
            }
        }

        override fun onPostExecute(success: Boolean) {
            super.onPostExecute(success)
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        }
    }

    /**
     * Writes the downloaded segments into the plot database on a background thread.
     */
    class InsertAllSegmentData(
        var context: Context,
        var fieldDetails: ArrayList<SegmentDataResponseData>,
        var isFromTab: Boolean
    ) : AsyncTask<String, Void, Boolean>() {
        var progressDialog: ProgressDialog? = null

        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg params: String): Boolean {
            return try {
                MyApplication.getDbAllPlotData().insertSegment(fieldDetails)
                true
            } catch (e: Exception) {
                if (e.message != null) {
                    e.printStackTrace()
                }
                false
            }
        }

        override fun onPostExecute(success: Boolean) {
            super.onPostExecute(success)
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        }
    }

    /**
     * Total memory is reported in bytes from MemoryInfo. The figure shown as Available Memory is
     * free space on the external storage volume, computed as block size times available blocks
     * divided by 1024 * 1024. Example: 4096-byte blocks times 262144 free blocks gives 1024 MB.
     * Any failure is only printed.
     */
    private fun getDeviceConfigarionDetails() {
        try {
            val am: ActivityManager = currentMActivity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val mi: ActivityManager.MemoryInfo = ActivityManager.MemoryInfo()
            am.getMemoryInfo(mi)
            val internalStorage = StatFs(Environment.getExternalStorageDirectory().path)
            val availMemory: Long =
                (internalStorage.blockSizeLong * internalStorage.availableBlocksLong /
                        (1024 * 1024))
            val myString: String =
                "Total Memory : ${mi.totalMem}\nAvailable Memory : ${availMemory} MB\nModel : ${Build.MODEL}\nBrand :  ${Build.BRAND}\nOS Version:  ${Build.VERSION.RELEASE}"

            val builder: AlertDialog.Builder =
                AlertDialog.Builder(currentMActivity)
            builder.setTitle("Your device Configuration")
            builder.setMessage("${myString}")
                .setCancelable(false)
                .setPositiveButton("OK", null)
            builder.create().show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The first of the six fragments found in baseUrl, checked in this order, picks the path added
     * to APKBASEURL. A null or unmatched URL falls back to updcs. Example: a base URL containing
     * gjdcs gives APKBASEURL followed by "gjdcs&fileName=Agristack.apk".
     */
    private fun getApkLink(baseUrl: String?): String {
        if (baseUrl != null && baseUrl.contains("updcs")) {
            return RetrofitBuilderNew.APKBASEURL + "updcs&fileName=Agristack.apk"
        }
        if (baseUrl != null && baseUrl.contains("oddcs")) {
            return RetrofitBuilderNew.APKBASEURL + "oddcs&fileName=Agristack.apk"
        }
        if (baseUrl != null && baseUrl.contains("gjdcs")) {
            return RetrofitBuilderNew.APKBASEURL + "gjdcs&fileName=Agristack.apk"
        }
        if (baseUrl != null && baseUrl.contains("asdcs")) {
            return RetrofitBuilderNew.APKBASEURL + "asdcs&fileName=Agristack.apk"
        }
        if (baseUrl != null && baseUrl.contains("brdcs")) {
            return RetrofitBuilderNew.APKBASEURL + "brdcs&fileName=Agristack.apk"
        }
        if (baseUrl != null && baseUrl.contains("kldcs")) {
            return RetrofitBuilderNew.APKBASEURL + "kldcs&fileName=Agristack.apk"
        }
        return RetrofitBuilderNew.APKBASEURL + "updcs&fileName=Agristack.apk"
    }

    /**
     * The logout view model is scoped to this fragment; splashViewModel is scoped to the activity
     * and is stored in the companion for the nested task.
     */
    private fun setupViewModel() {
        logoutApiViewModel = ViewModelProvider(
            this,
            ViewmodelFactory(
                currentMActivity
            )
        )[LogoutApiViewModel::class.java]

        splashViewModel =
            ViewModelProvider(
                currentMActivity,
                ViewmodelFactory(
                    currentMActivity
                )
            )[SplashViewModel::class.java]
    }

    /**
     * The same inflated dialogView is reused for every message. A view can have only one parent,
     * so it is detached from the previous dialog before setView. Each call creates a new dialog
     * and replaces the companion alertDialog, so the hide calls reach only the latest dialog.
     */
    private fun showMessageInProgress(
        dialogView: View,
        alertDialogBuilder: AlertDialog.Builder,
        msg: String
    ) {
        dialogView.findViewById<TextView>(R.id.messageTextView).text = msg
        if (dialogView.parent != null) {
            (dialogView.parent as ViewGroup).removeView(dialogView)
        }

        alertDialogBuilder.setView(dialogView)
        alertDialogBuilder.setCancelable(false)
        alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Cancels the latest progress dialog if one was ever created; otherwise nothing happens.
     */
    private fun hideMessageInProgress() {
        if (isAlertDialogInitialized()) {
            alertDialog.cancel()
        }
    }

    /**
     * Inflated with no parent, because showMessageInProgress attaches it to each new dialog.
     */
    fun proGressDialog() {
        this@HomeDashBoardFragment.dialogView = layoutInflater.inflate(R.layout.progress_dialog_layout, null)
        this@HomeDashBoardFragment.alertDialogBuilder = AlertDialog.Builder(currentMActivity)
    }

    /**
     * The dialog appears only when the force-update pref is true and the stored version differs
     * from the literal in the code. Example: a stored "1.3.5" with force update shows it, while
     * "1.3.4" does not. On OK, a pending-upload count above zero opens the time-limit warning;
     * otherwise the dialog just closes.
     */
    private fun alertUpdateVersion() {
        val apkVersion = mPrefs.apkVersion
        val forceUpdate = mPrefs.forceUpdate
        if (apkVersion != "1.3.4" && forceUpdate) {
            val builder1 = AlertDialog.Builder(currentMActivity)
            builder1.setTitle("Update Version")
            builder1.setMessage("Please download/update latest apk version : $apkVersion")
            builder1.setPositiveButton(
                currentMActivity.resources.getString(R.string.ok)
            ) { dialog: DialogInterface, _: Int ->
                if (checkPendingUploadData() > 0) {
                    alertWarningDialog()
                } else {
                    dialog.dismiss()
                }
            }
            builder1.setNegativeButton(
                currentMActivity.resources.getString(R.string.cancel), DialogChoiceListener(4)
            )
            builder1.show()
        }
    }

    /**
     * Reads the alert_cultivator document from the alert_message collection. Each of the three
     * language fields goes into its own pref. Every other field is written to the
     * disable-cultivator pref, so when there are several such fields, the last one iterated is
     * what stays stored. A failure shows the error message in a Toast.
     */
    private fun fetchAlertMessage() {
        val docRef = firebaseDB.collection("alert_message")
            .document("alert_cultivator")

        docRef.get().addOnSuccessListener(TaskSuccessListener(6) { result ->
            val document = result as DocumentSnapshot
            document.data?.forEach { (key, value) ->
                when (key) {
                    "alert_rs_odia" -> {
                        mPrefs.setAlert_rs_odia(value.toString())
                    }

                    "alert_rs_english" -> {
                        mPrefs.setAlert_rs_english(value.toString())
                    }

                    "alert_rs_hindi" -> {
                        mPrefs.setAlert_rs_hindi(value.toString())
                    }

                    else -> {
                        mPrefs.setDisableCultivator(value.toString())
                    }
                }
            }
        }).addOnFailureListener { exception ->
            Toast.makeText(requireContext(), "Error: " + exception.message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Converts the localized login type into the fixed role name the pending query expects; any
     * other role counts as Surveyor. Returns the number of upload-pending plots for that role.
     */
    private fun checkPendingUploadData(): Int {
        val loginType = when {
            mPrefs.login_type == getString(R.string.verifier) -> "Verifier"
            mPrefs.login_type == getString(R.string.inspection_officer) -> "INSPECTION_OFFICER"
            else -> "Surveyor"
        }
        val checkPendingUploadData =
            MyApplication.getDbAllPlotData().getSurveyPendingData(Const.UPLOAD_PENDING, loginType)
        return checkPendingUploadData.size
    }

    /**
     * Runs only when online, and deletes every row returned for argument 0 by its parcel id.
     */
    private fun deleteUnableToSurveyOnlineData() {
        if (MyUtilsManager.isNetworkConnected(currentMActivity)) {
            val unableToSurveyReasonList =
                MyApplication.getDbUnableToSurveyReason()
                    .getAllUnableToSurveyRequestList(0) as ArrayList<MarkUnableToSurveyRequestModel>
            for (i in unableToSurveyReasonList.indices) {
                MyApplication.getDbUnableToSurveyReason()
                    .deleteData(unableToSurveyReasonList[i].parcelId!!)
            }
        }
    }

    /**
     * If flexible reasons are already stored, the download is skipped and the crop survey config
     * is fetched directly. Otherwise the reasons are downloaded first and onFlexibleSurveyResponse
     * fetches the config afterwards.
     */
    private fun requestFlexibleSurveyReasons() {
        if (MyUtilsManager.isNetworkConnected(currentMActivity)) {
            val getAllFlexibleReasonList =
                MyApplication.getDbCropDetail().getAllFlexibleReasonData()
            if (!getAllFlexibleReasonList.isNullOrEmpty()) {
                requestCropSurveyConfigBySurveyor()
            } else if (MyUtilsManager.isNetworkConnected(currentMActivity)) {
                splashViewModel.requestFlexibleSurveyReasons()
                    .observe(currentMActivity, HomeDashBoardObserver(this, 2))
            } else {
                showNetworkIssue()
            }
        }
    }

    /**
     * Flexible survey reasons asked for by requestFlexibleSurveyReasons, delivered through HomeDashBoardObserver.
     */
    fun onFlexibleSurveyResponse(response: FlexibleSurveyResponse?) {
        // Stores the reasons and then fetches the crop survey config; a null answer or a non-200
        // code stops the chain here.
        if (response != null && response.code == 200) {
            MyApplication.getDbCropDetail()
                .insertDataIntoFlexibleSurveyReasons(response.flexibleSurveyData)
            requestCropSurveyConfigBySurveyor()
        }
    }

    /**
     * Replaces the reason table when the answer has code 200 and data, without any progress
     * dialog; offline it only shows the network message.
     */
    private fun requestCultivatorNoReasonList() {
        val cultivatorNoReasonList = ArrayList<CultivatorNoReason>()
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            loginViewModel.requestCultivatorNoReasonList()
                .observe(requireActivity()) { response ->
                    if (response != null && response.code == 200 && response.data != null) {
                        cultivatorNoReasonList.addAll(response.data!!)
                        MyApplication.getDbCultivatorReason().deleteAllTablesData()
                        MyApplication.getDbCultivatorReason().insertData(cultivatorNoReasonList)
                    }
                }
        } else {
            showNetworkIssue()
        }
    }

    /**
     * The downloaded flag is set before anything else, even when no plots are stored. The three
     * cultivator types are written locally. The manual path starts the server chain at reasons,
     * while the automatic path starts at owner relations. With no local plots it only shows a
     * Toast and downloads nothing.
     */
    private fun downloadCultivatorData(isManualDownload: Boolean) {
        mPrefs.setCultivatorDataDownloaded(true)
        val localPlotList = MyApplication.getDbAllPlotData().getAllPlotDistictVillageLGD()
        if (localPlotList.size > 0) {
            downloadCultivatorTypes()
            if (isManualDownload) {
                downloadCultivatorReasonData()
            } else {
                downloadCultivatorRelationData()
            }
        } else {
            Toast.makeText(requireContext(), "Login success.", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The empty list is wrapped in a Ref so the observer can hand it back to
     * onCultivatorReasonDownloaded to be filled.
     */
    private fun downloadCultivatorReasonData() {
        val cultivatorNoReasonList = ArrayList<CultivatorNoReason>()
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            val message = "Downloading Cultivator reason data from Server, Please wait.."
            showMessageInProgress(dialogView, alertDialogBuilder, message)
            loginViewModel.requestCultivatorNoReasonList()
                .observe(requireActivity(), DashboardObserver(Ref.ObjectRef<ArrayList<CultivatorNoReason>>().apply { element = cultivatorNoReasonList }, this))
        } else {
            hideMessageInProgress()
            showNetworkIssue()
        }
    }

    /**
     * Reasons asked for by downloadCultivatorReasonData, delivered through DashboardObserver with the list to fill.
     */
    fun onCultivatorReasonDownloaded(ref: Ref.ObjectRef<*>, response: CultivatorNoReasonResponse?) {
        // Code 200 with data replaces the reason table and moves on to owner relations. Every
        // other case, including a null answer, stops the chain; the progress dialog is hidden on
        // each path.
        val cultivatorNoReasonList = ref.element as ArrayList<CultivatorNoReason>
        if (response != null) {
            if (response.code == 200) {
                if (response.data != null) {
                    cultivatorNoReasonList.addAll(response.data!!)
                    MyApplication.getDbCultivatorReason().deleteAllTablesData()
                    MyApplication.getDbCultivatorReason()
                        .insertData(cultivatorNoReasonList)
                    hideMessageInProgress()
                    downloadCultivatorRelationData()
                    return
                }
            } else {
                hideMessageInProgress()
                Toast.makeText(requireContext(), "reason list failed", Toast.LENGTH_LONG)
                    .show()
            }

        }
        hideMessageInProgress()
    }

    private fun downloadCultivatorRelationData() {
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            val message = "Downloading owner relation data from Server, Please wait.."
            showMessageInProgress(dialogView, alertDialogBuilder, message)
            loginViewModel.requestCultivatorOwnerRelationData()
                .observe(requireActivity(), HomeDashBoardObserver(this, 4))
        } else {
            hideMessageInProgress()
            showNetworkIssue()
        }
    }

    /**
     * Owner relations asked for by downloadCultivatorRelationData, delivered through HomeDashBoardObserver.
     */
    fun onCultivatorOwnerRelationResponse(response: CultivatorOwnerRelationDataResponse?) {
        // A non-200 code still continues to the cultivator download for the stored block code
        // after showing the message. Code 200 with data replaces the relation table and continues.
        // Code 200 without data, or a null answer, stops here.
        if (response != null) {
            if (response.code != 200) {
                hideMessageInProgress()
                downloadCultiVatorData(mPrefs.blockCode.toString())
                Toast.makeText(requireContext(), response.message, Toast.LENGTH_LONG)
                    .show()
                return
            } else if (response.data != null) {
                MyApplication.getDbCultiVatorRelationOwner()
                    .deleteAllTablesDataCultivator()
                MyApplication.getDbCultiVatorRelationOwner()
                    .insertData(response.data)
                hideMessageInProgress()
                downloadCultiVatorData(mPrefs.blockCode.toString())
                return
            }
        }
        hideMessageInProgress()
    }

    /**
     * The argument is sent as the block code, and each download step shows its own progress
     * message.
     */
    private fun downloadCultiVatorData(cultiVatorData: String) {
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            val message = "Downloading  cultivator data from Server, Please wait.."
            showMessageInProgress(dialogView, alertDialogBuilder, message)
            loginViewModel.requestcultivatorData(cultiVatorData)
                .observe(requireActivity(), HomeDashBoardObserver(this, 0))
        } else {
            hideMessageInProgress()
            showNetworkIssue()
        }
    }

    /**
     * Cultivators asked for by downloadCultiVatorData, delivered through HomeDashBoardObserver.
     */
    fun onCultivatorListResponse(response: CultiVatorListResponse?) {
        // Code 200 with data replaces the cultivator table. The last hide call covers a null
        // answer and code 200 without data, which the branches above do not handle.
        if (response != null) {
            if (response.code == 200) {
                if (response.data != null) {
                    MyApplication.getDbCultiVator().deleteAllTablesDataCultivator()
                    MyApplication.getDbCultiVator().insertData(response.data)
                    hideMessageInProgress()
                }
            } else {
                hideMessageInProgress()
                Toast.makeText(requireContext(), response.message, Toast.LENGTH_LONG)
                    .show()
            }
        }
        hideMessageInProgress()
    }

    /**
     * The table is cleared and refilled with the same three types, numbered 1 to 3, on each call.
     */
    private fun downloadCultivatorTypes() {
        val data = ArrayList<CultivatorTypeModel>()
        data.add(CultivatorTypeModel(1, "Owner Same as ROR Name"))
        data.add(CultivatorTypeModel(2, "Owner different from ROR Name"))
        data.add(CultivatorTypeModel(3, "ShareCropper"))
        MyApplication.getDbCultiVatorType().deleteAllTablesData()
        MyApplication.getDbCultiVatorType().insertData(data)
    }

    /**
     * Blanking the three alert texts makes onViewCreated's check fetch them again; the
     * disable-cultivator pref is left as it is.
     */
    private fun clearFirebaseData() {
        mPrefs.setAlert_rs_hindi("")
        mPrefs.setAlert_rs_english("")
        mPrefs.setAlert_rs_odia("")
    }
}
