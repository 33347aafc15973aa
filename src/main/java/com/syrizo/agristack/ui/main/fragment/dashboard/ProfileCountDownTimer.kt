/*
 * Drives the resend-code countdown shown on a ProfileFragment. It ticks once a second for the
 * given duration, showing the seconds left in tickerView and keeping txtResend disabled and grey
 * while the fragment's isRunning flag is true. When it finishes, it clears the flag, re-enables
 * txtResend in dark blue and shows a fixed 30.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard

import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import com.syrizo.agristack.R

internal class ProfileCountDownTimer(millisInFuture : Long, val fragment : ProfileFragment) : CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        fragment.isRunning = false
        fragment.binding.tickerView.text =
            String.format("I haven't received a code  (%02d) Sec", Integer.valueOf(30))
        fragment.binding.txtResend.setEnabled(true)
        // The colour is set only while the fragment has an activity, because requireContext throws
        // when the fragment is not attached.
        if (fragment.activity != null)
            fragment.binding.txtResend.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.dark_blue))

    }

    override fun onTick(millisUntilFinished: Long) {
        val minutes = millisUntilFinished / (1000 * 60)
        // Gives the seconds within the current minute: 75000 ms left gives 75000 % 60000 = 15000,
        // and 15000 / 1000 = 15.
        val seconds = millisUntilFinished % (1000 * 60) / 1000

        fragment.binding.tickerView.text = String.format("I haven't received a code (%02d) Sec ", seconds, "( )")

        fragment.binding.txtResend.setEnabled(false)
        fragment.isRunning = true
        if (fragment.activity != null)
            fragment.binding.txtResend.setTextColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.darker_gray))

    }

}
