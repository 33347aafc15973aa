package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrizo.agristack.AppResources
import com.syrizo.agristack.data.apimodel.AddCropSurveyModel
import com.syrizo.agristack.data.apimodel.AddCropSurveyRequestModel
import com.syrizo.agristack.data.apimodel.CropDataModel
import com.syrizo.agristack.data.apimodel.CultiVatorResponse
import com.syrizo.agristack.data.apimodel.ImagesModel
import com.syrizo.agristack.data.viewmodel.AddCropSurveyViewModel
import com.syrizo.agristack.data.viewmodel.LoginViewModel
import com.syrizo.agristack.data.viewmodelfactory.ViewmodelFactory
import com.syrizo.agristack.databinding.FragmentSurveySummaryBinding
import com.syrizo.agristack.databinding.FragmentViewCultivatorBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.custom_model.SurveySummaryModel
import com.syrizo.agristack.ui.main.adapter.CultiVatorDetailsList
import com.syrizo.agristack.utils.Const
import com.syrizo.agristack.utils.FileUtil

class SurveySummaryFragment : BaseFragment() {
    lateinit var binding: FragmentSurveySummaryBinding
    lateinit var addCropSurveyViewModel: AddCropSurveyViewModel
    lateinit var loginViewModel: LoginViewModel
    val surveySummaryList = ArrayList<SurveySummaryModel>()
    var dialog: Dialog? = null

    var harvestedDataFromDB: CropDataModel? = null
    var harvestedDataFromDBReview2: CropDataModel? = null
    var vacantDataFromDB: CropDataModel? = null
    var vacantDataFromDBReview2: CropDataModel? = null
    var modeID: Int = 0
    var reasonID: Int = 0
    var tempPosition: Int = 0
    var list1: ArrayList<CropDataModel> = ArrayList()
    var cropDataFromDBPerennials: ArrayList<CropDataModel> = ArrayList()
    var cropDataFromDBDensely: ArrayList<CropDataModel> = ArrayList()
    var cropDataFromDBSeasonal: ArrayList<CropDataModel> = ArrayList()

    var vacantAreaBundle: Float = 0f
    var dataFromUtilized: CropDataModel = CropDataModel()
    var dataFromUtilizedReview2: CropDataModel = CropDataModel()
    var multiSurveyDataListForRequest: ArrayList<AddCropSurveyRequestModel> = ArrayList()
    var mediasMultiPart: ArrayList<ImagesModel> = ArrayList()
    var allMediaName: ArrayList<String> = ArrayList()
    lateinit var fileUtil: FileUtil
    var addSurveyRequestModel: AddCropSurveyModel = AddCropSurveyModel()

    private fun viewCultivatorDialog(listCultiVator: ArrayList<CultiVatorResponse>) {
        // Each call builds a new Dialog and replaces the stored reference.
        dialog = Dialog(requireContext())

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back press and outside taps cannot close it, so imgClose is the only way out.
        dialog?.setCancelable(false)

        val binding = DataBindingUtil.inflate<FragmentViewCultivatorBinding>(
            LayoutInflater.from(context),
            AppResources.layout.fragment_view_cultivator, null, false
        )
        dialog?.setContentView(binding.root)
        binding.tvAddCrop?.text = this.getString(AppResources.string.view_cultiVator).toString()

        dialog!!.window!!.attributes.gravity = Gravity.CENTER

        var yourLayoutParams: WindowManager.LayoutParams = dialog!!.window!!.attributes
        // Clears just the blur-behind bit by ANDing with its inverse, leaving every other window
        // flag as it was.
        yourLayoutParams.flags =
            yourLayoutParams.flags.and(WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv())
        // Assigning the attributes back is what pushes the changed flags to the window.
        dialog!!.window!!.attributes = yourLayoutParams


        // Full screen width with height wrapping the content; set after setContentView so it
        // applies to the dialog's window.
        dialog!!.window!!
            .setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )


        // A transparent window background lets only the inflated layout's own background show.
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)



        // An empty list hides the RecyclerView and shows tvNoData instead.
        if (listCultiVator.isNotEmpty()) {
            binding.rvCultiVatorType.visibility = View.VISIBLE
            binding.tvNoData.visibility = View.GONE
            binding.rvCultiVatorType.layoutManager = LinearLayoutManager(activity)
            val cultViATOrAdapter = CultiVatorDetailsList(
                requireContext(),
                true,
                listCultiVator,
                ViewCultivatorAdapterCallback(listCultiVator, binding, this)
            )
            binding.rvCultiVatorType.adapter = cultViATOrAdapter
        } else {
            binding.tvNoData.visibility = View.VISIBLE
            binding.rvCultiVatorType.visibility = View.GONE
        }

        binding.imgClose.setOnClickListener(View.OnClickListener {
            dismissDialog(this, it)
        })

        dialog!!.show()


    }

    private fun dismissDialog(
        surveyDetailAddFragment: SurveySummaryFragment,
        it: View?
    ) {
        // Reached only from imgClose, which exists only after viewCultivatorDialog has set dialog.
        dialog!!.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSurveySummaryBinding.inflate(inflater, container, false)
        // Both ViewModels are scoped to the activity, so other fragments in the same activity
        // share the same instances.
        addCropSurveyViewModel =
            ViewModelProvider(
                requireActivity(),
                ViewmodelFactory(requireActivity())
            ).get(
                AddCropSurveyViewModel::class.java
            )
        loginViewModel =
            ViewModelProvider(
                requireActivity(),
                ViewmodelFactory(requireActivity())
            )[LoginViewModel::class.java]
        // App identity verification
        if (context?.packageName != Const.packageName) {
            Toast.makeText(
                requireContext(),
                getString(AppResources.string.version_mismatch),
                Toast.LENGTH_LONG
            ).show()
        } else {
            init();
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs every time the fragment starts, not only on first creation.
        setPlayIntegrity()
    }

    interface TokenCallback {
        fun onSuccess(token: String)
    }

}
