/*
 * Builds a fixed list of six account menu entries and shows them in rvUserDetails through
 * AdapterAccountDetails. The entries are hard-coded labels created in init. The item click
 * callback is empty, so tapping an entry does nothing in this activity.
 */
package com.syrizo.agristack.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.syrizo.agristack.databinding.ActivityUserAccountBinding
import com.syrizo.agristack.ui.custom_model.UserDetailsModel
import com.syrizo.agristack.ui.main.adapter.AdapterAccountDetails

class UserAccountActivity : AppCompatActivity() {

    lateinit var binding :ActivityUserAccountBinding
    /**
     * Filled once by init, with entries appended in the order they appear there.
     */
    val userDetailsModelList :ArrayList<UserDetailsModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUserAccountBinding.inflate(layoutInflater)
        // init runs before setContentView. This works because init only touches the binding, which
        // is already inflated.
        init()
        setContentView(binding.root)
    }

    private fun init(){
        val userDetailsModel = UserDetailsModel()
        userDetailsModel.settingMenuName = "Personal Details"
        userDetailsModelList.add(userDetailsModel)

        val userDetailsModely = UserDetailsModel()
        userDetailsModely.settingMenuName = "Bank Details"
        userDetailsModelList.add(userDetailsModely)

        val userDetailsModell = UserDetailsModel()
        // This is a fixed label and does not read the saved language preference.
        userDetailsModell.settingMenuName = "Language (English)"
        userDetailsModelList.add(userDetailsModell)

        val userDetailsModelS = UserDetailsModel()
        userDetailsModelS.settingMenuName = "Share App"
        userDetailsModelList.add(userDetailsModelS)

        val userDetailsModelA = UserDetailsModel()
        userDetailsModelA.settingMenuName = "About Us"
        userDetailsModelList.add(userDetailsModelA)

        val userDetailsModelContact = UserDetailsModel()
        userDetailsModelContact.settingMenuName = "Contact Us"
        userDetailsModelList.add(userDetailsModelContact)


        val adapterAccountDetails = AdapterAccountDetails(this, userDetailsModelList,object : AdapterAccountDetails.OnListItemClickListener{
            // Empty body, so clicks reach this listener but are not handled.
            override fun onListItemClicked(selItem: String, position: Int) {

            }
        })
        binding.rvUserDetails.adapter=adapterAccountDetails
    }
}
