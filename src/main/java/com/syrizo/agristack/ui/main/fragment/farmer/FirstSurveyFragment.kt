/*
 * Shows a read-only summary of one plot, taken from the local database for the plot held in
 * MyTaskFragment.allPlotData. It then lists that plot's crops for the review number that
 * reviewNo() returns, so subclasses change only that number. The companion's static handlers are
 * called by listeners that pass the fragment in. They share its dialog and dialogBinding, and they
 * skip their view work when no dialog is bound. Mode and chosen ids travel in Ref holders, so the
 * listener and its owner see the same value. A cultivator that passes every check is written to
 * the local cultivator table against the plot, with its Aadhaar number stored Base64-encoded.
 */
package com.syrizo.agristack.ui.main.fragment.farmer

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrizo.agristack.AppResources
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.CultiVatorResponse
import com.syrizo.agristack.data.apimodel.GetCultivatorResponse
import com.syrizo.agristack.data.permission.PermissionResult
import com.syrizo.agristack.databinding.FragmentAddCultivatorBinding
import com.syrizo.agristack.databinding.FragmentSurveyBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.main.adapter.farmerAdapter.ComplaintDetailAdapter
import com.syrizo.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropSurveyOwnerDetailsFragment
import java.util.Base64
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * "1st survey" page of FarmerComplaintStatusDetailFragment: the plot held in
 * MyTaskFragment.allPlotData with the crops recorded by its first survey (review 1).
 * SecondSurveyFragment and VerifiedFragment show the same page for other reviews.
 */
open class FirstSurveyFragment : BaseFragment() {

    /**
     * Inflated in onCreateView. It must exist before onCultivatorFetched writes the cultivator
     * line.
     */
    lateinit var binding: FragmentSurveyBinding
    /**
     * Dismissed by onSelectionClick once a cultivator has been stored.
     */
    var dialog: Dialog? = null
    /**
     * Stays null until an add-cultivator dialog is bound. Every handler reaches its views through
     * safe calls or returns early.
     */
    var dialogBinding: FragmentAddCultivatorBinding? = null
    val PERMISSSION_LOCATION = 201

    /**
     * The review whose crops this page lists.
     */
    open fun reviewNo(): Int = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSurveyBinding.inflate(inflater, container, false)
        setData()
        return binding.root
    }

    private fun setData() {
        // Throws if no plot id is set. MyTaskFragment.allPlotData must hold the plot before this
        // page is created.
        val farmlandPlotRegistryId = MyTaskFragment.allPlotData.farmlandPlotRegistryId!!
        val plot = MyApplication.dbAllPlotData.getAllPlotDetailView(farmlandPlotRegistryId)
        // Joins all owners of the plot with ", ", for example "A, B". ifEmpty turns an empty join
        // into null so the chain falls back to the plot row's owner name and then to "-".
        binding.txtOwnerName.text = MyApplication.dbOwnerDetail.getOwnerDetailWithPlotId(farmlandPlotRegistryId)
            .joinToString { it.ownerName.toString() }.ifEmpty { null } ?: plot?.ownerName ?: "-"
        binding.txtFarmLand.text = plot?.farmlandId ?: "-"
        binding.txtFarmerArea.text = (plot?.totalArea ?: "-").toString()
        // The balance comes from the in-memory plot held by MyTaskFragment, not from the database
        // row read above.
        binding.txtBalanceArea.text = MyTaskFragment.allPlotData.balancedArea.toString()
        binding.txtSurveyorName.text = plot?.surveyorName ?: "-"
        binding.txtSurveyorID.text = (plot?.surveyorId ?: "-").toString()
        binding.txtRejectionResult.text = plot?.rejectedRemark ?: "-"
        // The add-cultivator line is hidden because this page only shows data.
        binding.textViewAddCultivatorData.visibility = View.GONE
        binding.rcvData.layoutManager = LinearLayoutManager(requireContext())
        // Each subclass passes its own reviewNo(), so the same layout lists the crops recorded by
        // that review.
        binding.rcvData.adapter = ComplaintDetailAdapter(
            requireContext(),
            MyApplication.dbCropDetail.getCropDetail(farmlandPlotRegistryId, 1, reviewNo())
        )
    }

    /**
     * Outcome of the location request: a rationale asks again; the page needs nothing else.
     */
    fun handleResult(permissionResult: PermissionResult) {
        // Only a rationale result is acted on. Granted and denied results leave the page as it is.
        if (permissionResult is PermissionResult.ShowRational) {
            // The launch runs in the fragment's lifecycleScope, so it is cancelled when the
            // fragment's lifecycle ends.
            lifecycleScope.launch { requestLocationPermission() }
        }
    }

    companion object {
        /**
         * Reads BaseFragment.mActivity on every access instead of keeping its own copy.
         */
        val mActivity: AppCompatActivity get() = BaseFragment.mActivity

        /**
         * The add-cultivator dialog's switch: on is the Aadhaar search, off the stored cultivators.
         */
        @JvmStatic
        fun onOnlineToggleChanged(isOnline: Ref.BooleanRef, fragment: FirstSurveyFragment, buttonView: CompoundButton, b: Boolean) = with(fragment) {
            // The shared mode flag is updated even when no dialog binding exists.
            isOnline.element = b
            dialogBinding?.llCultivatorSearch?.visibility = if (b) View.VISIBLE else View.GONE
            dialogBinding?.llCultivatorAadhar?.visibility = if (b) View.GONE else View.VISIBLE
            dialogBinding?.etCultivatorName?.visibility = if (b) View.VISIBLE else View.GONE
            dialogBinding?.cultivatorNameAutoCompleteView?.visibility = if (b) View.GONE else View.VISIBLE
            // When switched off, the name, mobile and Aadhaar fields are locked and only the
            // father's name stays editable.
            if (!b) {
                dialogBinding?.etCultivatorName?.isEnabled = false
                dialogBinding?.etCultivatorMobile?.isEnabled = false
                dialogBinding?.etCultivatorFatherName?.isEnabled = true
                dialogBinding?.etCultivatorAadhar?.isEnabled = false
            }
        }

        /**
         * The dialog's Next: the typed cultivator is checked and stored against this page's plot.
         */
        @JvmStatic
        fun onSelectionClick(fragment: FirstSurveyFragment, cultivatorTypeID: Ref.IntRef, relationID: Ref.ObjectRef<Any?>, view: View?) = with(fragment) {
            val form = dialogBinding ?: return@with
            val plotId = MyTaskFragment.allPlotData.farmlandPlotRegistryId!!
            // The trimmed text is encoded. The duplicate check below compares encoded values, so
            // stored rows must use the same encoding.
            val aadhar = Base64.getEncoder().encodeToString(form.etCultivatorAadhar.text.toString().trim().toByteArray())
            val mobileNumber = form.etCultivatorMobile.text.toString()
            // Checks run in order and only the first failure is shown. For example, an Aadhaar
            // number of 5 characters reports its length even if the mobile number is also empty.
            val message = when {
                cultivatorTypeID.element == 0 -> "Please select cultivator type"
                form.etCultivatorAadhar.text.toString().length < 12 -> getString(AppResources.string.please_enter_valid_aadhar_number)
                MyApplication.dbCultiVator.getCountByAadhaarNo(plotId, aadhar) > 0 -> getString(AppResources.string.already_aadhar_entered)
                // Rejects blank numbers, numbers shorter than 10 characters, and exactly ten
                // zeros.
                mobileNumber.isBlank() || mobileNumber.length < 10 || mobileNumber == "0000000000" -> "Please enter valid cultivator mobile number"
                // A relationship is required only while its row is visible. An id of 0 counts as
                // none chosen.
                form.layoutRelationOwner.visibility == View.VISIBLE && relationID.element == 0 -> "Please select relationship"
                // The verification box must be ticked only when it is shown.
                form.cbVarified.visibility == View.VISIBLE && !form.cbVarified.isChecked -> "Please confirm for verification"
                form.etCultivatorName.text.toString().isBlank() -> "Please enter cultivator name"
                else -> null
            }
            if (message != null) {
                // A duration of 1 is Toast.LENGTH_LONG.
                Toast.makeText(requireContext(), message, 1).show()
                return@with
            }
            // The success message is shown before the row is built and inserted.
            Toast.makeText(requireContext(), "Cultivator added successfully.", 1).show()
            val cultiVatorResponse = CultiVatorResponse()
            cultiVatorResponse.cultivatorAadharNo = aadhar
            cultiVatorResponse.cultivatorMobileNo = mobileNumber
            cultiVatorResponse.cultivatorTypeID = cultivatorTypeID.element
            cultiVatorResponse.cultivatorName = form.etCultivatorName.text.toString()
            cultiVatorResponse.cultivatorFatherName = form.etCultivatorFatherName.text.toString()
            cultiVatorResponse.gender = "Male"
            cultiVatorResponse.stateLgdCode = 21
            cultiVatorResponse.districtLgdCode = mPrefs.districtCode
            cultiVatorResponse.blockCode = mPrefs.blockCode
            cultiVatorResponse.grampanchayatCode = mPrefs.gpCode
            cultiVatorResponse.villageLgdCode = mPrefs.villageCode
            cultiVatorResponse.address = "odisha"
            // The cast accepts an Int or null. A null relationID stays null in the row.
            cultiVatorResponse.relationshipMasterId = relationID.element as Int?
            cultiVatorResponse.isOffline = 1
            cultiVatorResponse.isManual = 1
            // Inserts a list holding just this one cultivator against the plot, then closes the
            // dialog.
            MyApplication.dbCultiVator.insertSurveyData(arrayListOf(cultiVatorResponse), plotId)
            dialog?.dismiss()
        }

        /**
         * Focus on the dialog's name field: the same as on the owner-details screen.
         */
        @JvmStatic
        fun onCultivatorNameSelect(dialogBinding: FragmentAddCultivatorBinding, isNamePosition: Ref.BooleanRef, view: View, b: Boolean) =
            CropSurveyOwnerDetailsFragment.onNameFieldFocusChanged(dialogBinding, isNamePosition, view, b)

        /**
         * Touch on the dialog's name field: the same as on the owner-details screen.
         */
        @JvmStatic
        fun onCultivatorTouch(dialogBinding: FragmentAddCultivatorBinding, view: View?, motionEvent: MotionEvent?): Boolean =
            CropSurveyOwnerDetailsFragment.onNameFieldTouched(dialogBinding, view, motionEvent)

        /**
         * The cultivators tagged to the plot (getCultivatorTaggedToPlot): their names fill the page's cultivator line.
         */
        @JvmStatic
        fun onCultivatorFetched(flag: Boolean, fragment: FirstSurveyFragment, response: GetCultivatorResponse?) = with(fragment) {
            if (response != null && response.code == 200 && !response.data.isNullOrEmpty()) {
                // Joins names with ", ". An error response, a non-200 code or an empty list leaves
                // the line's existing text unchanged.
                binding.txtCultivatorData.text = response.data!!.joinToString { it.cultivatorName.toString() }
            }
        }

        /**
         * "Cancel" of the page's permission dialog.
         */
        @JvmStatic
        fun onPermissionDialogClicked(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /**
         * Location results of Play services, handed to the callback that asked for them.
         */
        @JvmStatic
        fun invokeSuccessCallback(callback: Function1<Any?, Unit>, obj: Any?) {
            // The result object is handed on unchanged.
            callback.invoke(obj)
        }
    }
}
