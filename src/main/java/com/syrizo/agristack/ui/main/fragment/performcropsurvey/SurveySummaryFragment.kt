package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import android.app.AlertDialog
import android.app.Dialog
import android.widget.Toast
import com.google.android.gms.maps.model.LatLng
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.AddCropSurveyModel
import com.syrizo.agristack.data.apimodel.AddCropSurveyRequestModel
import com.syrizo.agristack.data.apimodel.CropDataModel
import com.syrizo.agristack.data.apimodel.ImagesModel
import com.syrizo.agristack.data.apimodel.TokenRequestModel
import com.syrizo.agristack.data.viewmodel.AddCropSurveyViewModel
import com.syrizo.agristack.data.viewmodel.LoginViewModel
import com.syrizo.agristack.databinding.FragmentSurveySummaryBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.custom_model.SurveySummaryModel
import com.syrizo.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.syrizo.agristack.utils.Const
import com.syrizo.agristack.utils.FileUtil
import com.syrizo.agristack.utils.MyUtilsManager
import app.security.SecurityChecks

class SurveySummaryFragment : BaseFragment() {

    lateinit var loginViewModel: LoginViewModel
    lateinit var addCropSurveyViewModel: AddCropSurveyViewModel
    private var addSurveyRequestModel = AddCropSurveyModel()
    private var dialog: Dialog? = null
    private var tempPosition=0
    private var vacantDataFromDB: CropDataModel? = null

    private var vacantDataFromDBReview2: CropDataModel? = null

    private var cropDataFromDBPerennials= arrayListOf<
            CropDataModel>()

    private var cropDataFromDBDensely= arrayListOf<
            CropDataModel>()

    private var cropDataFromDBSeasonal= arrayListOf<
            CropDataModel>()

    private var harvestedDataFromDB: CropDataModel? = null


    private var harvestedDataFromDBReview2: CropDataModel? = null

    private var multiSurveyDataListForRequest=arrayListOf<AddCropSurveyRequestModel>()

    private val surveySummaryList = ArrayList<SurveySummaryModel>()
    private var list1 = ArrayList<CropDataModel>()
    private var modeID:Int=0
    private var reasonID:Int=0
    private var vacantAreaBundle=0f
    private var dataFromUtilized = CropDataModel()
    private var dataFromUtilizedReview2 = CropDataModel()

    lateinit var binding: FragmentSurveySummaryBinding
    lateinit var fileUtil: FileUtil
    private var mediasMultiPart = ArrayList<ImagesModel>()
    private var allMediaName = ArrayList<String>()


    /**
     * Confirms an offline save, then returns to the task list.
     */
    private fun alertOfflineDataDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Alert")
        builder.setMessage(requireContext().resources.getString(R.string.offline_save))
        builder.setPositiveButton(getString(R.string.ok)) { di, _ ->
            di.dismiss()
            val action = SurveySummaryFragmentDirections.actionSurveySummaryFragmentToMyTaskFragment()
            navigateTo(action)
        }
        builder.show()
    }

    private fun alertWarningDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Alert")
        builder.setMessage(
            "Upload pending limit is " + mPrefs.maxUploadCount + ", " +
                    requireContext().resources.getString(R.string.morethan_limit_dialog)
        )
        builder.setPositiveButton(getString(R.string.ok)) { di, _ ->
            if (MyUtilsManager.isNetworkConnected(requireActivity())) {
                di.dismiss()
                navigateUp()
            } else {
                showNetworkIssue()
            }
        }
        builder.show()
    }

    /**
     * Counts the records still pending upload for the current role. Login types other than
     * verifier and inspection officer are counted as surveyor records.
     */
    private fun checkPendingUploadData(): Int {


        var surveytype = ""
        surveytype = if (mPrefs.login_type.equals(getString(R.string.verifier))) {
            "Verifier"
        } else {
            if (mPrefs.login_type.equals(getString(R.string.inspection_officer))) {
                "Inspection_officer"
            } else {
                "Surveyor"
            }
        }
        val cropUplist = MyApplication.dbAllPlotData.getSurveyPendingData(
            Const.UPLOAD_PENDING,
            surveytype
        )
        return cropUplist.size
    }

    interface TokenCallback {
        fun onSuccess(token: String)
    }

    /**
     * The server-issued value becomes the Play Integrity nonce, which ties the verdict to that
     * request. On failure only a toast is shown and the callback never runs.
     */
    private fun getIntegratedToken(token: String,
                                   tokenCallback: TokenCallback
    ) {
        val integrityManager =
            IntegrityManagerFactory.create(requireActivity())

        val integrityTokenResponse = integrityManager.requestIntegrityToken(
            IntegrityTokenRequest.builder().setCloudProjectNumber(Const.projectnumber)
                .setNonce(token)
                .build()
        )

        integrityTokenResponse.addOnSuccessListener { response ->
            tokenCallback.onSuccess(response.token())
        }

        integrityTokenResponse.addOnFailureListener {
            Toast.makeText(
                activity,
                "App side error : " + Const.getErrorText(it),
                Toast.LENGTH_LONG
            ).show()
        }

    }
    private fun getToken(deviceToken:String,secretKey:String) {
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            val tokenRequestModel= TokenRequestModel()
            tokenRequestModel.deviceToken=deviceToken
            tokenRequestModel.secretKey=secretKey
            // The observer is bound to the activity's lifecycle. A null response is ignored, and
            // any code other than 200 shows the server's message.
            loginViewModel.requestToken(tokenRequestModel,false).observe(requireActivity()){response->
                if(response!=null){
                    if(response.code==200){
                        // onTokenSuccess runs only after both the server token request and the
                        // integrity request succeed.
                        getIntegratedToken(response.data.toString(), object : TokenCallback {
                                override fun onSuccess(token: String) {
                                onTokenSuccess(token)
                            }
                        })

                    }
                    else{
                        Toast.makeText(requireContext(),response.message,Toast.LENGTH_LONG).show()
                    }

                }

            }
        } else {
            showNetworkIssue()
        }
    }
    private fun init() {
        binding.linSeason.tvSeason.text = MyApplication.dbCurrentSeason.currentSeason.currentSeason
        binding.linSeason.tvYear.text = MyApplication.dbCurrentSeason.currentSeason.currentYear

        // Bundle getters return 0 or 0f for a missing key, so a missing argument reads as zero.
        // The !! throws only when there are no arguments at all.
        modeID=arguments?.getInt("mode_id")!!
        reasonID=arguments?.getInt("reason_id")!!
        vacantAreaBundle=arguments?.getFloat("vacant")!!
        binding.tvViewCultivator.setOnClickListener {
            val cultivatorList =
                MyApplication.dbCultiVator.getAllListBySurveyData(
                    1,
                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!
                )
            viewCultivatorDialog(cultivatorList!!)
        }

        setOwnerDetails()


        fileUtil = FileUtil(requireActivity())
        singleSurveySummaryAdapter()

        binding.cardBack.setOnClickListener {
            CropDetailsFragment.setPerennials(true)
            CropDetailsFragment.setDensely(true)
            CropDetailsFragment.setSeasonal(true)
            navigateUp()
        }

        binding.btnSave.setOnClickListener {

            // No device or location check runs, and nothing is saved, until the media confirmation
            // box is ticked.
            if(binding.cbVarified.isChecked) {

                // Saving is refused while the device is flagged as unsafe
                val isDeviceUnsafe = SecurityChecks.isDeviceUnsafe(requireContext())
                if (isDeviceUnsafe) {
                    Toast.makeText(
                        context,
                        context?.getString(R.string.disable_developer_option),
                        Toast.LENGTH_SHORT
                    ).show()
                    SecurityChecks.showWarningDialog(
                        requireContext(),
                        getString(R.string.disable_developer_option)
                    )
                    return@setOnClickListener
                }


                if (CropSurveyMap.lastLocation != null && CropSurveyMap.lastLocation?.latitude != null) {
                    // Distance runs from the last known fix to the nearest point of the plot's
                    // vector data. Being inside the boundary passes the check even when that
                    // distance is at or above the configured limit.
                    val distance = Const.findNearestPointDistance(
                        LatLng(
                            CropSurveyMap.lastLocation!!.latitude,
                            CropSurveyMap.lastLocation!!.longitude
                        ),
                        CropSurveyMap.pointVectorData
                    )

                    // The surveyor must be near the plot or inside its boundary
                    if (distance!! >= MyApplication.mPrefs.distance.toDouble() && !CropSurveyMap.isBoundContains) {
                        Toast.makeText(
                            CropSurveyMap.mActivity,
                            "You have to be within " + MyApplication.mPrefs.distance.toDouble() + " meters in  given boundary",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }

                    // Saving happens only after the device check and the distance check have both
                    // passed.
                    saveSummary()
                    return@setOnClickListener
                }
                // Reached only when there is no location fix, so the user is sent back instead of
                // saving.
                Toast.makeText(
                    requireActivity(),
                    "Location getting null. Try again!!",
                    Toast.LENGTH_LONG
                ).show()
                navigateUp()
            }
            else{
                Toast.makeText(requireContext(),getString(R.string.confirm_varify_media),Toast.LENGTH_LONG).show()
            }

        }

    }
}
