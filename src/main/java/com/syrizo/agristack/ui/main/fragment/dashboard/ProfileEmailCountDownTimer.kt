/*
 * Runs the same one-second resend countdown as the phone timer, but for the email code. Each tick
 * writes the seconds left to tickerViewEmail, disables txtResendEmail in grey and sets
 * isRunningEmail. On finish it clears isRunningEmail, re-enables txtResendEmail in dark blue and
 * shows a fixed 30.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard

import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import com.syrizo.agristack.R

class ProfileEmailCountDownTimer(millisInFuture: Long,
                                 private val fragment: ProfileFragment)
    : CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        fragment.isRunningEmail = false
        fragment.binding.tickerViewEmail.text =
                String.format("I haven't received a code  (%02d) Sec", Integer.valueOf(30))
        fragment.binding.txtResendEmail.setEnabled(true)
        // Skipped when the fragment has no activity, since requireContext would throw then.
        if (fragment.activity != null)
            fragment.binding.txtResendEmail.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.dark_blue))

    }

    override fun onTick(millisUntilFinished : Long) {
        val minutes = millisUntilFinished / (1000 * 60)
        // For example, 9400 ms left gives 9400 % 60000 = 9400, and 9400 / 1000 = 9, which is shown
        // as 09.
        val seconds = millisUntilFinished % (1000 * 60) / 1000

        fragment.binding.tickerViewEmail.text = String.format("I haven't received a code (%02d) Sec ", seconds, "( )")

        fragment.binding.txtResendEmail.setEnabled(false)
        fragment.isRunningEmail = true
        if (fragment.activity != null)
            fragment.binding.txtResendEmail.setTextColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.darker_gray))

    }
}
