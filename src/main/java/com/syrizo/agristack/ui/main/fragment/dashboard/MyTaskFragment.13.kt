package com.syrizo.agristack.ui.main.fragment.dashboard

import android.Manifest.permission
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.syrizo.agristack.R
import com.syrizo.agristack.data.apimodel.AddCropSurveyModel
import com.syrizo.agristack.data.apimodel.CropData
import com.syrizo.agristack.data.apimodel.CropDataModel
import com.syrizo.agristack.data.apimodel.CultivatorYesNo
import com.syrizo.agristack.data.apimodel.FarmerPlotData
import com.syrizo.agristack.data.apimodel.UnitTypeListModel
import com.syrizo.agristack.data.viewmodel.AddCropSurveyViewModel
import com.syrizo.agristack.data.viewmodel.LoginViewModel
import com.syrizo.agristack.data.viewmodelfactory.ViewmodelFactory
import com.syrizo.agristack.databinding.FragmentMyTaskBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.custom_model.MediaLocalModel
import com.syrizo.agristack.ui.custom_model.SubSurveyModel
import com.syrizo.agristack.ui.custom_model.UploadPendingSelectedModel
import com.syrizo.agristack.ui.main.adapter.StatusAdapter
import com.syrizo.agristack.ui.main.fragment.customDialog.MapDataAlertDialog
import com.syrizo.agristack.ui.main.fragment.customDialog.MapDataAlertListDataDialog
import com.syrizo.agristack.ui.main.fragment.customDialog.SearchAlertDialog
import com.syrizo.agristack.ui.main.fragment.farmer.FarmerComplaintStatusDetailFragment
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropSurveyUtilizedAreaDetailsFragment
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropSurveyVacantAreadetails
import com.syrizo.agristack.utils.Const

class MyTaskFragment : BaseFragment(), OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    lateinit var binding: FragmentMyTaskBinding
    lateinit var adapter: StatusAdapter
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    var mGoogleApiClient: GoogleApiClient? = null
        private set
    var lat: Double = 0.0
    var lon: Double = 0.0
    lateinit var progressDialog: ProgressDialog
    lateinit var commonMapDialog: MapDataAlertDialog
    lateinit var mapListDialog: MapDataAlertListDataDialog
    var selectedPos: Int = 0
        private set
    var statusCode: Int = 0
        private set
    lateinit var textView: TextView
    lateinit var addCropSurveyViewModel: AddCropSurveyViewModel
    private lateinit var mMap: GoogleMap
    lateinit var polygonOptions: PolygonOptions
    lateinit var polygon: Polygon
    var isMApViewClick = false
        private set
    lateinit var searchAlertDialog: SearchAlertDialog
    lateinit var loginViewModel: LoginViewModel
    var dialog: Dialog? = null
        private set
    var subSurveyDataList: ArrayList<FarmerPlotData>? = null
        private set
    var polygonListDb = arrayListOf<FarmerPlotData>()
        private set
    var surveyModelList = arrayListOf<SubSurveyModel>()
        private set
    var polygonList: List<Polygon> = arrayListOf()
        private set

    var surveyType = ""
        private set
    var farmIdList = arrayListOf<UploadPendingSelectedModel>()
        private set

    var cropList = ArrayList<CropDataModel>()
    var cropDataList = ArrayList<CropData>()
    var dataFromSurvey = AddCropSurveyModel()
    var dataSelectedCultivator = CultivatorYesNo()
    var dataFromVacant = CropDataModel()
    var dataFromHarvested = CropDataModel()
    var dataFromCrop = ArrayList<CropDataModel>()
    var dataFromUtilized = ArrayList<CropDataModel>()
    var dataFromMedia = ArrayList<MediaLocalModel>()
    var finalImageListFromDB = ArrayList<String>()

    companion object {
        lateinit var mContext: AppCompatActivity
        lateinit var mActivity: AppCompatActivity
        private var unitTypeListModelList = arrayListOf<UnitTypeListModel>()
    }

    // Draws the text into a bitmap and places it on the map as a marker icon
    fun addText(
        context: Context?,
        map: GoogleMap?,
        location: LatLng?,
        text: String?,
        padding: Int,
        fontSize: Int
    ): Marker? {
        // A missing argument or a non-positive font size adds no marker and returns null.
        if (context != null && map != null && location != null && text != null && fontSize > 0) {
            val textView = TextView(context)
            textView.text = text
            // The size is set before reading the paint so that the bounds below are measured at
            // this size.
            textView.textSize = fontSize.toFloat()
            val paintText = textView.paint
            val boundsText = Rect()
            paintText.getTextBounds(text, 0, textView.length(), boundsText)
            paintText.textAlign = Paint.Align.CENTER
            // Width and height are the measured text bounds plus padding on each side, so bounds
            // of 40x12 with padding 4 give a 48x20 bitmap.
            val bmpText = Bitmap.createBitmap(
                boundsText.width() + 2 * padding,
                boundsText.height() + 2 * padding,
                Bitmap.Config.ARGB_8888
            )
            val canvasText = Canvas(bmpText)
            paintText.color = Color.WHITE
            canvasText.drawText(
                text,
                (canvasText.width / 2).toFloat(),
                (canvasText.height - padding - boundsText.bottom).toFloat(),
                paintText
            )
            val markerOptions = MarkerOptions()
                .position(location)
                .icon(BitmapDescriptorFactory.fromBitmap(bmpText))
                .anchor(0.5f, 1f)
            return map.addMarker(markerOptions)
        }
        return null
    }

    /**
     * Synchronized so two callers cannot each build a client and overwrite the other.
     */
    @Synchronized
    fun buildGoogleApiClient() {
        // This reads mActivity, so it must run after onCreate has set it.
        mGoogleApiClient = GoogleApiClient.Builder(mActivity)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(LocationServices.API)
            .build()
        // Connecting returns at once; the result arrives later through this fragment's connection
        // callbacks.
        mGoogleApiClient!!.connect()
    }

    fun init() {
        setTimeDifference()
        alertUpdateVersion()
        // The companion list is shared by every instance, so it is reset here so one visit's data
        // doesn't reach the next.
        polygonList = ArrayList()
        polygonListDb = ArrayList()
        unitTypeListModelList = ArrayList()
        // These static lists belong to other screens and are emptied so images and crops from an
        // earlier survey aren't carried into a new one.
        FarmerComplaintStatusDetailFragment.utilizedImages.clear()
        FarmerComplaintStatusDetailFragment.vacantImages.clear()
        FarmerComplaintStatusDetailFragment.harvestedImages.clear()
        FarmerComplaintStatusDetailFragment.cropDetailImages.clear()
        textView = TextView(context)
        CropDetailsFragment.cropModelDBListPerennials.clear()
        CropDetailsFragment.cropModelDBListDensely.clear()
        CropDetailsFragment.cropModelDBListSeasonal.clear()
        CropSurveyUtilizedAreaDetailsFragment.mediaLocalModelList.clear()
        CropSurveyVacantAreadetails.mediaLocalModelListVacant.clear()
        myTaskList()
        val dialogData = arrayListOf<String>().apply {
            add(mContext.resources.getString(R.string.sync_data))
            add(mContext.resources.getString(R.string.download_data))
        }
        // Click handlers are wired before the permission check, because that check can end this
        // method early.
        onClick()
        // Check for location permission
        if (ContextCompat.checkSelfPermission(
                mContext,
                permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                mContext,
                permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // lat and lon stay at 0.0 until this succeeds, and a null last location leaves them
        // unchanged.
        fusedLocationProviderClient.lastLocation
            .addOnSuccessListener { location: Location? ->
                if (location != null) {
                    lat = location!!.latitude
                    lon = location!!.longitude


                }

            }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These statics are set here because onCreateView and init read them before any other
        // assignment.
        mContext = requireActivity() as AppCompatActivity
        mActivity = requireActivity() as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentMyTaskBinding.inflate(inflater, container, false)

        // Both ViewModels are scoped to the activity, so other fragments in it get the same
        // instances.
        addCropSurveyViewModel =
            ViewModelProvider(
                mActivity, ViewmodelFactory(mActivity)
            ).get(
                AddCropSurveyViewModel::class.java
            )

        loginViewModel =
            ViewModelProvider(mActivity, ViewmodelFactory(mActivity)).get(
                LoginViewModel::class.java
            )

        progressDialog = ProgressDialog(mActivity)
        commonMapDialog = MapDataAlertDialog(mActivity)
        mapListDialog = MapDataAlertListDataDialog(mActivity)
        surveyModelList = ArrayList()
        searchAlertDialog = SearchAlertDialog(mContext, true)

        // The dialogs and ViewModels above must exist before init runs, since init works with
        // them.
        checkLocationPermission()
        setMyTaskMap()
        init()
        return binding.root

    }

    override fun onMapReady(googleMap: GoogleMap) {

        // mMap is assigned only here; reading it before the map is ready throws for an
        // uninitialised lateinit.
        mMap = googleMap
        googleMap.mapType = GoogleMap.MAP_TYPE_HYBRID
        mMap.uiSettings.isZoomControlsEnabled = true

    }

    override fun onResume() {
        // The flag is set before super.onResume so it is already true while this screen resumes.
        Const.fromMyTaskFragment = true
        super.onResume()

        // selectedPos picks which list is reloaded each time the screen comes back; values outside
        // 0 to 6 reload nothing.
        when (selectedPos) {
            0 -> {
                // The selected farm IDs are dropped so selections from an earlier visit don't stay
                // marked.
                farmIdList = arrayListOf<UploadPendingSelectedModel>()
                setUploadedPendingAdapter(false, false, "", "", 0)

            }

            1 -> {
                setSurveyPendingAdapter(
                    isFromSearch = false,
                    surveyNo = "",
                    subSurveyNO = "",
                    villageCode = 0
                )

            }

            2 -> {
                setUploadedAdapter(false, "", "")

            }

            3 -> {
                setReassignAdapter(isFromSearch = false, surveyNo = "", subSurveyNO = "")
            }

            4 -> {
                setSurveyRejectedAdapter(isFromSearch = false, surveyNo = "", subSurveyNO = "")
            }

            5 -> {
                setSurveyRejectedAdapter(isFromSearch = false, surveyNo = "", subSurveyNO = "")
            }

            6 -> {
                // This tab shows the download card in place of the list.
                binding.cardDownload.visibility = View.VISIBLE
                binding.rcvData.visibility = View.GONE
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // The flag is cleared on every start, so an update is noticed again only once it is set
        // anew.
        Const.nearByPlotUpdated = false
        setPlayIntegrity()
    }

}
