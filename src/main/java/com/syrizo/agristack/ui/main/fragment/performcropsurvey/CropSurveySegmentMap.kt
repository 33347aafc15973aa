/*
 * Runs the segment-mapping step of a crop survey on a map: it gets location permission and
 * settings, streams high-accuracy fixes, and shows the coordinates, the accuracy and the distance
 * to the chosen segment. The first fix loads and outlines the segments of the survey number. The
 * "get segment" button asks for the segments near the fix for the chosen way (middle or border),
 * fills a spinner, and picking one highlights it. Submit stamps the segment onto the owner
 * requests shared by SegmentOwnerDetailsFragment and posts them. Next only leaves once a submit
 * response arrives after the latest highlight, tracked by isSubmitted.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.GetSegmentBySurveyRequestModel
import com.syrizo.agristack.data.apimodel.GetSegmentDataByNearByModel
import com.syrizo.agristack.data.apimodel.MarkUnableToSurveyResponse
import com.syrizo.agristack.data.apimodel.SegmentBySurveyResponse
import com.syrizo.agristack.data.apimodel.SegmentBySurveyResponseData
import com.syrizo.agristack.data.repository.DialogChoiceListener
import com.syrizo.agristack.data.viewmodel.SplashViewModel
import com.syrizo.agristack.data.viewmodelfactory.ViewmodelFactory
import com.syrizo.agristack.databinding.FragmentCropSurveySegementMapBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.main.adapter.SegmentListDropDownAdapter
import com.syrizo.agristack.ui.main.fragment.dashboard.DashboardObserver
import com.syrizo.agristack.utils.Const
import com.syrizo.agristack.utils.MyUtilsManager
import org.locationtech.jts.io.WKTReader

/**
 * Segment-based survey (Const.isSegmentEnabled): at the plot, the surveyor fetches the segments
 * around the current position (standing in the middle of a segment or on its border), picks one,
 * sees it highlighted on the map and submits the owners chosen on SegmentOwnerDetailsFragment as
 * mapped to that segment.
 */
class CropSurveySegmentMap : BaseFragment() {
    /**
     * Inflated in onCreateView, and init() runs before the view is returned, so every view
     * reference in init is already bound.
     */
    lateinit var binding: FragmentCropSurveySegementMapBinding
    lateinit var splashViewModel: SplashViewModel
    /**
     * Assigned in onCreateView; startLocationUpdates and onStop reach it only after a callback has
     * been registered.
     */
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var locationPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var locationSettingsLauncher: ActivityResultLauncher<IntentSenderRequest>
    /**
     * Non-null exactly while updates are registered. startLocationUpdates treats non-null as
     * "already running" and returns, and onStop clears it so the next onStart can register again.
     */
    private var locationCallback: LocationCallback? = null
    /**
     * Filled asynchronously by getMapAsync. Until then drawSegments and drawPolygonHighlighted
     * return without drawing, so segments that arrive before the map is ready are not shown.
     */
    var mMap: GoogleMap? = null
    /**
     * Newest fix. It stays null until the first fix, and that null-to-non-null change is what
     * triggers requestSegmentsBySurvey.
     */
    var lastLocation: Location? = null
    /**
     * submitSegment copies segmentUniqueId, segmentNumber and segmentId onto each owner request;
     * while segmentId is null, submission is refused.
     */
    var segmentUniqueId = ""
    var segmentNumber = ""
    var segmentId: Int? = null
    /** How the surveyor stands: in the middle of the segment or on its border. */
    var way = "MIDDLE"
    /**
     * Map polygons of the highlighted segment, removed and rebuilt on every drawPolygonHighlighted
     * call.
     */
    var selectedPolygons: ArrayList<Polygon> = ArrayList()
    /**
     * Outlines drawn by drawSegments. Both the survey-number load and the nearby-segment load
     * replace this same list, so only the latest set stays on the map.
     */
    var segmentPolygons: ArrayList<Polygon> = ArrayList()
    /**
     * Rings of the highlighted segment; showLocation measures the distance from the current fix to
     * them.
     */
    var selectedPoints: ArrayList<ArrayList<LatLng>> = ArrayList()
    /**
     * Set only by a non-null add-segments response and cleared by each new highlight, so Next
     * needs a submit for the segment currently picked.
     */
    var isSubmitted = false

    companion object {
        @JvmStatic
        fun onAccuracyClick(fragment: CropSurveySegmentMap, view: View?) {
            // One decimal, for example 4.26 becomes "4.3 m"; a dash when there is no fix. The
            // dialog shows it against the accuracy stored in mPrefs.
            val accuracy = fragment.lastLocation?.accuracy?.let { String.format("%.1f m", it) } ?: "-"
            AlertDialog.Builder(fragment.requireContext())
                .setTitle(fragment.getString(R.string.label_accuracy))
                .setMessage("$accuracy / ${mPrefs.getAccuracy()} m")
                .setPositiveButton(fragment.getString(R.string.ok), DialogChoiceListener(27))
                .show()
        }

        /** Next: back to the segment list once the mapping is submitted. */
        @JvmStatic
        fun onNextClick(fragment: CropSurveySegmentMap, view: View?) {
            // After a submit, pop back to performSegment, keeping that destination; otherwise show
            // a warning and stay on this screen.
            if (fragment.isSubmitted) {
                fragment.findNavController().popBackStack(R.id.performSegment, false)
            } else {
                AlertDialog.Builder(fragment.requireContext())
                    .setMessage(fragment.getString(R.string.modify_mapping))
                    .setPositiveButton(fragment.getString(R.string.ok), DialogChoiceListener(26))
                    .show()
            }
        }

        @JvmStatic
        fun onGetSegmentClick(fragment: CropSurveySegmentMap, view: View?) {
            fragment.requestSegmentsByLocation()
        }

        @JvmStatic
        fun onSubmitClick(fragment: CropSurveySegmentMap, view: View?) {
            fragment.submitSegment()
        }

        @JvmStatic
        fun onBackClick(fragment: CropSurveySegmentMap, view: View?) {
            fragment.navigateUp()
        }

        @JvmStatic
        fun onWayCheckedChanged(fragment: CropSurveySegmentMap, radioGroup: RadioGroup?, i: Int) {
            // Any id other than radioOnBorder, including -1 from a cleared group, falls back to
            // "MIDDLE".
            fragment.way = if (i == R.id.radioOnBorder) "BORDER" else "MIDDLE"
        }

        @JvmStatic
        fun dismissAccuracyDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        @JvmStatic
        fun dismissWarningDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        @JvmStatic
        fun invokeOnSuccess(callback: Function1<Any?, Unit>, obj: Any?) {
            callback.invoke(obj)
        }

        @JvmStatic
        fun invokeOnLocationSuccess(callback: Function1<Any?, Unit>, obj: Any?) {
            callback.invoke(obj)
        }

        /** Location off: the system dialog to turn it on. */
        @JvmStatic
        fun onLocationSettingsFailure(fragment: CropSurveySegmentMap, exc: Exception) {
            // Only an ApiException that carries a resolution can open the system dialog for
            // turning location on.
            val resolution = (exc as? ApiException)?.status?.resolution
            if (resolution != null) {
                fragment.locationSettingsLauncher.launch(IntentSenderRequest.Builder(resolution).build())
            } else {
                // Other failures only show a toast, so updates do not start until the settings
                // check passes on a later onStart.
                Toast.makeText(fragment.requireContext(), exc.message, Toast.LENGTH_LONG).show()
            }
        }

        /** The segments around the position; payload is the way the surveyor stands. */
        @JvmStatic
        fun onSegmentByLocationResponse(fragment: CropSurveySegmentMap, payload: String, value: SegmentBySurveyResponse?) {
            // A null response or null data counts as no segments, which empties the spinner and
            // hides the segment panel.
            val segments = value?.data ?: ArrayList()
            fragment.setSegments(segments)
        }

        /** The segments of the plot's survey number, drawn for orientation. */
        @JvmStatic
        fun onSegmentBySurveyResponse(fragment: CropSurveySegmentMap, value: SegmentBySurveyResponse?) {
            fragment.drawSegments(value?.data ?: ArrayList())
        }

        @JvmStatic
        fun onAddSegmentsResponse(fragment: CropSurveySegmentMap, response: MarkUnableToSurveyResponse?) {
            // A null response leaves isSubmitted false, so Next keeps warning.
            if (response == null) return
            Toast.makeText(fragment.requireContext(), response.message, Toast.LENGTH_LONG).show()
            fragment.isSubmitted = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If permission is denied nothing happens; the request is made again on the next onStart.
        locationPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                if (granted) checkLocationSettings()
            }
        // startLocationUpdates runs whatever the dialog result is; it still returns early when
        // permission is missing or updates are already registered.
        locationSettingsLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
                startLocationUpdates()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCropSurveySegementMapBinding.inflate(inflater, container, false)
        // Scoped to the activity, so the same SplashViewModel instance is shared with other
        // fragments of that activity.
        splashViewModel = ViewModelProvider(
            requireActivity(), ViewmodelFactory(requireActivity())
        )[SplashViewModel::class.java]
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync { googleMap ->
            mMap = googleMap
            // Hybrid imagery, so segment outlines can be matched against the fields on the ground.
            googleMap.mapType = GoogleMap.MAP_TYPE_HYBRID
            googleMap.uiSettings.isZoomControlsEnabled = true
            // The my-location layer is enabled only if permission was already granted when the map
            // became ready; a grant that comes later does not turn it on here.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
            ) {
                googleMap.isMyLocationEnabled = true
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Checked on every start, so coming back from the background re-runs the permission and
        // settings chain.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            checkLocationSettings()
        } else {
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override fun onStop() {
        // Updates stop while the fragment is not visible; clearing the callback lets
        // startLocationUpdates register a fresh one on the next start.
        locationCallback?.let { fusedLocationProviderClient.removeLocationUpdates(it) }
        locationCallback = null
        super.onStop()
    }

    fun init() {
        binding.linSeason.tvSeason.text = MyApplication.dbCurrentSeason.currentSeason.currentSeason
        binding.linSeason.tvYear.text = MyApplication.dbCurrentSeason.currentSeason.currentYear
        binding.tvSurveyNo.text = mPrefs.survey_number
        // Sub-survey number is always shown empty.
        binding.tvSubsurveyNo.text = ""
        // The segment panel stays hidden until setSegments receives a non-empty list.
        binding.clSegment.visibility = View.GONE
        // The default is checked before the listener is attached, so it raises no change event;
        // way already starts as "MIDDLE".
        binding.rgWay.check(R.id.radioMiddle)
        binding.rgWay.setOnCheckedChangeListener(SurveyRadioCheckListener(this, 2))
        binding.tvAccuracy.setOnClickListener(SegmentMapClickListener(this, 0))
        binding.layoutBottom.btnNext.setOnClickListener(SegmentMapClickListener(this, 1))
        binding.btnGetSegment.setOnClickListener(SegmentMapClickListener(this, 2))
        binding.btnSubmit.setOnClickListener(SegmentMapClickListener(this, 3))
        binding.layoutBottom.btnBack.setOnClickListener(SegmentMapClickListener(this, 4))
        // With no fix yet, every readout shows a dash.
        showLocation()
    }

    /**
     * A new request is built on each call; the settings check and the live updates both use it, so
     * the check matches what is requested.
     */
    private fun locationRequest(): LocationRequest =
        Const.getLocationRequestData(6000, 5000, LocationRequest.PRIORITY_HIGH_ACCURACY)

    private fun checkLocationSettings() {
        // Success starts updates; failure goes to SurveyMapCallbacks with this fragment.
        LocationServices.getSettingsClient(requireActivity())
            .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(locationRequest()).build())
            .addOnSuccessListener(SurveySuccessListener(2) { startLocationUpdates() })
            .addOnFailureListener(SurveyMapCallbacks(this, 2))
    }

    fun startLocationUpdates() {
        // Returns without a location permission, and also when a callback is already registered,
        // which stops onStart and the settings result from registering twice.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED || locationCallback != null
        ) return
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                result.lastLocation?.let { onLocation(it) }
            }
        }
        locationCallback = callback
        // Delivered on the main looper, so onLocation can update views directly.
        fusedLocationProviderClient.requestLocationUpdates(locationRequest(), callback, Looper.getMainLooper())
        // The cached fix gives a quick first reading, but only if no live fix has arrived yet, so
        // it never overwrites a newer one.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener(SurveySuccessListener(3) { location ->
            if (location is Location && lastLocation == null) {
                onLocation(location)
            }
        })
    }

    fun onLocation(location: Location) {
        // Worked out before lastLocation is replaced; otherwise every fix would look like a later
        // one.
        val isFirstLocation = lastLocation == null
        lastLocation = location
        showLocation()
        // lastLocation is never cleared, so the survey-number segments are requested only once per
        // fragment instance.
        if (isFirstLocation) requestSegmentsBySurvey()
    }

    private fun showLocation() {
        val location = lastLocation
        binding.tvLatitude.text = getString(R.string.label_latitude) + ": " + (location?.latitude?.toString() ?: "-")
        binding.tvLongitude.text = getString(R.string.label_longitude) + ": " + (location?.longitude?.toString() ?: "-")
        binding.tvAccuracy.text = getString(R.string.label_accuracy) + ": " +
                (location?.let { String.format("%.1f m", it.accuracy) } ?: "-")
        // Shortest distance from the fix to any highlighted ring, for example ring distances 12.4
        // and 3.1 give "3.1 m". Null results are dropped, and with no selection the distance shows
        // a dash.
        val distance = if (location != null && selectedPoints.isNotEmpty())
            selectedPoints.mapNotNull { Const.findNearestPointDistance(LatLng(location.latitude, location.longitude), it) }.minOrNull()
        else null
        binding.txtdistance.text = getString(R.string.label_distance) + ": " +
                (distance?.let { String.format("%.1f m", it) } ?: "-")
    }

    private fun requestSegmentsBySurvey() {
        // Returns silently without a fix or without a network. Since it runs only on the first
        // fix, it is not retried here.
        val location = lastLocation ?: return
        if (!MyUtilsManager.isNetworkConnected(requireActivity())) return
        val model = GetSegmentBySurveyRequestModel(
            SegmentOwnerDetailsFragment.villageLgdCode, location.latitude, location.longitude
        )
        splashViewModel.requestSegemtnBySurveyNO(model, false)
            .observe(viewLifecycleOwner, SegmentMapResponseObserver(this, 1))
    }

    /**
     * Unlike requestSegmentsBySurvey, missing location or network is reported to the user.
     */
    fun requestSegmentsByLocation() {
        val location = lastLocation
        if (location == null) {
            Toast.makeText(requireActivity(), "Location getting null. Try again!!", Toast.LENGTH_LONG).show()
            return
        }
        if (!MyUtilsManager.isNetworkConnected(requireActivity())) {
            showNetworkIssue()
            return
        }
        val model = GetSegmentDataByNearByModel()
        model.villageLgdCode = SegmentOwnerDetailsFragment.villageLgdCode
        model.currentLat = location.latitude
        model.currentLong = location.longitude
        model.flag = way
        // The unique ids of the segments currently listed are sent along; the first time the list
        // is empty.
        model.segmentUniqueIds = ArrayList(segmentList.map { it.segmentUniqueId.toString() })
        splashViewModel.requestSegemtnByLocation(model, true)
            .observe(viewLifecycleOwner, DashboardObserver(this, way, 3))
    }

    /**
     * Replaced whole by setSegments, never changed in place here.
     */
    var segmentList: ArrayList<SegmentBySurveyResponseData> = ArrayList()

    fun setSegments(segments: ArrayList<SegmentBySurveyResponseData>) {
        segmentList = segments
        // For example, 0 segments hide the panel and 3 segments show it with a 3-entry spinner.
        binding.clSegment.visibility = if (segments.isEmpty()) View.GONE else View.VISIBLE
        binding.spnSegment.adapter = SegmentListDropDownAdapter(requireContext(), segments)
        // The listener gets the same list as the adapter, so spinner positions line up with
        // segments.
        binding.spnSegment.onItemSelectedListener = CropSurveySegmentSelectedListener(segments, this)
        drawSegments(segments)
    }

    /** Every segment outline, thin. */
    fun drawSegments(segments: ArrayList<SegmentBySurveyResponseData>) {
        val map = mMap ?: return
        // Old outlines are removed from the map first; clearing only the list would leave them
        // drawn.
        segmentPolygons.forEach { it.remove() }
        segmentPolygons = ArrayList()
        for (segment in segments) {
            // A geometry that does not parse gives no rings, so that segment is skipped without
            // error.
            for (ring in parseMultipolygonSelected(segment.geometry.toString())) {
                val polygon = map.addPolygon(PolygonOptions().addAll(ring))
                polygon.strokeColor = ContextCompat.getColor(requireContext(), R.color.white)
                polygon.strokeWidth = 2f
                segmentPolygons.add(polygon)
            }
        }
    }

    /** The outer rings of a (multi)polygon in WKT, as map points. */
    fun parseMultipolygonSelected(geometry: String): ArrayList<ArrayList<LatLng>> {
        val rings = ArrayList<ArrayList<LatLng>>()
        try {
            // A POLYGON has one geometry and a MULTIPOLYGON has one per part; interior rings
            // (holes) are dropped.
            val parsed = WKTReader().read(geometry)
            for (i in 0 until parsed.numGeometries) {
                val part = parsed.getGeometryN(i)
                // Parts that are not polygons add all of their coordinates as one ring.
                val outer = if (part is org.locationtech.jts.geom.Polygon) part.exteriorRing.coordinates else part.coordinates
                // WKT puts x (longitude) first, so coordinate (77.5, 12.9) becomes LatLng(12.9,
                // 77.5).
                rings.add(ArrayList(outer.map { LatLng(it.y, it.x) }))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return rings
    }

    /** The chosen segment in green, with the camera on it. */
    fun drawPolygonHighlighted(rings: ArrayList<ArrayList<LatLng>>) {
        // Selection state and the distance readout update before the map check, so they work even
        // if the map is not ready yet.
        selectedPoints = rings
        // A new highlight invalidates any earlier submit.
        isSubmitted = false
        showLocation()
        val map = mMap ?: return
        selectedPolygons.forEach { it.remove() }
        selectedPolygons = ArrayList()
        for (ring in rings) {
            // Empty rings are skipped because there is nothing to draw.
            if (ring.isEmpty()) continue
            val polygon = map.addPolygon(PolygonOptions().addAll(ring))
            polygon.strokeColor = ContextCompat.getColor(requireContext(), R.color.green)
            polygon.fillColor = ContextCompat.getColor(requireContext(), R.color.polygon_opacity)
            polygon.strokeWidth = resources.getDimension(R.dimen.plot_border_width)
            selectedPolygons.add(polygon)
        }
        // The camera moves to the centroid of the first non-empty ring at zoom 18; if every ring
        // is empty, the camera stays where it is.
        rings.firstOrNull { it.isNotEmpty() }?.let {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(MyUtilsManager.computeCentroid(it), 18f))
        }
    }

    /** The owners chosen on the previous screen are mapped to the chosen segment. */
    fun submitSegment() {
        // No segment chosen yet; the message shown is select_owner.
        if (segmentId == null) {
            Toast.makeText(requireContext(), getString(R.string.select_owner), Toast.LENGTH_LONG).show()
            return
        }
        if (!MyUtilsManager.isNetworkConnected(requireActivity())) {
            showNetworkIssue()
            return
        }
        // The static list from SegmentOwnerDetailsFragment is changed in place, and every request
        // gets the same segment; an empty list is still posted.
        val requests = SegmentOwnerDetailsFragment.segmentSelectedList
        for (request in requests) {
            request.segmentId = segmentId
            request.segmentUniqueId = segmentUniqueId
            request.segmentNumber = segmentNumber
        }
        // isSubmitted is only set once this response arrives, not when the request is sent.
        splashViewModel.requestAddSegemtn(requests)
            .observe(viewLifecycleOwner, SegmentMapResponseObserver(this, 0))
    }
}
