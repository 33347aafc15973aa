package com.syrizo.agristack.ui.main.fragment.dashboard

import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.databinding.FragmentDownloadDataBinding
import com.syrizo.agristack.ui.base.BaseFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * "Download data" page of MasterDataFragment: when the master data was last downloaded, its size
 * and status, as SyncDataFragment (or the login) stored them in AllDownloadDetail.
 */
class DownloadDataFragment : BaseFragment() {

    lateinit var binding: FragmentDownloadDataBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDownloadDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setData()
    }

    /**
     * The pager keeps both pages resumed, so the page reads the table again each time it is shown.
     */
    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && this::binding.isInitialized) setData()
    }

    /**
     * Nothing downloaded yet leaves the labels alone.
     */
    private fun setData() {
        val detail = MyApplication.dbMasterDownLoadDetailData.getDownloadMasterDetail() ?: return
        binding.txtLastSync.text = getString(R.string.label_last_sync) + " : " +
            SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault()).format(Date(detail.downloadDate))
        binding.txtSize.text = getString(R.string.label_size) + " : " +
            Formatter.formatShortFileSize(requireContext(), detail.downloadSize)
        binding.txtStatus.text = getString(R.string.label_status) + " : " + detail.downloadStatus
    }
}
