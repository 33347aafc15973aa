/*
 * Drives the first crop-survey screen. It tracks the surveyor's GPS fixes against the selected
 * plot's boundary and then either lets the survey proceed or records why it cannot be done. The
 * view's creation resets the shared companion state and loads the boundary. Each start asks for
 * the location permission and begins fused-location updates, and each stop cancels them. Every fix
 * updates the companion fields, the distance and inside-boundary test, and the labels. Next checks
 * that state before filling the surveyor's coordinates into MyTaskFragment's request model, while
 * the reason dialog stores a pending record and sends it when the device is online.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolygonOptions
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.MarkUnableToSurveyRequestModel
import com.syrizo.agristack.data.apimodel.MarkUnableToSurveyResponse
import com.syrizo.agristack.data.repository.DialogChoiceListener
import com.syrizo.agristack.data.viewmodel.LoginViewModel
import com.syrizo.agristack.data.viewmodelfactory.ViewmodelFactory
import com.syrizo.agristack.databinding.FragmentCropSurveyMapBinding
import com.syrizo.agristack.databinding.ReasonDialogBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.main.fragment.auth.StaticClickListener
import com.syrizo.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.syrizo.agristack.ui.main.fragment.farmer.NextClickListener
import com.syrizo.agristack.utils.Const
import com.syrizo.agristack.utils.MyUtilsManager
import kotlin.jvm.internal.Ref

/**
 * First screen of a crop survey: it follows the surveyor's GPS fix (latitude, longitude, accuracy)
 * and the distance to the plot's boundary. Next starts the survey (owner details) once the
 * surveyor stands inside the plot or within mPrefs.distance metres of it; "Unable to survey"
 * records a reason for the plot instead. The last fix and the plot outline stay in the companion
 * for the later survey screens (distance checks, photo coordinates). The map (R.id.map, when the
 * layout has one) shows the plot's outline and the surveyor's position.
 */
class CropSurveyMap : BaseFragment() {
    /**
     * Inflated in onCreateView; every UI method below reads it, so none may run before the view
     * exists.
     */
    lateinit var binding: FragmentCropSurveyMapBinding
    /**
     * Scoped to the activity, so its requests and LiveData outlive this fragment's view.
     */
    lateinit var loginViewModel: LoginViewModel
    /**
     * Set in onCreateView, which runs before onStart, so checkLocationPermission can use it.
     */
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var locationPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Holds the single active update callback so stopLocationUpdates can remove it; null while no
     * updates are requested.
     */
    private var locationCallback: LocationCallback? = null
    /**
     * Stays null when the layout has no map fragment; selectedPlotVisible then does nothing.
     */
    var mMap: GoogleMap? = null
    /**
     * Distance from the last fix to the nearest boundary point, as given by
     * Const.findNearestPointDistance. It stays null until a fix arrives while a boundary is
     * loaded.
     */
    var distance: Double? = null

    companion object {
        /** The latest fix; survey screens measure the distance to the plot from it. */
        var lastLocation: Location? = null
        /** Coordinates stamped on the survey photos. */
        var imageLat: Double? = null
        var imageLong: Double? = null
        /** The plot's boundary points (from its plotGeom). */
        var pointVectorData: ArrayList<LatLng> = ArrayList()
        /** Whether lastLocation lies inside the plot's boundary. */
        var isBoundContains: Boolean = false
        /**
         * Assigned in onCreate; markUnableToSurvey uses it as the lifecycle owner because the
         * fragment leaves the screen right after sending.
         */
        lateinit var mActivity: AppCompatActivity

        @JvmStatic
        fun onBackClick(fragment: CropSurveyMap, view: View?) {
            fragment.navigateUp()
        }

        @JvmStatic
        fun onNextClick(fragment: CropSurveyMap, view: View?) {
            fragment.startSurvey()
        }

        /** "Unable to survey": pick a reason. */
        @JvmStatic
        fun onSubmitClick(fragment: CropSurveyMap, view: View?) {
            fragment.unableToSurveyDialog()
        }

        /** A tap on the accuracy asks for a new fix. */
        @JvmStatic
        fun onSaveClick(fragment: CropSurveyMap, view: View?) {
            fragment.startLocationUpdates()
        }

        /** The "uploaded" notice goes away when tapped. */
        @JvmStatic
        fun onViewClick(view: View?) {
            view?.visibility = View.GONE
        }

        /** The reason dialog's submit: the reason id is in intRef. */
        @JvmStatic
        fun onReasonSubmitClick(intRef: Ref.IntRef, fragment: CropSurveyMap, dialog: Dialog, view: View?) {
            // 0 is what the spinner yields for the leading placeholder entry, for a reason without
            // an id, or for no selection.
            if (intRef.element == 0) {
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.select_unable_to_survey_reason), Toast.LENGTH_SHORT).show()
                return
            }
            fragment.markUnableToSurvey(intRef.element, dialog)
        }

        @JvmStatic
        fun onCloseDialogClick(dialog: Dialog, view: View?) {
            dialog.dismiss()
        }

        /**
         * The server took the reason: the plot's pending record becomes a sent one (flag 0), as
         * MyTaskFragment does for the records it sends.
         */
        @JvmStatic
        fun onUnableToSurveyResponse(dialog: Dialog, response: MarkUnableToSurveyResponse?) {
            // A null response leaves the stored record pending with flag 1, so it can still be
            // sent later.
            if (response == null) return
            // The parcel comes from the shared request model, not from the response.
            val parcelId = MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId
            if (parcelId != null) {
                // The pending rows are read before the delete, because deleteData clears every row
                // stored for the parcel.
                val pending = MyApplication.dbUnableToSurveyReason.getAllUnableToSurveyDataFromParcelID(parcelId, 1)
                MyApplication.dbUnableToSurveyReason.deleteData(parcelId)
                for (model in pending) {
                    // Each pending row is written back with flag 0. For example, one pending
                    // reason for a parcel ends up as one row with flag 0.
                    MyApplication.dbUnableToSurveyReason.insertUnableToSurveyRequestData(model, 0)
                }
            }
            Toast.makeText(dialog.context, response.message, Toast.LENGTH_SHORT).show()
        }

        /** Location permission refused for good: OK opens the app's settings. */
        @JvmStatic
        fun onDialogClick(fragment: CropSurveyMap, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            if (which == DialogInterface.BUTTON_POSITIVE) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package: URI makes the settings screen open on this app's own details page.
                intent.data = Uri.parse("package:" + fragment.requireActivity().packageName)
                fragment.startActivity(intent)
            }
        }

        @JvmStatic
        fun onDialogDismiss(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        @JvmStatic
        fun invokeSuccessCallback(callback: Function1<Any?, Unit>, obj: Any?) {
            // Passes obj through unchanged; the callback decides what to do with it.
            callback.invoke(obj)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before any toast or observer that uses mActivity can run.
        mActivity = requireActivity() as AppCompatActivity
        // Activity-result launchers must be registered before the fragment is started, so
        // registration happens here and not in onStart.
        locationPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                if (granted) {
                    // Granting the permission starts updates right away instead of waiting for the
                    // next onStart.
                    startLocationUpdates()
                } else {
                    showAlertDialog(
                        getString(R.string.location_permission), getString(R.string.ok),
                        getString(R.string.cancel), "", DialogButtonClickListener(this, 3)
                    )
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCropSurveyMapBinding.inflate(inflater, container, false)
        // The factory receives the activity, and the ViewModel is shared with other fragments of
        // the same activity.
        loginViewModel = ViewModelProvider(
            requireActivity(), ViewmodelFactory(requireActivity())
        )[LoginViewModel::class.java]
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync { googleMap ->
            mMap = googleMap
            selectedPlotVisible()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so updates resume after onStop stopped them.
        checkLocationPermission()
    }

    /** The plot's outline on the map, with the camera on it. */
    private fun selectedPlotVisible() {
        val map = mMap ?: return
        map.mapType = GoogleMap.MAP_TYPE_HYBRID
        map.uiSettings.isZoomControlsEnabled = true
        // Enabling the my-location layer without the fine-location permission throws a
        // SecurityException, hence the check.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            map.isMyLocationEnabled = true
        }
        // Without a boundary, nothing is drawn and the camera is not moved.
        if (pointVectorData.isNotEmpty()) {
            val polygon = map.addPolygon(PolygonOptions().addAll(pointVectorData))
            polygon.strokeColor = ContextCompat.getColor(requireContext(), R.color.green)
            polygon.fillColor = ContextCompat.getColor(requireContext(), R.color.polygon_opacity)
            polygon.strokeWidth = resources.getDimension(R.dimen.plot_border_width)
            // Zoom 18 centred on the centroid keeps a single plot in view.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(MyUtilsManager.computeCentroid(pointVectorData), 18f))
        }
    }

    override fun onStop() {
        // Stopping here pairs with onStart, so no callback reaches a stopped fragment.
        stopLocationUpdates()
        super.onStop()
    }

    fun init() {
        // The companion fields are static and still hold the previous plot's fix and result, so
        // they are cleared before a new plot is shown.
        lastLocation = null
        isBoundContains = false
        distance = null
        binding.linSeason.tvSeason.text = MyApplication.dbCurrentSeason.currentSeason?.currentSeason
        binding.linSeason.tvYear.text = MyApplication.dbCurrentSeason.currentSeason?.currentYear
        binding.tvSurveyNo.text = mPrefs.survey_number
        binding.tvSubsurveyNo.text = MyTaskFragment.subSurveyNumber
        // The notice shows only when mPrefs.reassign is set.
        binding.viewUploaded.visibility = if (mPrefs.reassign) View.VISIBLE else View.GONE
        setPlotBoundary()

        binding.layoutBottom.btnBack.setOnClickListener(SurveyMapClickListener(this, 0))
        binding.layoutBottom.btnNext.setOnClickListener(SurveyMapClickListener(this, 1))
        binding.btnUnableToSurvey.setOnClickListener(SurveyMapClickListener(this, 2))
        binding.tvAccuracy.setOnClickListener(SurveyMapClickListener(this, 3))
        binding.viewUploaded.setOnClickListener(StaticClickListener(5))
        // Fills the labels with "-" until the first fix arrives.
        showLocation(null)
    }

    /** The selected plot's outline, from its plotGeom (WKT). */
    private fun setPlotBoundary() {
        // A fresh empty list means that a missing plot, missing geometry or unparsable WKT leaves
        // no boundary. This turns off the distance checks in onLocation and startSurvey.
        pointVectorData = ArrayList()
        val plotId = MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId ?: return
        val plotGeom = MyApplication.dbAllPlotData.getAllPlotDetailView(plotId)?.plotGeom
        if (!plotGeom.isNullOrEmpty()) {
            MyUtilsManager.wktToLatLngs(plotGeom)?.let { pointVectorData.addAll(it) }
        }
    }

    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            startLocationUpdates()
        } else {
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    fun startLocationUpdates() {
        // Returns silently without the permission. A tap on the accuracy label then does nothing.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) return
        // Removes any earlier callback first, so repeated taps never register two listeners at
        // once.
        stopLocationUpdates()
        // The progress bar stays visible until a fix is accurate enough for onLocation to hide it.
        binding.progressBar.visibility = View.VISIBLE
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                result.lastLocation?.let { onLocation(it) }
            }
        }
        locationCallback = callback
        fusedLocationProviderClient.requestLocationUpdates(
            Const.getLocationRequestData(6000, 5000, LocationRequest.PRIORITY_HIGH_ACCURACY),
            callback, Looper.getMainLooper()
        )
        // The cached fix is used only while no fresh update has arrived yet, so it never
        // overwrites a newer position.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener(SurveySuccessListener(0) { location ->
            if (location is Location && lastLocation == null) onLocation(location)
        })
    }

    private fun stopLocationUpdates() {
        locationCallback?.let { fusedLocationProviderClient.removeLocationUpdates(it) }
        locationCallback = null
    }

    fun onLocation(location: Location) {
        // Later survey screens read these companion values, so each fix is published here before
        // anything else.
        lastLocation = location
        imageLat = location.latitude
        imageLong = location.longitude
        val point = LatLng(location.latitude, location.longitude)
        // With no boundary, distance and isBoundContains keep their values from init: null and
        // false.
        if (pointVectorData.isNotEmpty()) {
            distance = Const.findNearestPointDistance(point, pointVectorData)
            isBoundContains = containsLocation(point, pointVectorData)
        }
        // Worked example: with an accuracy setting of 10, a fix of 8.0 m hides the bar, while a
        // fix of 15.0 m keeps it until a better one arrives.
        if (location.accuracy <= mPrefs.getAccuracy().toDouble()) {
            binding.progressBar.visibility = View.GONE
        }
        showLocation(location)
    }

    private fun showLocation(location: Location?) {
        binding.tvLatitude.text = getString(R.string.label_latitude) + ": " + (location?.latitude?.toString() ?: "-")
        binding.tvLongitude.text = getString(R.string.label_longitude) + ": " + (location?.longitude?.toString() ?: "-")
        binding.tvAccuracy.text = getString(R.string.label_accuracy) + ": " +
                (location?.let { String.format("%.1f m", it.accuracy) } ?: "-")
        // Inside the boundary the label always reads 0.0 m, whatever the nearest-edge distance is.
        // The elvis operator applies only in the else branch, so "-" shows while distance is null.
        binding.txtdistance.text = getString(R.string.label_distance) + ": " +
                (if (isBoundContains) "0.0 m" else distance?.let { String.format("%.1f m", it) } ?: "-")
    }

    /** Ray casting over the boundary's edges. */
    private fun containsLocation(point: LatLng, polygon: List<LatLng>): Boolean {
        // Latitude and longitude are treated as plane coordinates, and a ray is cast from the
        // point toward increasing longitude.
        var inside = false
        var j = polygon.size - 1
        for (i in polygon.indices) {
            val a = polygon[i]
            val b = polygon[j]
            // An edge counts only if it straddles the point's latitude. Because of the
            // short-circuit, its endpoints then differ in latitude, so the division below never
            // divides by zero.
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude) &&
                point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude
            ) {
                // Each crossing to the east flips the result. Example: with corners (0,0), (0,1),
                // (1,1), (1,0) as (lat, lon), the point (0.5, 0.5) crosses only the edge at lon 1
                // and is inside. The point (0.5, 1.5) crosses nothing and is outside.
                inside = !inside
            }
            j = i
        }
        return inside
    }

    fun startSurvey() {
        val location = lastLocation
        // Next is refused until at least one fix has arrived since init.
        if (location == null) {
            Toast.makeText(requireActivity(), "Location getting null. Try again!!", Toast.LENGTH_LONG).show()
            return
        }
        // Blocks only when a boundary exists, the fix is outside it and the distance reaches the
        // limit. A null distance counts as 0.0. Example: with a limit of 20, a distance of 35
        // blocks and a distance of 12 passes. With no boundary there is no check at all.
        if (pointVectorData.isNotEmpty() && !isBoundContains && (distance ?: 0.0) >= mPrefs.distance.toDouble()) {
            Toast.makeText(
                mActivity,
                "You have to be within ${mPrefs.distance.toDouble()} meters in  given boundary",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // If the shared request model is null, these assignments are skipped but navigation still
        // happens.
        MyTaskFragment.addCropSurveyRequestModel?.surveyorLat = location.latitude
        MyTaskFragment.addCropSurveyRequestModel?.surveyorLong = location.longitude
        navigateTo(CropSurveyMapDirections.actionCropSurveyMapToCropSurveyOwnerDetailsFragment())
    }

    /** The unable-to-survey reasons stored at login, in a spinner; submit records the picked one. */
    fun unableToSurveyDialog() {
        val dialog = Dialog(requireContext())
        val dialogBinding = ReasonDialogBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        val reasons = MyApplication.dbUnableToSurveyReason.getAllUnableToSurveyReasonList()
        // The stored list starts with the "select a reason" entry (id 0) that the login puts first.
        val names = ArrayList<String>()
        // The names are built in the same order as reasons, so a spinner position indexes both
        // lists.
        for (reason in reasons) names.add(reason.reasonName.toString())
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, names)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        dialogBinding.spnSelection.adapter = adapter
        // A mutable holder lets the listener update the chosen id while the submit listener reads
        // it at click time.
        val reasonId = Ref.IntRef()
        dialogBinding.spnSelection.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A reason without an id maps to 0, which the submit rejects like the placeholder.
                reasonId.element = reasons[position].reasonId ?: 0
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                reasonId.element = 0
            }
        }
        dialogBinding.btnSubmit.setOnClickListener(NextClickListener(reasonId, this, dialog))
        dialogBinding.btnCancel.setOnClickListener(ContextMenuClickListener(dialog, 1))
        dialog.show()
    }

    /**
     * The reason is kept as pending (flag 1) for the plot; online it goes to the server at once,
     * otherwise MyTaskFragment or the home refresh send it later.
     */
    fun markUnableToSurvey(reasonId: Int, dialog: Dialog) {
        val parcelId = MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId
        // Without a current plot there is nothing to record, so the dialog just closes.
        if (parcelId == null) {
            dialog.dismiss()
            return
        }
        val currentSeason = MyApplication.dbCurrentSeason.currentSeason
        val model = MarkUnableToSurveyRequestModel()
        model.parcelId = parcelId
        model.surveyBy = mPrefs.userId
        model.seasonId = currentSeason.seasonId
        model.startYear = currentSeason.startingYear
        model.endYear = currentSeason.endingYear
        model.reasonId = reasonId
        // Without a fix, the record is stored with 0.0 coordinates.
        model.surveyorLat = lastLocation?.latitude ?: 0.0
        model.surveyorLong = lastLocation?.longitude ?: 0.0
        // Stored before any network call, so the reason is kept even when offline or when the
        // request fails.
        MyApplication.dbUnableToSurveyReason.insertUnableToSurveyRequestData(model, 1)
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            // Observing with the activity keeps the response delivered after navigateUp removes
            // this fragment.
            loginViewModel.requestMarkUnableToSurvey(model).observe(mActivity, SurveyResponseObserver(dialog, 0))
        }
        dialog.dismiss()
        // Navigation does not wait for the server; the response is handled later through the
        // observer.
        navigateUp()
    }
}
