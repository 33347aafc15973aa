/*
 * Lets the user pick an app language from a list supplied by LanguageSelectionViewModel, then
 * saves it and relaunches MainActivity. onCreate sets up the binding and view model, reads the
 * fromSplash extra, starts observing the language list, and seeds selectedLang from the stored
 * preference. Tapping an item only changes selectedLang in memory. The Next button writes that
 * value to mPrefs, applies it through LocaleHelper and setApplicationLanguage, and fromSplash
 * decides how MainActivity is started.
 */
package com.syrizo.agristack.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.LanguageModel
import com.syrizo.agristack.data.viewmodel.LanguageSelectionViewModel
import com.syrizo.agristack.data.viewmodelfactory.ViewmodelFactory
import com.syrizo.agristack.databinding.ActivityLanguageselBinding
import com.syrizo.agristack.ui.base.BaseActivity
import com.syrizo.agristack.ui.main.adapter.LanguageAdapter
import com.syrizo.agristack.utils.LocaleHelper
import com.syrizo.agristack.utils.MyUtilsManager
import java.util.Locale

class LanguageSelectionActivity : BaseActivity(), View.OnClickListener {

    private lateinit var mBinding: ActivityLanguageselBinding
    private lateinit var languageSelectionViewModel: LanguageSelectionViewModel

    /**
     * Holds the value MyUtilsManager.setShortLangInPref returned for the last tapped item, or the
     * stored mPrefs.selectedLang before any tap.
     */
    var selectedLang: String = ""
    /**
     * Only the exact string "fromSplash" makes setApplicationLanguage send the isLogin key to
     * MainActivity; any other value, including the default empty string, takes the other branch.
     */
    var fromSplash: String = ""

    lateinit var lang_list: ArrayList<LanguageModel>
    lateinit var languageAdapter: LanguageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_languagesel)
        setupViewModel()
        init()
        getData()
        // This is read after getData registers its observer. List taps later overwrite the value,
        // and it is only saved to mPrefs when Next is pressed.
        selectedLang = mPrefs.selectedLang
        mBinding.header.imgBack.setOnClickListener { finish() }

        Log.e("selectedLang", selectedLang)

        mBinding.btnNextLang.setOnClickListener {

            mPrefs.selectedLang = selectedLang
            Log.e("mPrefs.selectedLang", mPrefs.selectedLang)
            LocaleHelper.setLocale(this, mPrefs.selectedLang)
            // This call starts MainActivity for the fromSplash value and finishes this activity.
            setApplicationLanguage(mPrefs.selectedLang)
        }
    }

    private fun setupViewModel() {

        languageSelectionViewModel =
            ViewModelProvider(this, ViewmodelFactory(this)).get(
                LanguageSelectionViewModel::class.java
            )

    }

    private fun getData() {
        lang_list = ArrayList()
        // Each emission creates a fresh layout manager and adapter. If the resource or its data is
        // null, no adapter is set from that emission, so the list keeps its earlier adapter or
        // stays empty.
        languageSelectionViewModel.getListOfLang(this)?.observe(this, { resource ->

            mBinding.recyclerLang.setLayoutManager(LinearLayoutManager(this))
            languageAdapter = LanguageAdapter(this, lang_list,
                object : LanguageAdapter.OnListItemClickListener {
                    override fun onListItemClicked(selItem: String, position: Int) {
                        // The click result replaces selectedLang but is not applied until the Next
                        // button runs.
                        selectedLang =
                            MyUtilsManager.setShortLangInPref(this@LanguageSelectionActivity, selItem)
                    }
                })
            (resource?.data as ArrayList<LanguageModel>?)?.let { users ->
                lang_list = users
                languageAdapter.addUsers(lang_list)
                mBinding.recyclerLang.setAdapter(languageAdapter)
            }
        })

    }

    private fun init() {
        mBinding.header.imgBack.visibility = View.VISIBLE
        mBinding.header.txtTitle.text = resources.getText(R.string.language)
        if (intent.extras != null) {
            // If extras exist but lack this key, getStringExtra returns null and Kotlin's
            // toString() turns it into the text "null", which later takes the else branch.
            fromSplash = intent.getStringExtra("fromSplash").toString()
        }

    }

    override fun onClick(v: View?) {
        when (v!!.id) {
        }
    }

    /**
     * Set application level language preference and restart MainActivity
     *
     * @param language name of locale to set
     */
    fun setApplicationLanguage(language: String?) {
        // The whole value is used as the locale's language. The Resources configuration is updated
        // in place before MainActivity is launched.
        val locale = Locale(language)
        val res = resources
        val dm = res.displayMetrics
        val conf = res.configuration
        conf.locale = locale
        res.updateConfiguration(conf, dm)

        // With fromSplash, MainActivity gets message_key "isLogin" and opens at signUpFragment.
        // Otherwise no key is sent, so it starts at splashFragment. Both branches clear the task
        // so that MainActivity becomes its new root.
        if (fromSplash.equals("fromSplash")) {
            val refresh = Intent(this, MainActivity::class.java)
            refresh.putExtra("message_key","isLogin")
            refresh.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            refresh.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(refresh)
            finish()
        } else {
            val refresh = Intent(this, MainActivity::class.java)
            // Only this branch also keeps the new task out of the recents screen.
            refresh.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            startActivity(refresh)
            finish()
        }


    }

}
