/*
 * Shows the OTP sign-in screen, where the log-in button is enabled only once a user name has been
 * typed. init first disables the button and then attaches a text watcher to the user name field,
 * so the button stays disabled until the first edit. This screen extends Fragment directly rather
 * than BaseFragment. onCreateView inflates the binding before running init.
 */
package com.syrizo.agristack.ui.main.fragment.farmer

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.syrizo.agristack.R
import com.syrizo.agristack.databinding.FragmentFarmerSignInOtpBinding

class FarmerSignInOtpFragment : Fragment() {
    lateinit var binding: FragmentFarmerSignInOtpBinding
    private fun init() {
        setDisableLogInButton()
        setButtonDisable()

        onClick();
    }

    private fun onClick() {
        validation()
    }

    private fun setButtonDisable() {
        // The watcher reads the field's current text rather than s. Typing "a" enables the button
        // with a green background and white text. Clearing the field back to empty disables it
        // again, with the disabled background and black text, and hides the user name error panel.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty user name disables the button and hides the user name error
                // panel. Any other value enables it.
                if (binding.edtUserName.text.toString().length < 1) {
                    if (activity != null) {
                        binding.btnLogIn.setBackgroundDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.bg_disable_complete_registration
                            )
                        )
                        binding.btnLogIn.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )
                        binding.constrainUserName.visibility = View.GONE
                        binding.btnLogIn.isEnabled = false
                    }
                } else {
                    if (activity != null) {

                        binding.btnLogIn.setBackgroundDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.btn_bg_green
                            )
                        )
                        binding.btnLogIn.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        binding.btnLogIn.isEnabled = true
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        // Only the user name field is watched, so no other input changes the button's state.
        binding.edtUserName.addTextChangedListener(textWatcher)
    }

    private fun setDisableLogInButton() {
        // The activity check guards requireContext, which throws if the fragment is detached.
        // During onCreateView the fragment is attached, so the button is styled as disabled from
        // the start.
        if (activity != null) {
            binding.btnLogIn.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_disable_complete_registration
                )
            )
            binding.btnLogIn.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.btnLogIn.isEnabled = false

        }
    }

    private fun validation() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned before init, because every step of init reads it.
        binding =
            FragmentFarmerSignInOtpBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }
}
