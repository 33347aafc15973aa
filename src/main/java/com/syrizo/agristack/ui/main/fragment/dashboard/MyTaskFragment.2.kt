/*
 * Shows a task screen's plots on a Google map and starts their upload. setAllData picks the upload
 * path from the shared adapterPos. Positions 0 and 1 ask for confirmation in a dialog and then run
 * the pending upload on an IO coroutine; any other position sends the selected rows directly.
 * setMap stores the map and calls setUpMap, which uses the same adapterPos either to read deviated
 * plots from the local geo layer or to filter one of the view model's lists by selectedPos, draws
 * the matching polygons, and then moves the camera. The companion activity and context and both
 * view models are lateinit and must be set before these methods run.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.FarmerPlotData
import com.syrizo.agristack.data.apimodel.VillageData
import com.syrizo.agristack.databinding.FragmentMyTaskBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.custom_model.UploadPendingSelectedModel
import com.syrizo.agristack.ui.main.adapter.VillageSpinnerAdapter
import com.syrizo.agristack.utils.Const
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Besides the map-ready and Google API client callbacks, it overrides map hooks (setMap,
 * setDeviatedMap, connectTosSF1, zoomTopLongitude) that draw polygons and move the camera.
 */
class MyTaskFragment : BaseFragment(), OnMapReadyCallback,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Companion fields are shared by every instance of this fragment, so a value written through
     * one instance is seen by all of them.
     */
    companion object {
        /**
         * Used for dialogs, toasts, the network check and UI-thread dispatch; reading it before it
         * is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var mActivity: Activity
        lateinit var mContext: Context
        /**
         * Drives both setAllData and setUpMap: 0 or 1 takes the confirmed pending upload, other
         * values take the direct upload; setUpMap draws only for 0 through 5, but the camera still
         * moves for any value.
         */
        private var adapterPos = 0
        /**
         * Incremented once per setAllData call and never reset in this class.
         */
        private var index = 0
        lateinit var rootView: View
        private var selectedVillageId = 0
    }

    private var isMApViewClick = false
    /**
     * setUpMap compares this with each row's farmlandPlotRegistryId parsed as Int, and setAllData
     * passes it to the non-pending upload.
     */
    private var selectedPos = 0
    private var surveyType = ""
    lateinit var binding: FragmentMyTaskBinding
    /**
     * Rows handed to both upload calls; the direct (non-pending) path refuses to run when it is
     * empty.
     */
    private var farmIdList = ArrayList<UploadPendingSelectedModel>()

    /**
     * Holds five labels, while setUpMap branches on six adapterPos values.
     */
    private val tabs = arrayOf("Pending", "Uploaded", "Rejected","Revoke Pending","NA")

    /**
     * Assigned by setMap or setDeviatedMap; setUpMap reads it, so it must be assigned first.
     */
    private lateinit var mMap: GoogleMap

    lateinit var myTaskViewModel: MyTaskViewModel
    /**
     * Both flags are reset to false at the start of every setAllData call.
     */
    var writePermission = false
    var readPermission = false
    /**
     * Its viewModelScope runs the pending upload, so that coroutine is cancelled when this view
     * model is cleared, not when the fragment goes away.
     */
    lateinit var palDashboardViewModel: PalDashboardViewModel

    /**
     * Must run before setAllData or setUpMap, which both dereference myTaskViewModel.
     */
    private fun initialise(
        viewModel: MyTaskViewModel,
    ) {
        myTaskViewModel = viewModel
    }

    /**
     * Returns nothing. The outcome is either a confirmation dialog, a toast, or a call to one of
     * the two upload methods on myTaskViewModel, chosen by adapterPos.
     */
    fun setAllData(nonce:String) {
        index++
        writePermission = false
        readPermission = false

        if (adapterPos == 0 || adapterPos == 1) {
            // Without a connection the dialog is never shown and no upload starts; only a toast
            // appears.
            if (Const.isNetworkConnected(mActivity)) {
                try {
                    val alertDialog =
                        AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).create()
                    alertDialog.setTitle("Alert")
                    alertDialog.setIcon(R.drawable.ic_alert)
                    alertDialog.setMessage(
                        "Please make sure connected with network throughout the Pending Data Upload Process. Any network disconnectivity during the upload action, data may not be uploaded fully or partially..."
                    )

                    // The upload starts only from this OK handler, so closing the app while the
                    // dialog is up sends nothing.
                    alertDialog.setButton(
                        AlertDialog.BUTTON_POSITIVE,
                        Html.fromHtml(mContext.resources.getString(R.string.ok)),
                    ) { dialogInterface: DialogInterface, j: Int ->
                        alertDialog.dismiss()

                        // Runs the upload on Dispatchers.IO so network work stays off the main
                        // thread; farmIdList is passed as-is, without the empty check used on the
                        // other path.
                        palDashboardViewModel.viewModelScope.launch(Dispatchers.IO) {
                            myTaskViewModel.finalPendingDataUploadApi(
                                farmIdList, mActivity,nonce
                            )
                        }
                    }
                    // The dialog cannot be dismissed by back press or outside touch, so OK is the
                    // only way out.
                    alertDialog.setCancelable(false)
                    alertDialog.show()
                    // Button colours are set after show(), because AlertDialog creates its buttons
                    // only when shown and getButton returns null before that.
                    val srcColor = context?.resources?.getColor(R.color.black)
                    alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                        .setTextColor(srcColor!!)
                    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTextColor(srcColor!!)
                } catch (e: Exception) {
                }
            } else {
                Toast.makeText(mActivity, "No Internet Connect", Toast.LENGTH_SHORT).show()
            }
        } else {
            // The direct path needs at least one selected row; with none, it shows a toast and
            // calls no upload.
            if (farmIdList.isNullOrEmpty()){
                Toast.makeText(mActivity, "Please Select atleast one row", Toast.LENGTH_SHORT).show()
            }else{
                // Runs on the calling thread, unlike the pending upload, and passes selectedPos
                // and an empty string along with the rows.
                myTaskViewModel.finalNonPendingDataUploadApi(
                    farmIdList, selectedPos,"",mActivity,nonce
                )
            }
        }


    }

    /**
     * Stores the map first, because setUpMap and the drawing it triggers use mMap.
     */
    override fun setMap(googleMap: GoogleMap) {
        mMap = googleMap
        setUpMap()
    }

    /**
     * Draws one labelled polygon per land and zooms to the last one. landDataList must be
     * non-empty, each polygon's coordinates must be a non-null ArrayList, and farmerName needs an
     * entry for every index; otherwise the cast, the !! or the index lookup throws.
     */
    override fun setDeviatedMap(
        googleMap: GoogleMap,
        landDataList: java.util.ArrayList<FarmLands>,
        farmerName: java.util.ArrayList<String>
    ) {
        mMap = googleMap
        var coordList = ArrayList<Coordinates>()
        // Reading index 0 here makes an empty landDataList fail before the loop starts.
        coordList = landDataList[0].polygon?.coordinates as java.util.ArrayList<Coordinates>
        for (i in landDataList.indices) {
            // Each land's Coordinates are turned into LatLng points; a null lat or long fails at
            // the !!.
            coordList = landDataList[i].polygon?.coordinates as java.util.ArrayList<Coordinates>
            val shapeCoords = ArrayList<LatLng>()
            for (j in coordList.indices) {
                shapeCoords.add(
                    LatLng(
                        coordList!![j].lat!!,
                        coordList[j].`long`!!
                    )
                )
            }
            // A land with no coordinates is skipped and draws no polygon.
            if (!shapeCoords.isNullOrEmpty()) {
                // Labels are matched to lands by position, so farmerName[i] must describe
                // landDataList[i].
                drawPolygon(shapeCoords, farmerName[i])
            }
        }
        // coordList still holds the last land's coordinates after the loop. With three lands, the
        // camera centres on the third land's centroid, not on all three.
        val center = PolyUtil.centroid(coordList)
        val latLng = LatLng(
            center.latitude,
            center.longitude
        )
        // Zoom level is fixed at 18 whatever the lands' spread.
        mMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng,
                18f
            )
        )
    }

    /**
     * Chooses the rows to draw from adapterPos, draws them, and then fits the camera to the view
     * model's bounds or to a centroid.
     */
    private fun setUpMap() {
        when (adapterPos) {
            0 -> {
                val alldeviatedata = java.util.ArrayList<FarmLands>()
                val farmerName = java.util.ArrayList<String>()
                var farmerRecordInfoList = ArrayList<FarmerRecordInfo>()
                // getAllData's result is indexed by the same i as uploadedPendingDetailList, so it
                // must be at least as long, and every surveyNo must be non-null.
                farmerRecordInfoList =
                    myTaskViewModel.getAllData(myTaskViewModel.uploadedPendingDetailList)
                for (i in myTaskViewModel.uploadedPendingDetailList.indices) {
                    val dbGeoLayer = MyApplication.dbAllPlotData.dbGeoLayer
                    // Plots and labels are appended in the same order, so alldeviatedata[k] and
                    // farmerName[k] describe the same plot as long as repeated getDeviatedPlotData
                    // calls return rows in the same order.
                    alldeviatedata.addAll(dbGeoLayer.getDeviatedPlotData(farmerRecordInfoList[i].surveyNo!!))
                    if (dbGeoLayer.getDeviatedPlotData(farmerRecordInfoList[i].surveyNo!!).isNotEmpty()) {
                        for (j in dbGeoLayer.getDeviatedPlotData(farmerRecordInfoList[i].surveyNo!!)) {
                            // Adds the sub survey number only when it is non-empty. Survey 45 with
                            // sub survey 2 gives "Survey No:45 Sub Sury No:2 , Area:...,
                            // Name:...".
                            if (j.hbSubsurveyNo!!.isEmpty()) {
                                farmerName.add("Survey No:" + j.surveyNo!! + ", Area:" + j.khataArea + ", Name:" + j.name)
                            } else {
                                farmerName.add("Survey No:" + j.surveyNo!! + " Sub Sury No:" + j.hbSubsurveyNo + " , Area:" + j.khataArea + ", Name:" + j.name)
                            }
                        }
                    }
                }
                // setDeviatedMap reads index 0, so it is called only when at least one deviated
                // plot was found.
                if (alldeviatedata.isNotEmpty()) {
                    setDeviatedMap(
                        mMap,
                        alldeviatedata,
                        farmerName
                    )
                }
            }
            1 -> {
                val farmerName = java.util.ArrayList<String>()
                val alldeviatedata = java.util.ArrayList<FarmLands>()
                for (i in myTaskViewModel.surveyPendingList.indices) {
                    // Only rows whose registry id parses to selectedPos are drawn; a non-numeric
                    // id throws NumberFormatException.
                    if (!myTaskViewModel.surveyPendingList[i].farmlandPlotRegistryId.isNullOrEmpty() && myTaskViewModel.surveyPendingList[i].farmlandPlotRegistryId!!.toInt() == selectedPos) {
                        // latlong holds "lat,lng" pairs separated by ", ". For example "12.5,77.3,
                        // 12.6,77.4" becomes ["12.5,77.3", "12.6,77.4"], and each pair is then
                        // split on the comma below.
                        var latlngList = myTaskViewModel.surveyPendingList[i].latlong?.split(", ")
                        if (latlngList.isNullOrEmpty()) {
                            latlngList =
                                myTaskViewModel.surveyPendingList[i].latlong?.split(" ".toRegex())
                                    ?.dropLastWhile { it.isEmpty() }
                                    ?.toTypedArray()
                                    ?.toList()
                        }
                        val shapeCoords = ArrayList<LatLng>()
                        // In this branch the area stays 0, so the label always reads "Area:0",
                        // even for Gunta rows.
                        var minArea = 0
                        for (j in latlngList!!.indices) {
                            val latlng = latlngList[j]
                            // Index 0 is the latitude and index 1 the longitude; a pair without a
                            // comma throws ArrayIndexOutOfBoundsException, and non-numeric text
                            // throws NumberFormatException.
                            val lat: Double =
                                latlng.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray()[0].toDouble()
                            val lng: Double =
                                latlng.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray()[1].toDouble()
                            val lAtLng = LatLng(lat, lng)
                            shapeCoords.add(lAtLng)
                        }
                        if (!shapeCoords.isNullOrEmpty()) {
                            if (myTaskViewModel.surveyPendingList[i].areaType == "Gunta") {
                                minArea = 0
                            }
                            drawPolygon(
                                shapeCoords,
                                "Survey No:" + myTaskViewModel.surveyPendingList[i].sOSurveyNoDetails.toString() + ", Area:" + minArea + ", Name:" + myTaskViewModel.surveyPendingList[i].farmerName
                            )
                        }
                    }
                }
            }
            2 -> {
                val farmerName = java.util.ArrayList<String>()
                val alldeviatedata = java.util.ArrayList<FarmLands>()
                for (i in myTaskViewModel.uploadedDetailList.indices) {
                    // Same filtering, parsing and labelling as the previous branch, applied to
                    // uploadedDetailList.
                    if (!myTaskViewModel.uploadedDetailList[i].farmlandPlotRegistryId.isNullOrEmpty() && myTaskViewModel.uploadedDetailList[i].farmlandPlotRegistryId!!.toInt() == selectedPos) {
                        var latlngList = myTaskViewModel.uploadedDetailList[i].latlong?.split(", ")
                        if (latlngList.isNullOrEmpty()) {
                            latlngList =
                                myTaskViewModel.uploadedDetailList[i].latlong?.split(" ".toRegex())
                                    ?.dropLastWhile { it.isEmpty() }
                                    ?.toTypedArray()
                                    ?.toList()
                        }
                        val shapeCoords = ArrayList<LatLng>()
                        var minArea = 0
                        for (j in latlngList!!.indices) {
                            val latlng = latlngList[j]
                            val lat: Double =
                                latlng.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray()[0].toDouble()
                            val lng: Double =
                                latlng.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray()[1].toDouble()
                            val lAtLng = LatLng(lat, lng)
                            shapeCoords.add(lAtLng)
                        }
                        if (!shapeCoords.isNullOrEmpty()) {
                            if (myTaskViewModel.uploadedDetailList[i].areaType == "Gunta") {
                                minArea = 0
                            }
                            drawPolygon(
                                shapeCoords,
                                "Survey No:" + myTaskViewModel.uploadedDetailList[i].sOSurveyNoDetails.toString() + ", Area:" + minArea + ", Name:" + myTaskViewModel.uploadedDetailList[i].farmerName
                            )
                        }
                    }
                }
            }
            3 -> {
                val farmerName = java.util.ArrayList<String>()
                val alldeviatedata = java.util.ArrayList<FarmLands>()
                for (i in myTaskViewModel.reassignDetailList.indices) {
                    if (!myTaskViewModel.reassignDetailList[i].farmlandPlotRegistryId.isNullOrEmpty() && myTaskViewModel.reassignDetailList[i].farmlandPlotRegistryId!!.toInt() == selectedPos) {
                        // This branch reads Coordinates objects instead of a latlong string, so
                        // there is no text parsing; null lat or long values fail at the !! below.
                        val latlngList =
                            myTaskViewModel.reassignDetailList[i].farmlands?.polygon?.coordinates as java.util.ArrayList<Coordinates>
                        val shapeCoords = ArrayList<LatLng>()
                        var minArea = 0
                        for (j in latlngList.indices) {
                            val lat = latlngList[j].lat
                            val lng = latlngList[j].`long`
                            val lAtLng = LatLng(lat!!, lng!!)
                            shapeCoords.add(lAtLng)
                        }
                        if (!shapeCoords.isNullOrEmpty()) {
                            minArea = 0
                            drawPolygon(
                                shapeCoords,
                                "Survey No:" + myTaskViewModel.reassignDetailList[i].farmlands!!.surveyNo.toString() + ", Area:" + minArea + ", Name:" + myTaskViewModel.reassignDetailList[i].farmerName!!.getName()
                            )
                        }
                    }
                }
            }
            4 -> {
                val farmerName = java.util.ArrayList<String>()
                val alldeviatedata = java.util.ArrayList<FarmLands>()
                for (i in myTaskViewModel.surveyRejectedList.indices) {
                    // For rejected rows, the plot fields sit under farmLandInfo, which must be
                    // non-null for every row in the list.
                    if (!myTaskViewModel.surveyRejectedList[i].farmLandInfo!!.farmlandPlotRegistryId.isNullOrEmpty() && myTaskViewModel.surveyRejectedList[i].farmLandInfo!!.farmlandPlotRegistryId!!.toInt() == selectedPos) {
                        var latlngList =
                            myTaskViewModel.surveyRejectedList[i].farmLandInfo!!.latlong?.split(", ")
                        if (latlngList.isNullOrEmpty()) {
                            latlngList =
                                myTaskViewModel.surveyRejectedList[i].farmLandInfo!!.latlong?.split(
                                    " ".toRegex()
                                )?.dropLastWhile { it.isEmpty() }!!.toTypedArray().toList()
                        }
                        var shapeCoords = ArrayList<LatLng>()
                        var minArea = 0
                        for (j in latlngList!!.indices) {
                            val latlng = latlngList[j]
                            // Parsing goes through Float, which keeps about seven significant
                            // digits, so "12.3456789" becomes roughly 12.345679 before it is
                            // widened to Double.
                            val lat: Double? =
                                latlng.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray()[0].toFloat().toDouble()
                            val lng: Double? =
                                latlng.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray()[1].toFloat().toDouble()
                            if (lat != null && lng != null) {
                                val lAtLng = LatLng(lat, lng)
                                shapeCoords.add(lAtLng)
                            }
                        }
                        if (!shapeCoords.isNullOrEmpty()) {
                            if (myTaskViewModel.surveyRejectedList[i].farmLandInfo!!.areaType == "Gunta") {
                                minArea = 0
                            }
                            drawPolygon(
                                shapeCoords,
                                "Survey No:" + myTaskViewModel.surveyRejectedList[i].farmLandInfo!!.surveyNoDetails.toString() + ", Area:" + minArea + ", Name:" + myTaskViewModel.surveyRejectedList[i].farmerInfo!!.farmerName
                            )
                        }
                    }
                }
            }
            5 -> {
                val farmerName = java.util.ArrayList<String>()
                val alldeviatedata = java.util.ArrayList<FarmLands>()
                for (i in myTaskViewModel.surveyNAList.indices) {
                    if (!myTaskViewModel.surveyNAList[i].farmlandPlotRegistryId.isNullOrEmpty() && myTaskViewModel.surveyNAList[i].farmlandPlotRegistryId!!.toInt() == selectedPos) {
                        var latlngList = myTaskViewModel.surveyNAList[i].latlong?.split(", ")
                        if (latlngList.isNullOrEmpty()) {
                            latlngList = myTaskViewModel.surveyNAList[i].latlong?.split(" ".toRegex())
                                ?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.toList()
                        }
                        var shapeCoords = ArrayList<LatLng>()
                        var minArea = 0
                        for (j in latlngList!!.indices) {
                            val latlng = latlngList.get(j)
                            val lat: Double =
                                latlng.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray()[0].toDouble()
                            val lng: Double =
                                latlng.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray()[1].toDouble()
                            val lAtLng = LatLng(lat, lng)
                            shapeCoords.add(lAtLng)
                        }
                        if (!shapeCoords.isNullOrEmpty()) {
                            if (myTaskViewModel.surveyNAList[i].areaType == "Gunta") {
                                // Only this branch computes an area: gunta times 101.17, truncated
                                // to Int. A gunta of "2" gives 202.34, shown as 202. A null gunta
                                // fails at the !!.
                                minArea =
                                    ((myTaskViewModel.surveyNAList[i].gunta!!.toFloat()) * 101.17).toInt()
                            }
                            drawPolygon(
                                shapeCoords,
                                "Survey No:" + myTaskViewModel.surveyNAList[i].sOSurveyNoDetails.toString() + ", Area:" + minArea + ", Name:" + myTaskViewModel.surveyNAList[i].farmerName
                            )
                        }
                    }
                }
            }
        }
        // Map type and camera are updated even when no branch drew anything.
        mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        // Bounds that already hold points take priority and are framed with Const.MAP_PADDING.
        if (!myTaskViewModel.mBoundsBuilder.points.isNullOrEmpty()) {
            mMap.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    myTaskViewModel.mBoundsBuilder.build(),
                    Const.MAP_PADDING
                )
            )
        } else {
            // Without bounds, the camera centres on the centroid of the view model's allCoordList.
            val center = PolyUtil.centroid(myTaskViewModel.allCoordList)
            val latLng = LatLng(
                center.latitude,
                center.longitude
            )
            mMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latLng,
                    if (myTaskViewModel.surveyNAList.isNullOrEmpty()) 18f else 14f
                )
            )
        }
    }

    /**
     * The body evaluates an expression and discards it, so this callback changes nothing.
     */
    override fun connectToSF(
        googleApiClient: GoogleApiClient?,
        googleMap: GoogleMap?,
        polygonList: ArrayList<LatLng?>?,
        polylineData: PolylineData?
    ) {
        "".toString()
    }

    /**
     * With location enabled, it stores the polygon and then, on the UI thread, draws around the
     * current location and computes nearby distance; otherwise it only shows the GPS alert.
     */
    override fun connectTosSF1(
        googlePlotApiClient: GoogleApiClient?,
        googleMap: GoogleMap?,
        polygonList: ArrayList<LatLng?>?,
        selectedLandDetails: LandParcelsDetails
    ) {
        val isLocationEnabled = isLocationEnabled(mActivity)
        if (isLocationEnabled) {
            locationList = ArrayList<LatLng>()
            // The freshly created list is replaced at once by polygonList, which may be null.
            locationList = polygonList
            // Map calls must run on the main thread, so all drawing goes through runOnUiThread and
            // this callback can be invoked from any thread.
            this.mActivity.runOnUiThread {
                // Const.mCurrentLocation must be non-null by the time the Runnable runs, or the !!
                // throws on the UI thread.
                val latLng = LatLng(
                    Const.mCurrentLocation!!.latitude,
                    Const.mCurrentLocation!!.longitude
                )
                // The circle and polygon are set before the nearby-distance lookup, which receives
                // the same location as a LatLng.
                Const.setCircleAndPolygon(
                    googlePlotApiClient,
                    googleMap,
                    polygonList,
                    Const.mCurrentLocation
                )
                Const.getLocationAndNearbyDistance1(
                    googlePlotApiClient,
                    googleMap,
                    latLng
                )
            }
        } else {
            this.mActivity.runOnUiThread { showGPSAlert() }
        }
    }

    /**
     * Uses only polygonShape and the map; the API client, layer, parcel and deviated-plot
     * arguments are not read here.
     */
    override fun zoomTopLongitude(
        googlePlotApiClient: GoogleApiClient?,
        googleMap: GoogleMap,
        polygonShape: ArrayList<LatLng?>,
        selectedlayerDetails: PolylineData?,
        selectedLandParcel: LandParcelsDetails,
        selectedDetails: DeviatedPlotData?
    ) {
        polygonList = java.util.ArrayList<LatLng>()
        polygonList = polygonShape
        val isLocationEnabled: Boolean = isLocationEnabled(mActivity)
        if (isLocationEnabled) {
            this.mActivity.runOnUiThread(
                Runnable {
                    // Given the safe call, this condition holds exactly when polygonList is
                    // non-null, so an empty list still reaches the centroid.
                    if (polygonList != null && !(polygonList
                            ?.isEmpty() == null)
                    ) {
                        val center = PolyUtil.centroid(polygonList)
                        val latLng = LatLng(
                            center.latitude,
                            center.longitude
                        )
                        // Zooms to the polygon's centroid at the fixed Const.MAP_ZOOM level rather
                        // than fitting its bounds.
                        googleMap.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                latLng,
                                Const.MAP_ZOOM
                            )
                        )
                    }
                })
        } else {
            // With location off, the camera stays put and the GPS alert is shown instead.
            this.mActivity.runOnUiThread { showGPSAlert() }
        }
    }


    /**
     * This camera-move callback and the row click, edit, delete, reassign and NA callbacks below
     * all have empty bodies, so these events leave the screen's state unchanged.
     */
    override fun onCameraMove() {
    }

    override fun onUploadedClick(pos: Int, landDataList: UploadedDetailList) {

    }

    override fun onReassignApplication(landDataList: ReassignDetailList) {
    }

    override fun onSurveyRejectedClick(pos: Int, landDataList: Farmer) {
    }

    override fun onNADataClick(
        fptrId: String,
        pos: Int,
        surveyNo: String,
        subSurveyNo: String,
        farmerName: String
    ) {

    }

    override fun onEditSurveyPendingClick(pos: Any) {
    }

    override fun onDeleteSurveyPendingClick(pos: Int, pendingClickedData: FarmerPlotData) {
    }

    override fun onSurveyPendingClick(pos: Any, isSelected: Boolean, selectedData: Any) {
    }

}
