/*
 * Lets a surveyor trace a farm plot boundary by tapping points on a hybrid Google map, after first
 * showing any surveyed polygon already stored for the plot, and turns the tapped points into a WKT
 * POLYGON string for the summary screen. onCreateView starts a device location settings check,
 * then init fills in the farmer name and requests the map; onMapReady asks for location
 * permission, configures the map and installs the tap listener. Each tap goes through
 * addPointMarker, which appends to latLangList and geometryList in step and redraws the polygon.
 * reDrawPlot empties both lists and the map, and goToSummary writes the closed ring into the
 * shared str_geoData before navigating. Permission results go to handleResult, which can build the
 * GoogleApiClient or show a dialog leading to the app settings page.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import android.Manifest
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavDirections
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.tasks.Task
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.AddCropSurveyModel
import com.syrizo.agristack.data.permission.PermissionManager
import com.syrizo.agristack.data.permission.PermissionResult
import com.syrizo.agristack.databinding.FragmentAddPointOnMapBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.syrizo.agristack.utils.Const
import com.syrizo.agristack.utils.MyUtilsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The fragment is its own map, marker, API-client and location callback, so the nested listener
 * classes keep a reference to it and route each event to a companion function.
 */
class CropSurveyAddPointOnMap: BaseFragment(),
    OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener,
    LocationListener {

    /**
     * Parent of every coroutine started here; onDestroy cancels it. The scope runs on Default, so
     * any UI work inside it must switch to Main.
     */
    private val parentJob = Job()
    private val coroutineScope = CoroutineScope(parentJob + Dispatchers.Default)

    private var mMap: GoogleMap? = null
    /**
     * Only the latest tapped point has a marker; addPointMarker removes the previous one first,
     * and callers check isInitialized because no marker exists before the first tap.
     */
    lateinit var marker: Marker

    lateinit var binding: FragmentAddPointOnMapBinding

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private var lastLocation: Location? = null
    var polygon: Polygon? = null

    /**
     * latLangList and geometryList grow together: entry i of geometryList is the "longitude
     * latitude" text of latLangList[i]. Both are created in onCreate, so they live with the
     * fragment instance rather than with its view.
     */
    lateinit var latLangList: ArrayList<LatLng>
    lateinit var geometryList: ArrayList<String>
    var mGoogleApiClient: GoogleApiClient? = null
    var mLocationRequest: LocationRequest? = null
    var curruntLatLong: LatLng? = null
    var PERMISSSION_LOCATION = 201
    var BACK_FROM_SETTINGS = 101
    /**
     * Written only by onLocationChanged.
     */
    var mLastLocation: Location? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        latLangList = ArrayList()
        geometryList = ArrayList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The settings check starts before the map is requested; its SUCCESS callback builds the
        // API client, whose onConnected calls setUpMap again. init must run after inflation
        // because it reads binding views.
        binding = FragmentAddPointOnMapBinding.inflate(inflater, container, false)
        displayLocationSettingsRequest()
        init()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        parentJob.cancel()
        // Disconnects the persistent client built by buildGoogleApiClient when the fragment goes
        // away.
        mGoogleApiClient?.disconnect()
    }

    private fun init() {
        // Requires MyTaskFragment.allPlotData to hold a registry id before this screen opens; a
        // null id throws here.
        val plotId = MyTaskFragment.allPlotData.farmlandPlotRegistryId!!
        val ownerList = MyApplication.dbOwnerDetail.getOwnerDetailWithPlotId(plotId)
        // Only the first owner's mainOwner is shown; "-" when the plot has no owners.
        if (ownerList != null && ownerList.size > 0) {
            binding.tvFarmerName.setText(ownerList[0].mainOwner)
        } else {
            binding.tvFarmerName.setText("-")
        }

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // The map is a child fragment of this layout; getMapAsync calls onMapReady later.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // Event codes handled by AddPointOnMapClickListener: 0 redraw, 1 next, 2 back.
        binding.btnReDraw.setOnClickListener(AddPointOnMapClickListener(this,0))
        binding.layoutBottom.btnNext.setOnClickListener(AddPointOnMapClickListener(this,1))
        binding.layoutBottom.btnBack.setOnClickListener(AddPointOnMapClickListener(this,2))
    }

    /**
     * Maps its eventType to the matching companion function; any other code makes the click do
     * nothing.
     */
    class AddPointOnMapClickListener(
        private val fragment: CropSurveyAddPointOnMap,
        private val eventType:Int,

    ) : View.OnClickListener {
        override fun onClick(v: View) {
            when (eventType) {
                0 -> reDrawPlot(fragment,v)
                1 -> goToSummary(fragment,v)
                2 -> goBack(fragment,v)
            }
        }
    }

    /**
     * Only eventType 1 adds a point; other codes leave map taps ignored.
     */
    class SurveyMapCallbacks(
        private val fragment: CropSurveyAddPointOnMap,
        private val eventType:Int,

    ) : GoogleMap.OnMapClickListener {
        override fun onMapClick(point: LatLng) {
            when (eventType) {
               1 -> addPointMarker(fragment, point)
            }
        }
    }

    companion object{
        private const val LOCATION_REQUEST_CODE = 1
        /**
         * Shared by every instance because it sits in the companion. reDrawPlot clears it, and
         * goToSummary overwrites it only when at least three points exist, so with fewer points it
         * keeps its earlier value.
         */
        var str_geoData = ""

        fun goBack(fragment: CropSurveyAddPointOnMap, v: View) {
            fragment.navigateUp()
        }

        /**
         * Navigates to the summary whatever the point count.
         */
        fun goToSummary(fragment: CropSurveyAddPointOnMap, v : View) {
            var geoString = ""
            // add latlng again to make it closed polygon
            if (fragment.latLangList.size >= 3){
                // The first point is appended again to close the ring, longitude first. Example:
                // taps at (lat 18.5, lon 73.8), (18.6, 73.8), (18.6, 73.9) give "POLYGON ((73.8
                // 18.5,73.8 18.6,73.9 18.6,73.8 18.5))".
                geoString = ("POLYGON ((" + TextUtils.join(",", fragment.geometryList.toArray()) + "," + fragment.latLangList.get(0).longitude + " " + fragment.latLangList.get(0).latitude + "))")
                str_geoData = geoString
            }
            val action: NavDirections = CropSurveyAddPointOnMapDirections.actionCropSurveyAddPointOnMapToSurveySummaryFragment()
            fragment.navigateTo(action)
        }

         /**
          * Resets the drawing: mMap.clear also removes the stored polygon drawn by setData and any
          * other markers, not only the tapped points.
          */
         fun reDrawPlot(fragment: CropSurveyAddPointOnMap, v : View) {
            str_geoData = ""
            fragment.polygon?.remove()
            fragment.latLangList.clear()
            fragment.geometryList.clear()
            if (fragment::marker.isInitialized) {
                fragment.marker.remove()
            }
            fragment.mMap?.clear()
        }

        /**
         * Safe to use mMap!! here because the tap listener is installed only in onMapReady, after
         * mMap is set. Each tap adds one marker, appends to both lists and redraws from all
         * points, so one or two taps draw a degenerate polygon.
         */
        fun addPointMarker(fragment: CropSurveyAddPointOnMap, point: LatLng){
            val markerOptions = MarkerOptions().position(point)
            if (fragment::marker.isInitialized) {
                fragment.marker.remove()
            }
            fragment.marker = fragment.mMap!!.addMarker (markerOptions)!!
            fragment.latLangList.add(point)
            fragment.geometryList.add(point.longitude.toString() + " " + point.latitude)
            fragment.drawPolygon()
        }

        /**
         * Only the positive button opens the settings page; any other button just closes the
         * dialog.
         */
        fun onSettingsDialogClick(
            fragment:CropSurveyAddPointOnMap,
            dialog: DialogInterface, which: Int) {
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> fragment.openSetting()
            }
        }

    }

    private fun placeMarkerOnMap(currentLatLong: LatLng) {
        val markerOptions = MarkerOptions().position(currentLatLong)
        markerOptions.title("$currentLatLong")
        mMap!!.addMarker(markerOptions)
    }

    /**
     * Runs from both onMapReady and onConnected. Without fine location permission it asks through
     * ActivityCompat and returns, so no stored plot is drawn in that pass.
     */
    private fun setUpMap() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(), arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_REQUEST_CODE)

            return
        }
        mMap!!.setMyLocationEnabled(true)
        val task: Task<Location> = fusedLocationProviderClient.lastLocation
        // The last known location can be null when no fix exists yet; then the camera and the 6–22
        // zoom limits are left untouched.
        task.addOnSuccessListener { location: Location? ->
            if (location != null) {
                lastLocation = location
                val currentLatLng = LatLng(location.latitude, location.longitude)
                mMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 40.0f))
                mMap!!.setMinZoomPreference(6.0f)
                mMap!!.setMaxZoomPreference(22.0f)
            }
        }
        // set old plot data
        if (!mPrefs.isStartSurvey) {
            setData()
        } else if (!mPrefs.reassign) {
            setData()
        }
    }

    /**
     * checkLocationPermission runs asynchronously, so setUpMap right after may still find the
     * permission missing and request it itself.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        checkLocationPermission()
        mMap!!.setMapType(GoogleMap.MAP_TYPE_HYBRID)
        mMap!!.uiSettings.isZoomControlsEnabled = true
        mMap!!.uiSettings.isCompassEnabled = true
        mMap!!.setOnMarkerClickListener(this)
        setUpMap()
        mMap!!.setOnMapClickListener (SurveyMapCallbacks(this,1))
    }

    override fun onLocationChanged(location: Location) {
        mLastLocation = location
    }

    /**
     * Called when the client from buildGoogleApiClient connects; does nothing if the map is not
     * ready yet, otherwise reapplies map settings and calls setUpMap again.
     */
    override fun onConnected(p0: Bundle?) {
        if (mMap == null) return
        mMap!!.uiSettings.isMyLocationButtonEnabled = true
        mMap!!.uiSettings.isRotateGesturesEnabled = false
        mMap!!.uiSettings.isCompassEnabled = true
        mMap!!.setMapType(GoogleMap.MAP_TYPE_HYBRID)
        mLocationRequest = Const.getLocationRequestData(6000,5000,LocationRequest.PRIORITY_HIGH_ACCURACY)
        setUpMap()
    }

    override fun onConnectionSuspended(cause: Int) {}
    override fun onConnectionFailed(p0: ConnectionResult) {}

    /**
     * Disconnects any earlier client before replacing it, so at most one client built here is
     * held. Called from the settings SUCCESS callback, a permission grant and onResume.
     */
    @Synchronized
    fun buildGoogleApiClient() {
        mGoogleApiClient?.disconnect()
        mGoogleApiClient = GoogleApiClient.Builder(requireActivity())
            .addConnectionCallbacks(this).addOnConnectionFailedListener(this)
            .addApi(LocationServices.API).build()
        mGoogleApiClient!!.connect()
    }

    /**
     * Returning false keeps the map's default marker-tap behaviour.
     */
    override fun onMarkerClick(p0: Marker): Boolean {
        return false
    }


    /**
     * Loads the plot's stored surveyed geometry as WKT, converts it to LatLngs, draws it with the
     * same styling as drawPolygon, tags it with the registry id and centres the camera on its
     * centroid at zoom 18.
     */
    private fun setData() {
        val allPlotRegistryId = MyTaskFragment.allPlotData.farmlandPlotRegistryId
        val plotData: AddCropSurveyModel = MyApplication.dbCropSurveyDetail.getPolygonData(allPlotRegistryId!!)
        if (plotData.surveyedGeom != null) {
            // A null result from wktToLatLngs throws here.
            val polygonPoints: List<LatLng> = MyUtilsManager.wktToLatLngs(plotData.surveyedGeom.toString())!!.toMutableList()
            val centerPoint = MyUtilsManager.computeCentroid(polygonPoints)
            if (polygonPoints != null && polygonPoints.isNotEmpty()) {
                val polygon: PolygonOptions = PolygonOptions().addAll(polygonPoints)
                polygon.let {
                    this.polygon = mMap!!.addPolygon(polygon)
                    this.polygon?.isClickable = true
                    this.polygon!!.tag = plotData.farmlandPlotRegistryId
                    this.polygon!!.strokeColor = ContextCompat.getColor(requireActivity(), R.color.green)
                    this.polygon!!.fillColor = ContextCompat.getColor(requireActivity(), R.color.polygon_opacity)
                    this.polygon!!.strokeWidth = resources!!.getDimension(R.dimen.plot_border_width)
                }
                // The camera first jumps to the centroid with moveCamera, then animateCamera runs
                // with that same update.
                var update: CameraUpdate? = null
                if (centerPoint != null) update = newLatLngZoom(centerPoint, 18f)
                centerPoint?.let {
                    update = newLatLngZoom(centerPoint, 18f)
                    update?.let { mMap!!.moveCamera(update!!) }
                }
                if (update != null) {
                    mMap!!.animateCamera(update!!)
                }
            }
        }
    }

    /**
     * Only rebuilds a client that already exists but is disconnected; the first client comes from
     * the settings check or a permission grant. Any exception is swallowed.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (mGoogleApiClient != null) {
                if (!mGoogleApiClient!!.isConnected) buildGoogleApiClient()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Uses a throwaway client only for the settings check and disconnects it in the callback. On
     * SUCCESS it builds the persistent client; the other two outcomes are only logged and no
     * dialog is shown.
     */
    private fun displayLocationSettingsRequest() {
        val googleApiClient = GoogleApiClient.Builder(requireActivity()).addApi(LocationServices.API).build()
        googleApiClient.connect()
        val locationRequest: LocationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 10000
        locationRequest.fastestInterval = (5 * 1000).toLong()
        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)
        val result: PendingResult<LocationSettingsResult> = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
        result.setResultCallback { result ->
            googleApiClient.disconnect()
            val status: Status = result.status
            when (status.statusCode) {
                LocationSettingsStatusCodes.SUCCESS -> {
                    buildGoogleApiClient()
                    if (mMap != null && curruntLatLong != null) {
                        mMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(curruntLatLong!!, 18f))
                    }
                }
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    Log.e(ContentValues.TAG, "Location settings are not satisfied. Show the user a dialog to upgrade location settings ")
                }
                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> Log.e(
                    ContentValues.TAG,
                    "Location settings are inadequate, and cannot be fixed here. Dialog not created.")
            }
        }
    }

    /**
     * Replaces the previous polygon, which on the first tap is the stored plot drawn by setData,
     * with one through every tapped point.
     */
    private fun drawPolygon() {
        polygon?.remove()
        val polygonOptions: PolygonOptions = PolygonOptions().addAll(latLangList).clickable(true)
        polygon = mMap!!.addPolygon(polygonOptions)
        polygon!!.strokeColor = ContextCompat.getColor(requireContext(), R.color.green)
        polygon!!.fillColor = ContextCompat.getColor(requireContext(), R.color.polygon_opacity)
        polygon!!.strokeWidth = resources.getDimension(R.dimen.plot_border_width)
    }

    /**
     * Launches on Main so that the permission request and handleResult both run on the UI thread.
     */
    fun checkLocationPermission() {
        coroutineScope.launch {
            withContext(Dispatchers.Main) {
                val result: PermissionResult = PermissionManager.requestPermissions(requireActivity(), PERMISSSION_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                result?.let { handleResult(result) }
            }
        }
    }

    /**
     * ShowRational asks again and handles the new result recursively; plain denial does nothing;
     * permanent denial shows an OK/Cancel dialog whose OK opens the app settings.
     */
    private fun handleResult(result: PermissionResult) {
        when (result) {
            is PermissionResult.PermissionGranted -> {
                buildGoogleApiClient()
                // Turns on the my-location layer once the permission is granted.
                mMap!!.setMyLocationEnabled(true)
            }
            is PermissionResult.PermissionDenied -> {
                // Permission denied or canceled
            }
            is PermissionResult.ShowRational -> {
                // Request the permission again
                coroutineScope.launch {
                    withContext(Dispatchers.Main) {
                        val res: PermissionResult =
                            PermissionManager.requestPermissions(
                                requireActivity(),
                                PERMISSSION_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION)
                        res.let {
                            handleResult(it)
                        }
                    }
                }
            }
            is PermissionResult.PermissionDeniedPermanently -> {
                // Ask the user to allow the permission manually in the app settings
                val message = getString(R.string.location_permission)
                val ok = getString(R.string.ok)
                val cancel = getString(R.string.cancel)
                showAlertDialog(message, ok, cancel,"", DialogButtonClickListener(this,1))
            }
        }
    }

    /**
     * Opens this app's details page in system settings so the user can grant the permission by
     * hand; the request code is BACK_FROM_SETTINGS.
     */
    fun openSetting() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("package:" + requireActivity().packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        startActivityForResult(intent, BACK_FROM_SETTINGS)
    }

    /**
     * Only eventType 1 is handled, sending the button press to onSettingsDialogClick.
     */
    class DialogButtonClickListener( val fragment: CropSurveyAddPointOnMap, private val eventType:Int,):
        DialogInterface.OnClickListener
    {
        override fun onClick(dialog: DialogInterface, which: Int) {
            when (eventType) {
                1 -> onSettingsDialogClick(fragment, dialog, which)
            }
        }
    }

}
