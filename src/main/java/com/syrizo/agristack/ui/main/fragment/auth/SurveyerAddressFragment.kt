/*
 * Collects where a survey will take place as a chain of dropdown picks: the state is fixed, then
 * district, block, gram panchayat and village are chosen in turn. Each list is requested from
 * StateViewModel using the codes chosen above it, and the result is observed through
 * SurveyerAddressObserver. The on...ListLoaded functions take such responses, clear the lower
 * fields, install a fresh adapter and set how the Next button looks. The chosen codes live in
 * fragment fields, where 0 or "0" means nothing is chosen, and text watchers reset them whenever a
 * field's text changes. Next runs validation(), which either shows the first missing level or
 * saves all five codes to prefs and navigates on.
 */
package com.syrizo.agristack.ui.main.fragment.auth

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.syrizo.agristack.R
import com.syrizo.agristack.application.getMPrefs
import com.syrizo.agristack.data.apimodel.BlockData
import com.syrizo.agristack.data.apimodel.BlockResponse
import com.syrizo.agristack.data.apimodel.DistrictData
import com.syrizo.agristack.data.apimodel.DistrictResponse
import com.syrizo.agristack.data.apimodel.GpData
import com.syrizo.agristack.data.apimodel.GpResponse
import com.syrizo.agristack.data.apimodel.StateData
import com.syrizo.agristack.data.apimodel.VillageData
import com.syrizo.agristack.data.apimodel.VillageResponse
import com.syrizo.agristack.data.viewmodel.StateViewModel
import com.syrizo.agristack.data.viewmodelfactory.ViewmodelFactory
import com.syrizo.agristack.databinding.FragmentPermanentAddressBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.main.adapter.BlockAdapter
import com.syrizo.agristack.ui.main.adapter.DistrictAdapter
import com.syrizo.agristack.ui.main.adapter.GpAdapter
import com.syrizo.agristack.ui.main.adapter.StateAdapter
import com.syrizo.agristack.ui.main.adapter.VillageAdapter
import com.syrizo.agristack.utils.MyUtilsManager
import java.util.ArrayList

/**
 * Instance fields outlive the view. onCreateView replaces binding, but isvillageSelected and the
 * selected codes keep their values until a list callback or a text watcher resets them.
 */
class SurveyerAddressFragment : BaseFragment() {

    /**
     * lateinit and assigned first thing in onCreateView. Any listener or callback that reaches it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPermanentAddressBinding

    /**
     * Assigned by setupViewModel(). ViewModelProvider(this) scopes it to this fragment, so every
     * request below goes to the same instance for as long as the fragment lives.
     */
    lateinit var stateViewModel: StateViewModel

    /**
     * Rebuilt on each district response and handed to DistrictAdapter. onDistrictItemSelected
     * reads the picked item through districtAdapter by position, not from this list.
     */
    lateinit var districtList: ArrayList<DistrictData>
    /**
     * District code, where 0 means none is chosen. It is sent with the block, GP and village
     * requests, and checked by validation() and onNextClick.
     */
    var selectedDistrictId: Int = 0
    lateinit var districtAdapter: DistrictAdapter

    /**
     * Filled only in onBlockListLoaded, and read through blockAdapter by onBlockItemSelected.
     */
    lateinit var blockList: ArrayList<BlockData>
    /**
     * Fixed state code that goes into every list request and that validation() saves. Nothing in
     * this class reassigns it, and the state label is fixed text set in init().
     */
    var selectedStateId: Int = 21

    /**
     * Block code held as a string, with "0" as the unset value. validation() compares it against
     * the string "0" and also checks that the field's text is not blank.
     */
    var selectedBlockId: String = "0"
    lateinit var blockAdapter: BlockAdapter


    /**
     * Filled only in onGpListLoaded, and read through gpAdapter by onGpItemSelected.
     */
    lateinit var gpList: ArrayList<GpData>
    /**
     * GP code held as a string, with "0" as unset. It is reset by onBlockListLoaded and
     * onGpListLoaded, while the text watchers in addTextChange() leave it as it is.
     */
    var selectedGPCode: String = "0"

    lateinit var gpAdapter: GpAdapter


    /**
     * Filled only in onVillageListLoaded, and read through villageAdapter by
     * onVillageItemSelected.
     */
    lateinit var villageList: ArrayList<VillageData>
    /**
     * Village code, where 0 means none is chosen. Only onVillageItemSelected gives it a real
     * value. Every watcher and every list callback can set it back to 0, and that value is what
     * greys out Next.
     */
    var selectedVillageId: Int = 0

    lateinit var villageAdapter: VillageAdapter

    /**
     * Set to true only after validation() passes and saves the codes; onNextClick sets it to true
     * again. Nothing here sets it back to false. Once true, it keeps Next enabled in setAdapter()
     * and in every list callback for the rest of this instance.
     */
    var isvillageSelected = false

    lateinit var stateList: ArrayList<StateData>
    lateinit var stateAdapter: StateAdapter

    /**
     * Wires listeners, headings and dropdown styling. It must run after binding and stateViewModel
     * exist, because requestDistrictList() sends a network request from here.
     */
    fun init() {


        onClick()
        binding.ttTravelBoldTextView.text = "Survey Address"
        binding.ttTravelBoldTextView3.text = "Where The Survey Will Take Place"

        // Of these calls, only requestDistrictList() reaches the network. The block, GP and
        // village lists are requested later, each one after an item is picked in the field above
        // it.
        requestDistrictList()
        requestBlockList()
        requestGpList()
        requestVillageList()
        setAdapter()

        // The state is never picked: the label is fixed text, and selectedStateId is fixed to
        // match it in every request.
        binding.stateTextView.text = "ODISHA"


        // A view keeps a single OnTouchListener, so each call replaces the one set earlier. These
        // four run after requestBlockList(), requestGpList(), requestVillageList() and
        // setAdapter(). Moving them above those calls would change which listener each field ends
        // up with.
        binding.districtAutoCompleteView.setOnTouchListener(SurveyerAddressTouchListener(this, 2))

        binding.blockAutoCompleteView.setOnTouchListener(SurveyerAddressTouchListener(this, 3))

        binding.gpAutoCompleteView.setOnTouchListener(SurveyerAddressTouchListener(this, 4))


        binding.villageAutoCompleteView.setOnTouchListener(SurveyerAddressTouchListener(this, 6))


        // All four dropdowns get the same popup background. The drawable is loaded with a null
        // theme, so theme attributes are not resolved in it.
        binding.districtAutoCompleteView.setDropDownBackgroundDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.bg_spinner_dropdown,
                null
            )
        )


        binding.blockAutoCompleteView.setDropDownBackgroundDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.bg_spinner_dropdown,
                null
            )
        )


        binding.gpAutoCompleteView.setDropDownBackgroundDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.bg_spinner_dropdown,
                null
            )
        )


        binding.villageAutoCompleteView.setDropDownBackgroundDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.bg_spinner_dropdown,
                null
            )
        )

    }


    /**
     * When there is no connection, only showNetworkIssue() runs: no request is made, and
     * districtAdapter stays unset. Only init() calls this method, so the district list is
     * requested only when the view is built.
     */
    private fun requestDistrictList() {

        if (MyUtilsManager.isNetworkConnected(requireActivity())) {

            // The LiveData is observed with the view's lifecycle as owner. The observer therefore
            // stays tied to this fragment's view, not to the activity.
            stateViewModel.requestDistrict(selectedStateId)
                .observe(viewLifecycleOwner, SurveyerAddressObserver(this, 3))

        } else {
            showNetworkIssue()
        }


    }


    /**
     * The factory receives the activity, while the provider is keyed to this fragment. Both must
     * be in place before init(), or requestDistrictList() fails on the lateinit field.
     */
    private fun setupViewModel() {
        val viewModelFactory = ViewmodelFactory(requireActivity())
        stateViewModel = ViewModelProvider(this, viewModelFactory)[StateViewModel::class.java]

    }


    /**
     * Next, Back and the toolbar cancel icon each get their own SurveyerAddressClickListener,
     * built with this fragment and a different number.
     */
    private fun onClick() {


        binding.layoutBottom.btnNext.setOnClickListener(SurveyerAddressClickListener(this, 1))

        binding.layoutBottom.btnBack.setOnClickListener(SurveyerAddressClickListener(this, 0))


        binding.toolbarLayout.imgCancel.setOnClickListener(SurveyerAddressClickListener(this, 2))


    }


    /**
     * Called once per view before init(). The watchers therefore also see the programmatic
     * setText("") calls in the list callbacks, and that is how a reloaded list zeroes the codes
     * below it. When a dropdown item is picked, AutoCompleteTextView writes the item's text before
     * calling the item-click listener. So a watcher first resets the code, and the click handler
     * then stores the new one.
     */
    private fun addTextChange() {
        binding.districtAutoCompleteView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Any change to the district text, typed or programmatic, clears the block and village
            // fields and zeroes the district, block and village codes. Clearing those fields also
            // fires their own watchers, which zero the same codes again.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                binding.blockAutoCompleteView.setText("")

                binding.villageAutoCompleteView.setText("")

                selectedDistrictId = 0
                selectedBlockId = "0"
                selectedVillageId = 0
            }
        })

        binding.blockAutoCompleteView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // A block text change clears the village field and zeroes the block and village codes.
            // The district choice stays as it is.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.villageAutoCompleteView.setText("")


                selectedBlockId = "0"
                selectedVillageId = 0
            }
        })

        binding.villageAutoCompleteView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Any edit, even one letter, drops the village code. For example, typing a village's
            // full name without picking it from the list leaves selectedVillageId at 0, so
            // validation() still reports the village as missing.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {


                selectedVillageId = 0
            }
        })

    }

    /**
     * Makes no request itself. It attaches the district field's item-click, touch and focus
     * listeners; the block request is sent from onDistrictItemSelected.
     */
    private fun requestBlockList() {

        binding.districtAutoCompleteView.onItemClickListener =
            SurveyerAddressItemClickListener(this, 1)

        binding.districtAutoCompleteView.setOnTouchListener(SurveyerAddressTouchListener(this, 0))

        binding.districtAutoCompleteView.onFocusChangeListener =
            SurveyerAddressFocusListener(this, 0)

    }


    /**
     * Makes no request itself. It attaches the block field's listeners; the GP request is sent
     * from onBlockItemSelected.
     */
    private fun requestGpList() {
        binding.blockAutoCompleteView.onItemClickListener =
            SurveyerAddressItemClickListener(this, 2)

        binding.blockAutoCompleteView.setOnTouchListener(SurveyerAddressTouchListener(this, 1))


        binding.blockAutoCompleteView.onFocusChangeListener =
            SurveyerAddressFocusListener(this, 1)

    }


    /**
     * Makes no request itself. It attaches the GP field's listeners; the village request is sent
     * from onGpItemSelected.
     */
    private fun requestVillageList() {

        binding.gpAutoCompleteView.onItemClickListener =
            SurveyerAddressItemClickListener(this, 0)


        binding.gpAutoCompleteView.setOnTouchListener(SurveyerAddressTouchListener(this, 5))

        binding.gpAutoCompleteView.onFocusChangeListener =
            SurveyerAddressFocusListener(this, 2)

    }


    /**
     * A village picked from the list is always taken. When a village was already validated, this
     * only enables Next; otherwise it attaches the other village listeners.
     */
    private fun setAdapter() {
        binding.villageAutoCompleteView.onItemClickListener =
            SurveyerAddressItemClickListener(this, 3)

        // On the first build of the view this flag is false. It is true when the view is rebuilt
        // after validation() passed, for example on coming back from the next screen to the same
        // fragment instance.
        if (isvillageSelected) {

            // requireContext() throws when the fragment is not attached, so the button styling
            // runs only while an activity is present.
            if (activity != null) {
                binding.layoutBottom.btnNext.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.btn_next_bg_green
                    )
                )
                binding.layoutBottom.edtNext.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                binding.layoutBottom.imgNext.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    ), PorterDuff.Mode.MULTIPLY
                )
                binding.layoutBottom.btnNext.isEnabled = true
            }

        } else {
            binding.villageAutoCompleteView.setOnTouchListener(SurveyerAddressTouchListener(this, 7))


            binding.villageAutoCompleteView.onFocusChangeListener =
                SurveyerAddressFocusListener(this, 3)
        }


    }

    /**
     * Order matters: binding first, then the view model, then the watchers, then init(). init()
     * uses both binding and stateViewModel, and the watchers must already be attached when a list
     * callback later clears the fields.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentPermanentAddressBinding.inflate(inflater, container, false)


        setupViewModel()
        addTextChange()
        init()


        // ADJUST_RESIZE is set on the activity's window, not on this view, so it stays in effect
        // after leaving this screen unless something else sets the mode again.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)


        return binding.root
    }


    /**
     * Checks the levels from district down to village and stops at the first missing one, showing
     * that level's error row. A level counts as missing when its code still has the unset value or
     * its field text is blank after trim. For example, district code 0 with typed text shows the
     * district error even though the field is not empty.
     */
    private fun validation() {


        if (selectedDistrictId == 0 || binding.districtAutoCompleteView.text.trim().isEmpty()) {


            binding.constrainErrorDistrict.visibility = View.VISIBLE
            binding.constrainErrorBlock.visibility = View.GONE
            binding.constrainErrorVillage.visibility = View.GONE


            binding.layoutErrorDistrict.txtErrorMessage.text =
                getString(R.string.please_select_district)
        } else if (selectedBlockId == "0" || binding.blockAutoCompleteView.text.trim().isEmpty()) {

            binding.constrainErrorBlock.visibility = View.VISIBLE
            binding.constrainErrorDistrict.visibility = View.GONE
            binding.constrainErrorVillage.visibility = View.GONE

            binding.layoutErrorTaluka.txtErrorMessage.text =
                getString(R.string.please_select_taluka)

        } else if (selectedGPCode == "0" || binding.gpAutoCompleteView.text.trim().isEmpty()) {

            binding.constrainErrorGramPanchayat.visibility = View.VISIBLE
            binding.constrainErrorDistrict.visibility = View.GONE
            binding.constrainErrorVillage.visibility = View.GONE

            binding.layoutErrorTaluka.txtErrorMessage.text =
                getString(R.string.please_select_taluka)

        } else if (selectedVillageId == 0 || binding.villageAutoCompleteView.text.trim().isEmpty()) {

            binding.constrainErrorVillage.visibility = View.VISIBLE
            binding.constrainErrorDistrict.visibility = View.GONE
            binding.constrainErrorBlock.visibility = View.GONE

            binding.layoutErrorVillage.txtErrorMessage.text =
                getString(R.string.please_select_village)
        } else {


            // All five codes are written to prefs before the flag is set and navigation starts.
            // The state code always holds the fixed value from selectedStateId.
            getMPrefs().setSurveyStateCode(selectedStateId)
            getMPrefs().setSurveyDistrictCode(selectedDistrictId)
            getMPrefs().setSurveyBlockCode(selectedBlockId)
            getMPrefs().setSurveyGpCode(selectedGPCode)
            getMPrefs().setSurveyVillageCode(selectedVillageId)

            // Marks the saved codes as valid. onNextClick and the list callbacks read this flag
            // when the view of this fragment instance is built again.
            isvillageSelected = true


            val action =
                SurveyerAddressFragmentDirections.actionSurveyAddressFragmentToBankDetailFragment()
            navigateTo(action)

        }

    }



    companion object {
        /**
         * A null response or null data changes nothing, and the previous list and adapter stay in
         * place. Otherwise every field below the state is cleared and its code zeroed before the
         * new list is installed. Clearing the district text also fires its watcher, which zeroes
         * the same codes again.
         */
        @JvmStatic
        fun onDistrictListLoaded(fragment: SurveyerAddressFragment, response: DistrictResponse?) = with(fragment) {
            if (response != null && response.data != null) {

                districtList = arrayListOf()
                binding.districtAutoCompleteView.setText("")
                binding.blockAutoCompleteView.setText("")

                binding.villageAutoCompleteView.setText("")
                binding.gpAutoCompleteView.setText("")

                selectedDistrictId = 0
                selectedBlockId = "0"
                selectedVillageId = 0

                // data was null-checked in the condition above, so this !! only repeats that
                // check.
                districtList.addAll(response.data!!)

                // Next is enabled when a village was validated earlier. Otherwise its state
                // follows selectedVillageId, which was just set to 0, so here it ends up disabled
                // with a gray background and black text and icon.
                if (isvillageSelected) {
                    if (activity != null) {
                        //enable button
                        binding.layoutBottom.btnNext.setBackgroundDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.btn_next_bg_green
                            )
                        )
                        binding.layoutBottom.edtNext.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        binding.layoutBottom.imgNext.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            ), PorterDuff.Mode.MULTIPLY
                        )
                        binding.layoutBottom.btnNext.isEnabled = true
                    }

                } else {

                    if (selectedVillageId == 0) {
                        //disable button

                        if (activity != null) {
                            binding.layoutBottom.btnNext.setBackgroundDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.btn_next_bg_gray
                                )
                            )
                            binding.layoutBottom.edtNext.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.black
                                )
                            )
                            binding.layoutBottom.imgNext.setColorFilter(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.black
                                ), PorterDuff.Mode.MULTIPLY
                            )
                            binding.layoutBottom.btnNext.isEnabled = false
                        }

                    } else if (selectedVillageId != 0) {

                        if (activity != null) {
                            //enable  button
                            binding.layoutBottom.btnNext.setBackgroundDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.btn_next_bg_green
                                )
                            )
                            binding.layoutBottom.edtNext.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.white
                                )
                            )
                            binding.layoutBottom.imgNext.setColorFilter(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.white
                                ), PorterDuff.Mode.MULTIPLY
                            )
                            binding.layoutBottom.btnNext.isEnabled = true
                        }

                    }



                }




                // A new adapter replaces the old one on every load. onDistrictItemSelected looks
                // items up in districtAdapter by position, so it must be the adapter set on the
                // field.
                districtAdapter = DistrictAdapter(
                    requireContext(),
                    R.layout.custom_autocomplete_view,
                    districtList
                )


                binding.districtAutoCompleteView.setAdapter(districtAdapter)


            }
        }

        /**
         * Same pattern one level down. It clears the block, village and GP fields and zeroes their
         * codes, but leaves the district text and selectedDistrictId alone, so later GP and
         * village requests still carry the chosen district. A null response or null data leaves
         * everything unchanged.
         */
        @JvmStatic
        fun onBlockListLoaded(fragment: SurveyerAddressFragment, response: BlockResponse?) = with(fragment) {
            if (response != null && response.data != null) {

                blockList = arrayListOf()
                binding.blockAutoCompleteView.setText("")

                binding.villageAutoCompleteView.setText("")
                binding.gpAutoCompleteView.setText("")

                selectedBlockId = "0"
                selectedVillageId = 0
                selectedGPCode = "0"

                blockList.addAll(response.data!!)


                // As in onDistrictListLoaded: with isvillageSelected false and selectedVillageId
                // just zeroed, this leaves Next gray and disabled.
                if (isvillageSelected) {

                    if (activity != null) {
                        //enable button
                        binding.layoutBottom.btnNext.setBackgroundDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.btn_next_bg_green
                            )
                        )
                        binding.layoutBottom.edtNext.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        binding.layoutBottom.imgNext.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            ), PorterDuff.Mode.MULTIPLY
                        )
                        binding.layoutBottom.btnNext.isEnabled = true
                    }

                } else {

                    if (selectedVillageId == 0) {
                        //disable button

                        if (activity != null) {
                            binding.layoutBottom.btnNext.setBackgroundDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.btn_next_bg_gray
                                )
                            )
                            binding.layoutBottom.edtNext.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.black
                                )
                            )
                            binding.layoutBottom.imgNext.setColorFilter(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.black
                                ), PorterDuff.Mode.MULTIPLY
                            )
                            binding.layoutBottom.btnNext.isEnabled = false
                        }


                    } else if (selectedVillageId != 0) {
                        if (activity != null) {
                            //enable  button
                            binding.layoutBottom.btnNext.setBackgroundDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.btn_next_bg_green
                                )
                            )
                            binding.layoutBottom.edtNext.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.white
                                )
                            )
                            binding.layoutBottom.imgNext.setColorFilter(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.white
                                ), PorterDuff.Mode.MULTIPLY
                            )
                            binding.layoutBottom.btnNext.isEnabled = true
                        }

                    }

                }


                // blockAdapter is first assigned here. onBlockItemSelected can only read it once a
                // block list has arrived.
                blockAdapter = BlockAdapter(
                    requireContext(),
                    R.layout.custom_autocomplete_view,
                    blockList
                )


                binding.blockAutoCompleteView.setAdapter(blockAdapter)


            }
        }

        /**
         * Clears only the GP field's text. The GP and village codes are zeroed, while the village
         * field's text is left as it is. A null response or null data changes nothing.
         */
        @JvmStatic
        fun onGpListLoaded(fragment: SurveyerAddressFragment, response: GpResponse?) = with(fragment) {
            if (response != null && response.data != null) {

                gpList = arrayListOf()
                binding.gpAutoCompleteView.setText("")

                selectedVillageId = 0
                selectedGPCode = "0"

                gpList.addAll(response.data!!)

                // After the zeroing above, Next is enabled only if isvillageSelected is true.
                if (isvillageSelected) {

                    if (activity != null) {
                        //enable button
                        binding.layoutBottom.btnNext.setBackgroundDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.btn_next_bg_green
                            )
                        )
                        binding.layoutBottom.edtNext.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        binding.layoutBottom.imgNext.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            ), PorterDuff.Mode.MULTIPLY
                        )
                        binding.layoutBottom.btnNext.isEnabled = true
                    }

                } else {

                    if (selectedVillageId == 0) {
                        //disable button

                        if (activity != null) {
                            binding.layoutBottom.btnNext.setBackgroundDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.btn_next_bg_gray
                                )
                            )
                            binding.layoutBottom.edtNext.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.black
                                )
                            )
                            binding.layoutBottom.imgNext.setColorFilter(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.black
                                ), PorterDuff.Mode.MULTIPLY
                            )
                            binding.layoutBottom.btnNext.isEnabled = false
                        }


                    } else if (selectedVillageId != 0) {
                        if (activity != null) {
                            //enable  button
                            binding.layoutBottom.btnNext.setBackgroundDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.btn_next_bg_green
                                )
                            )
                            binding.layoutBottom.edtNext.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.white
                                )
                            )
                            binding.layoutBottom.imgNext.setColorFilter(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.white
                                ), PorterDuff.Mode.MULTIPLY
                            )
                            binding.layoutBottom.btnNext.isEnabled = true
                        }

                    }

                }

                // gpAdapter is first assigned here. onGpItemSelected reads items from it by
                // position.
                gpAdapter = GpAdapter(
                    requireContext(),
                    R.layout.custom_autocomplete_view,
                    gpList
                )


                binding.gpAutoCompleteView.setAdapter(gpAdapter)

            }
        }

        /**
         * Clears the village field and its code, then installs the new list. Because
         * selectedVillageId is now 0, Next stays disabled unless a village was validated before. A
         * null response or null data changes nothing.
         */
        @JvmStatic
        fun onVillageListLoaded(fragment: SurveyerAddressFragment, response: VillageResponse?) = with(fragment) {
            if (response != null && response.data != null) {

                villageList = arrayListOf()
                binding.villageAutoCompleteView.setText("")

                selectedVillageId = 0

                villageList.addAll(response.data!!)

                if (isvillageSelected) {


                    if (activity != null) {
                        //enable button
                        binding.layoutBottom.btnNext.setBackgroundDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.btn_next_bg_green
                            )
                        )
                        binding.layoutBottom.edtNext.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        binding.layoutBottom.imgNext.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            ), PorterDuff.Mode.MULTIPLY
                        )
                        binding.layoutBottom.btnNext.isEnabled = true
                    }

                } else {

                    if (selectedVillageId == 0) {
                        //disable button

                        if (activity != null) {
                            binding.layoutBottom.btnNext.setBackgroundDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.btn_next_bg_gray
                                )
                            )
                            binding.layoutBottom.edtNext.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.black
                                )
                            )
                            binding.layoutBottom.imgNext.setColorFilter(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.black
                                ), PorterDuff.Mode.MULTIPLY
                            )
                            binding.layoutBottom.btnNext.isEnabled = false
                        }

                    } else if (selectedVillageId != 0) {

                        if (activity != null) {
                            //enable  button
                            binding.layoutBottom.btnNext.setBackgroundDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.btn_next_bg_green
                                )
                            )
                            binding.layoutBottom.edtNext.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.white
                                )
                            )
                            binding.layoutBottom.imgNext.setColorFilter(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.white
                                ), PorterDuff.Mode.MULTIPLY
                            )
                            binding.layoutBottom.btnNext.isEnabled = true
                        }

                    }



                }

                // villageAdapter is first assigned here. onVillageItemSelected depends on it, so a
                // village can only be picked after a village list has arrived.
                villageAdapter = VillageAdapter(
                    requireContext(),
                    R.layout.custom_autocomplete_view,
                    villageList
                )
                binding.villageAutoCompleteView.setAdapter(villageAdapter)

            }
        }

        /**
         * Takes the code from the adapter item at the clicked position; !! throws if that item has
         * no villageLgdCode. A nonzero code hides the village error and enables Next, while a code
         * of 0 leaves Next gray and disabled. No network call is made here, because the village is
         * the last level.
         */
        @JvmStatic
        fun onVillageItemSelected(fragment: SurveyerAddressFragment, parent: AdapterView<*>?, view: View?, position: Int, id: Long) = with(fragment) {
            selectedVillageId = villageAdapter.getItem(position).villageLgdCode!!


            binding.constrainErrorVillage.visibility = View.GONE


            if (selectedVillageId == 0) {
                //disable button

                if (activity != null) {
                    binding.layoutBottom.btnNext.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.btn_next_bg_gray
                        )
                    )
                    binding.layoutBottom.edtNext.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black
                        )
                    )
                    binding.layoutBottom.imgNext.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black
                        ), PorterDuff.Mode.MULTIPLY
                    )
                    binding.layoutBottom.btnNext.isEnabled = false
                }

            } else if (selectedVillageId != 0) {

                if (activity != null) {
                    //enable  button
                    binding.layoutBottom.btnNext.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.btn_next_bg_green
                        )
                    )
                    binding.layoutBottom.edtNext.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    binding.layoutBottom.imgNext.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        ), PorterDuff.Mode.MULTIPLY
                    )
                    binding.layoutBottom.btnNext.isEnabled = true
                }

            }


            hideKeyboard(requireActivity())
        }

        /**
         * Records the GP code, then asks for villages using the state, district, block and GP
         * codes. When offline, the code is still stored but no request is sent, and picking a GP
         * again once connected sends it. The village field keeps its previous adapter until the
         * response arrives.
         */
        @JvmStatic
        fun onGpItemSelected(fragment: SurveyerAddressFragment, parent: AdapterView<*>?, view: View?, position: Int, id: Long) = with(fragment) {
            selectedGPCode = gpAdapter.getItem(position).grampanchayatCode!!

            binding.constrainErrorGramPanchayat.visibility = View.GONE


            if (MyUtilsManager.isNetworkConnected(requireActivity())) {
                stateViewModel.requestVillage(
                    selectedStateId,
                    selectedDistrictId,
                    selectedBlockId,
                    selectedGPCode
                ).observe(viewLifecycleOwner, SurveyerAddressObserver(this, 1))


            } else {
                showNetworkIssue()
            }


            hideKeyboard(requireActivity())
        }

        /**
         * Records the block code and asks for the GP list using the state, district and block
         * codes. selectedGPCode is reset only when that list arrives in onGpListLoaded, not here.
         * When offline, only showNetworkIssue() runs after the code is stored.
         */
        @JvmStatic
        fun onBlockItemSelected(fragment: SurveyerAddressFragment, parent: AdapterView<*>?, view: View?, position: Int, id: Long) = with(fragment) {
            selectedBlockId = blockAdapter.getItem(position).blockCode!!

            binding.constrainErrorBlock.visibility = View.GONE

            if (MyUtilsManager.isNetworkConnected(requireActivity())) {
                stateViewModel.requestGp(
                    selectedStateId,
                    selectedDistrictId,
                    selectedBlockId
                ).observe(viewLifecycleOwner, SurveyerAddressObserver(this, 2))

            } else {
                showNetworkIssue()
            }


            hideKeyboard(requireActivity())
        }

        /**
         * Records the district code, hides its error and asks for blocks for the fixed state and
         * this district. The lower fields are cleared by the text watcher and by
         * onBlockListLoaded, not here. !! throws if the picked item has no districtLgdCode.
         */
        @JvmStatic
        fun onDistrictItemSelected(fragment: SurveyerAddressFragment, parent: AdapterView<*>?, view: View?, position: Int, id: Long) = with(fragment) {
            selectedDistrictId = districtAdapter.getItem(position).districtLgdCode!!

            binding.constrainErrorDistrict.visibility = View.GONE


            if (MyUtilsManager.isNetworkConnected(requireActivity())) {
                stateViewModel.requestBlock(selectedStateId, selectedDistrictId)
                    .observe(viewLifecycleOwner, SurveyerAddressObserver(this, 0))


            } else {
                showNetworkIssue()
            }


            hideKeyboard(requireActivity())
        }

        /**
         * p1 is the new focus state: the list opens when the field gains focus, and nothing
         * happens when it loses focus.
         */
        @JvmStatic
        fun onVillageFocusChange(fragment: SurveyerAddressFragment, p0: View?, p1: Boolean) = with(fragment) {
            if (p1) {
                binding.villageAutoCompleteView.showDropDown()
            }
        }

        @JvmStatic
        fun onGpFocusChange(fragment: SurveyerAddressFragment, p0: View?, p1: Boolean) = with(fragment) {
            if (p1) {
                binding.gpAutoCompleteView.showDropDown()
            }
        }

        @JvmStatic
        fun onBlockFocusChange(fragment: SurveyerAddressFragment, p0: View?, p1: Boolean) = with(fragment) {
            if (p1) {
                binding.blockAutoCompleteView.showDropDown()
            }
        }

        @JvmStatic
        fun onDistrictFocusChange(fragment: SurveyerAddressFragment, p0: View?, p1: Boolean) = with(fragment) {
            if (p1) {
                binding.districtAutoCompleteView.showDropDown()
            }
        }

        /**
         * Runs for every touch event of a gesture, because the action is not checked, so a single
         * tap can open the list more than once. Returning false leaves the event unconsumed, so
         * the field still handles the touch as usual.
         */
        @JvmStatic
        fun onDistrictTouchInitial(fragment: SurveyerAddressFragment, v: View?, event: MotionEvent?) = with(fragment) {

            binding.districtAutoCompleteView.showDropDown()
            binding.districtAutoCompleteView.requestFocus()

            false
        }

        /**
         * Opens the block list only while the field is empty, so touching a filled field just
         * edits its text. Returning false lets the field handle the touch as well.
         */
        @JvmStatic
        fun onBlockEmptyTouch(fragment: SurveyerAddressFragment, v: View?, event: MotionEvent?) = with(fragment) {

            if (binding.blockAutoCompleteView.text.toString() == "") {
                binding.blockAutoCompleteView.showDropDown()
                binding.blockAutoCompleteView.requestFocus()
            }
            false
        }

        /**
         * Works on the block field and opens its list whatever text the field holds. Returning
         * false leaves the touch to the field.
         */
        @JvmStatic
        fun onDistrictTouchRetry(fragment: SurveyerAddressFragment, v: View?, event: MotionEvent?) = with(fragment) {

            binding.blockAutoCompleteView.showDropDown()
            binding.blockAutoCompleteView.requestFocus()
            false
        }

        /**
         * Opens and focuses the GP list on every touch event, whether or not the field holds text.
         */
        @JvmStatic
        fun onDistrictTouchSecond(fragment: SurveyerAddressFragment, v: View?, event: MotionEvent?) = with(fragment) {

            binding.gpAutoCompleteView.showDropDown()
            binding.gpAutoCompleteView.requestFocus()

            false
        }

        /**
         * Opens and focuses the village list on every touch event, whether or not the field holds
         * text.
         */
        @JvmStatic
        fun onDistrictTouchThird(fragment: SurveyerAddressFragment, v: View?, event: MotionEvent?) = with(fragment) {

            binding.villageAutoCompleteView.showDropDown()
            binding.villageAutoCompleteView.requestFocus()

            false
        }

        /**
         * Opens the district list only while the field is empty, so a filled field receives the
         * touch only as normal editing.
         */
        @JvmStatic
        fun onDistrictEmptyTouch(fragment: SurveyerAddressFragment, v: View?, event: MotionEvent?) = with(fragment) {
            if (binding.districtAutoCompleteView.text.toString() == "") {
                binding.districtAutoCompleteView.showDropDown()
                binding.districtAutoCompleteView.requestFocus()
            }
            false
        }

        /**
         * Opens the GP list only while the field is empty. Returning false keeps the field's
         * normal touch handling.
         */
        @JvmStatic
        fun onGpDropdownTouch(fragment: SurveyerAddressFragment, v: View?, event: MotionEvent?) = with(fragment) {
            if (binding.gpAutoCompleteView.text.toString() == "") {
                binding.gpAutoCompleteView.showDropDown()
                binding.gpAutoCompleteView.requestFocus()
            }
            false
        }

        /**
         * Opens the village list only while the field is empty. Returning false keeps the field's
         * normal touch handling.
         */
        @JvmStatic
        fun onVillageEmptyTouch(fragment: SurveyerAddressFragment, v: View?, event: MotionEvent?) = with(fragment) {
            if (binding.villageAutoCompleteView.text.toString() == "") {
                binding.villageAutoCompleteView.showDropDown()
                binding.villageAutoCompleteView.requestFocus()
            }
            false
        }

        @JvmStatic
        fun onNextClick(fragment: SurveyerAddressFragment, v: View?) = with(fragment) {
            // The codes were already saved to prefs by a previous validation(), so the screen
            // moves on without checking the fields again, unless a new district was picked.
            if (isvillageSelected && selectedDistrictId == 0) {

                isvillageSelected = true

                val action =
                    SurveyerAddressFragmentDirections.actionSurveyAddressFragmentToBankDetailFragment()
                navigateTo(action)

            } else {
                // On a first visit, isvillageSelected is still false, so Next always goes through
                // validation(). That call either shows one error row or saves the codes and
                // navigates.
                validation()
            }
        }

        /**
         * Back and cancel both just call navigateUp(). No codes are written to prefs on these
         * paths, whatever has been picked.
         */
        @JvmStatic
        fun onBackClick(fragment: SurveyerAddressFragment, v: View?) = with(fragment) {
            navigateUp()
        }

        @JvmStatic
        fun onCancelClick(fragment: SurveyerAddressFragment, view: View?) = with(fragment) {
            navigateUp()
        }
    }
}
