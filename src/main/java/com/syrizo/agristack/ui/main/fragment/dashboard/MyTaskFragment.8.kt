package com.syrizo.agristack.ui.main.fragment.dashboard

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.syrizo.agristack.R
import com.syrizo.agristack.R.color
import com.syrizo.agristack.R.id
import com.syrizo.agristack.R.string
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.FarmerPlotData
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.main.adapter.SurveyRejectedAdapter
import com.syrizo.agristack.utils.AdapterClickListener
import com.syrizo.agristack.utils.Const
import com.syrizo.agristack.utils.DateUtils
import com.syrizo.agristack.utils.MyUtilsManager

/**
 * Shows the rejected-survey list and draws the plots in polygonListDb on a Google map.
 */
class MyTaskFragment : BaseFragment(), OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener  {
    private lateinit var mMap: GoogleMap
    lateinit var polygon: Polygon
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private var lastLocationMyTask: Location? = null
    private var polygonList: MutableList<Polygon> = ArrayList()

    private var polygonListDb: ArrayList<FarmerPlotData> = ArrayList()
    /**
     * Shared by every instance. mContext and allPlotData are lateinit, so both must be assigned
     * before the list is built or a row is clicked.
     */
    companion object {
        lateinit var mContext: AppCompatActivity
        lateinit var allPlotData: FarmerPlotData
        private var selectedVillageId: Int = 0
    }

    /**
     * With fromSearch, rows are filtered by survey number, sub-survey number and
     * selectedVillageId. Otherwise every rejected row is loaded.
     */
    private fun setSurveyRejectedAdapter(fromSearch: Boolean, surveyNo: String,subSurveyNO:String) {
        val farmerPlotData: ArrayList<FarmerPlotData> = ArrayList()
        if (fromSearch) {
            farmerPlotData.addAll(
                MyApplication.dbAllPlotData.getReassignSearchData(
                    Const.REJECTED, surveyNo,subSurveyNO,
                    selectedVillageId
                )
            )
        } else {
            farmerPlotData.addAll(MyApplication.dbAllPlotData.getSurveyRejectedData(Const.REJECTED))
        }
        val surveyRejectedAdapter =
            SurveyRejectedAdapter(farmerPlotData, object : AdapterClickListener {
                override fun onItemClick(
                    view: View?,
                    position: Int,
                    item: Any?,
                    int: Any?
                ) {
                    val plotData = item as FarmerPlotData
                    // Runs on every row click before any navigation, so the time-limit checks
                    // happen even when the click leads nowhere.
                    setTimeDifference()
                    when (view!!.id) {
                        id.txtViewRemarks -> {
                            mPrefs.setRejectedRemarks("Second")
                            // Cleared before leaving, so the next screen does not treat this move
                            // as coming from this fragment.
                            Const.fromMyTaskFragment = false
                            navigateTo(
                                MyTaskFragmentDirections.actionMyTaskFragmentToRejectionRemarkFragment(
                                    plotData.reason!!,
                                    plotData.rejectedRemark!!,
                                    mContext.resources.getString(string.second_rejection_remark)
                                )
                            )
                        }
                        id.btnSurveyRejected -> {
                            val reviewNo = plotData.reviewNo!!
                            mPrefs.setAllPlotreviewNo(reviewNo)
                            mPrefs.setRejectedRemarks("Rejected View")
                            // The destination reads the plot through the shared allPlotData, not
                            // through the navigation argument, so this must be set before
                            // navigating.
                            allPlotData.farmlandPlotRegistryId =
                                plotData.farmlandPlotRegistryId

                            Const.fromMyTaskFragment = false
                            navigateTo(
                                MyTaskFragmentDirections.actionMyTaskFragmentToFarmerComplaintStatusDetailFragment2(
                                    position
                                )
                            )
                        }
                    }
                }
            })
        // An empty result shows the no-data text in place of a blank list.
        if (surveyRejectedAdapter.farmerPlotData.size == 0) {
            binding.txtNoDataFound.visibility = View.VISIBLE
        } else {
            binding.txtNoDataFound.visibility = View.GONE
        }
        binding.rcvData.adapter = surveyRejectedAdapter
        binding.rcvData.layoutManager = LinearLayoutManager(mContext)
    }

    /**
     * Seeds the last captured time with the current minute when none is stored, so
     * checkTimeLimitIsOver always has a baseline to compare against.
     */
    private fun setTimeDifference() {
        if (mPrefs.getLastCapturedTime().isNullOrBlank()) {
            val currentDateTime = DateUtils.getCurrentDateTime("yyyy-MM-dd HH:mm")
            mPrefs.setLastCapturedTime(currentDateTime!!)
        }

        // The warning is shown only when the limit has passed and at least one upload is still
        // pending.
        if (DateUtils.checkTimeLimitIsOver()) {
            if (checkPendingUploadData() > 0) {
                alertWarningDialog()
            }
        }
        // Overwrites the stored Play Integrity token once its own time limit has passed.
        if(DateUtils.checkTimeLimitIsOverPlayIntegrity()){
            mPrefs.setPlayIntegrityToken("")
        }
    }

    /**
     * The lint warning is suppressed because the permission check below returns before any
     * location call.
     */
    @SuppressLint("MissingPermission")
    private fun setUpMap() {
        if (ContextCompat.checkSelfPermission(
                mContext,
                ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request code 1. On this path the method returns, so no polygons are drawn and no
            // click listener is set.
            ActivityCompat.requestPermissions(
                mActivity,
                arrayOf(ACCESS_FINE_LOCATION),
                1
            )
            return
        }
        mMap.isMyLocationEnabled = true
        // The last location arrives asynchronously and may be null. It is stored only when present
        // and may land after the polygons are drawn.
        val task = fusedLocationProviderClient.lastLocation
        task.addOnSuccessListener { location: Location? ->
            if (location != null) {
                lastLocationMyTask = location
                LatLng(location.latitude, location.longitude)
            }
        }
        if (polygonListDb != null && polygonListDb.size > 0) {
            progressDialog.show()
            for (i in polygonListDb.indices) {
                if (polygonListDb[i].plotGeom != null) {
                    val polygonPoints = MyUtilsManager.GetPolygonPoints12(
                        polygonListDb[i].plotGeom.toString()
                    )
                    val polygonList2 = polygonPoints!!.toMutableList()
                    val centerPoint2: LatLng? = MyUtilsManager.computeCentroid(polygonList2)
                    if (polygonList2.size > 0) {
                        polygon = mMap.addPolygon(
                            PolygonOptions().addAll(polygonList2)
                        )
                        if (polygon != null) {
                            polygon!!.isClickable = true
                        }
                        // The tag carries the registry id so that a polygon click can be matched
                        // to its plot.
                        polygon!!.tag = polygonListDb[i].farmlandPlotRegistryId
                        polygon!!.strokeColor = ContextCompat.getColor(mActivity, color.black)
                        polygon!!.fillColor =
                            ContextCompat.getColor(mActivity, color.polygon_opacity)
                        polygon!!.strokeWidth =
                            mActivity.resources.getDimension(R.dimen.dimen_3dp)
                        var cameraPosition: CameraUpdate? = null
                        if (centerPoint2 != null) {
                            // Each drawn plot moves the camera to its centroid at zoom 18, so the
                            // last plot with a centroid ends in view.
                            cameraPosition = CameraUpdateFactory.newLatLngZoom(centerPoint2, 18.0f)
                        }

                        if (centerPoint2 != null) {
                            val cameraPosition2 = CameraUpdateFactory
                                .newLatLngZoom(centerPoint2, 18.0f)
                            if (cameraPosition2 != null) {
                                mMap.moveCamera(cameraPosition2)
                            }
                        }
                        if (cameraPosition != null) {
                            mMap.animateCamera(cameraPosition)
                        }
                        polygon!!.id
                        polygonList.add(polygon!!)
                    }
                }
                if (i <= polygonListDb.size!! - 1) {
                    progressDialog.dismiss()
                }
            }
            // A second pass puts a label such as "12/3" (survey/sub-survey) at each centroid after
            // all the polygons exist.
            for (i in polygonListDb.indices) {
                progressDialog.show()
                if (polygonListDb[i].plotGeom != null) {
                    val polygonPoints = MyUtilsManager.GetPolygonPoints12(
                        polygonListDb[i].plotGeom.toString()
                    )
                    val polygonList2 = polygonPoints!!.toMutableList()
                    val centerPoints = MyUtilsManager.computeCentroid(polygonList2)

                    addText(
                        mContext, mMap,
                        centerPoints,
                        polygonListDb[i].surveyNumber + "/" + polygonListDb[i].subSurveyNumber,
                        0,
                        12
                    )
                }
                if (i <= polygonListDb.size!! - 1) {
                    progressDialog.dismiss()
                }
            }
        }
        polygon!!.isClickable = true
        mMap.setOnPolygonClickListener(MyTaskFailureListener(this))
    }
}
