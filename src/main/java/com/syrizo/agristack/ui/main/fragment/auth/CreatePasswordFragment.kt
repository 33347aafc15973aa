/*
 * Runs a password-creation screen with a password field and a confirm field, each having show/hide
 * icons, plus Next, Back and Cancel controls. onCreateView inflates the binding and calls init,
 * which masks both fields, starts the Next button in a gray disabled state, attaches click
 * listeners and registers two text watchers. The watchers only restyle and enable Next and hide
 * error panels; errors are shown only when Next runs validation. Validation checks length, the
 * regex rule and that both entries match, then stores the password in mPrefs and moves to the
 * permanent address screen. The companion functions toggle field masking and navigate.
 */
package com.syrizo.agristack.ui.main.fragment.auth

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.databinding.FragmentCreatePasswordBinding
import com.syrizo.agristack.ui.base.BaseFragment
import java.util.regex.Pattern

class CreatePasswordFragment : BaseFragment() {

    /**
     * Assigned in onCreateView before anything else runs; every other method, including the
     * companion functions, reads views through it, so none of them may be called before inflation.
     */
    lateinit var binding: FragmentCreatePasswordBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment returns binding.root and the framework
        // attaches it.
        binding = FragmentCreatePasswordBinding.inflate(inflater, container, false)
        init()

        // Scoped to viewLifecycleOwner, so the callback is removed when this view is destroyed;
        // system back goes to the ManuallyAdharCard screen, unlike the Back and Cancel buttons,
        // which go to the mobile number screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateTo(CreatePasswordFragmentDirections.actionCreatePasswordFragmentToManuallyAdharCardFragment())
        }


        return binding.root
    }


    fun init() {

        // Both fields start masked; setting the selection to the text length keeps the cursor at
        // the end after the transformation method is applied.
        binding.edtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.edtPassword.setSelection(binding.edtPassword.length())
        binding.edtConfirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.edtConfirmPassword.setSelection(binding.edtConfirmPassword.length())

        // The styling below reads resources through requireContext(), which throws when the
        // fragment is not attached, so each styling block here and in the watchers is guarded by
        // an activity check.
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
            // Next stays disabled until a text watcher enables it.
            binding.layoutBottom.btnNext.isEnabled = false
        }


        onClick()

        // Order matters: both calls add a watcher to the confirm field, and TextView notifies
        // listeners in the order they were added, so on a confirm-field edit the watcher from
        // setButtonDisablePassword runs last and its result wins.
        setButtonDisable()
        setButtonDisablePassword()
    }

    private fun onClick() {

        // Each control gets its own CreatePasswordClickListener built with this fragment and a
        // distinct number from 0 to 6.
        binding.layoutBottom.btnNext.setOnClickListener(CreatePasswordClickListener(this, 0))

        binding.layoutBottom.btnBack.setOnClickListener(CreatePasswordClickListener(this, 1))

        binding.toolbarLayout.imgCancel.setOnClickListener(CreatePasswordClickListener(this, 2))


        binding.imgPasswordShow.setOnClickListener(CreatePasswordClickListener(this, 3))

        binding.imgPasswordHide.setOnClickListener(CreatePasswordClickListener(this, 4))

        binding.imgConfirmPasswordShow.setOnClickListener(CreatePasswordClickListener(this, 5))

        binding.imgConfirmPasswordHide.setOnClickListener(CreatePasswordClickListener(this, 6))

    }

    private fun setButtonDisable() {

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {


                // Branches are tried top to bottom and use field lengths, not charSequence, so the
                // same watcher serves both fields. Example: password "abc" (3) and empty confirm
                // reach the third branch and disable Next; password "abc" with confirm "abcdefgh"
                // reach the fourth and enable it; password "abc" with confirm "abc" fall to else
                // and enable it.
                when {
                    binding.edtPassword.length() == 0 -> {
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
                            // An empty password also clears any password error left by an earlier
                            // validation.
                            binding.constrainErrorPassword.visibility = View.GONE

                        }
                    }


                    // length() counts raw characters, spaces included, so eight spaces pass this
                    // check; the trimmed text is only tested later in validation.
                    binding.edtPassword.length() >= 8 -> {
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
                            binding.constrainErrorPassword.visibility = View.GONE
                        }
                    }

                    // Reached only when the password has 1 to 7 characters.
                    binding.edtConfirmPassword.length() == 0 -> {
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
                    }
                    binding.edtConfirmPassword.length() >= 8 -> {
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
                            // Only this branch and the confirm-match watcher hide the confirm
                            // error; the password error is hidden only by the first two branches.
                            binding.constrainErrorConfirmPassword.visibility = View.GONE
                        }
                    }

                    else -> {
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
                    }
                }

            }

            override fun afterTextChanged(editable: Editable) {

            }
        }


        binding.edtPassword.addTextChangedListener(textWatcher)


        // The same watcher instance listens to both fields, so typing in either one re-runs the
        // whole decision.
        binding.edtConfirmPassword.addTextChangedListener(textWatcher)

    }


    /**
     * Adds a second watcher, on the confirm field only, that compares the trimmed texts of both
     * fields on every confirm edit.
     */
    private fun setButtonDisablePassword() {

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {


                // Hides the confirm-password error once both entries match
                if (binding.edtConfirmPassword.text.toString().trim() == binding.edtPassword.text.toString().trim())
                {
                    // Both branches enable Next in the same way; they differ only in whether the
                    // confirm error panel is hidden.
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
                        binding.constrainErrorConfirmPassword.visibility = View.GONE
                    }
                }

                else
                {
                    // A mismatch leaves the confirm error panel as it was; it is never shown from
                    // here.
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
                }

            }

            override fun afterTextChanged(editable: Editable) {

            }
        }




        // Edits to the password field do not trigger this watcher, so a mismatch there is
        // re-checked only by validation.
        binding.edtConfirmPassword.addTextChangedListener(textWatcher)

    }

    /**
     * Shows at most one error per call, the first failing check in order; none of these branches
     * hides an error that is already showing.
     */
    private fun validation() {

        when {
            // Uses the untrimmed length, whereas the regex and the match check below use trimmed
            // text.
            binding.edtPassword.length() <8 -> {

                binding.constrainErrorPassword.visibility = View.VISIBLE
                binding.layoutErrorPassword.txtErrorMessage.text =
                    getString(R.string.please_enter_valid_password)
            }

            // Any failed regex rule, not only a missing digit, leads to this same message
            // resource. Example: "abc@1234" has eight characters and a digit but no uppercase
            // letter, so it stops here.
            !isValidPassword(binding.edtPassword.text.toString().trim()) -> {

                binding.constrainErrorPassword.visibility = View.VISIBLE
                binding.layoutErrorPassword.txtErrorMessage.text =
                    getString(R.string.password_must_have_at_least_one_didgit)
            }

            // Compared after trimming, so "Abc@1234 " and "Abc@1234" count as equal.
            binding.edtConfirmPassword.text.toString()
                .trim() != binding.edtPassword.text.toString().trim() -> {

                binding.constrainErrorConfirmPassword.visibility = View.VISIBLE
                binding.layoutErrorConfirmPassword.txtErrorMessage.text =
                    getString(R.string.password_and_confirm_password_not_same)
            }


            else -> {
                // Stores the trimmed confirm value, which at this point equals the trimmed
                // password.
                mPrefs.password = binding.edtConfirmPassword.text.toString().trim()

                    navigateTo(
                        CreatePasswordFragmentDirections.actionCreatePasswordFragmentToPermanentAddressFragment()
                    )


            }
        }

    }


    // Requires a digit, an uppercase letter, a special character, no whitespace and at least 4 characters
    fun isValidPassword(password: String?): Boolean {
        // The \$ sequences are Kotlin escapes for a literal $, and each (?=...) lookahead checks
        // one rule across the whole input. Example: "Abc@1234" passes all four lookaheads and the
        // {4,} length; "Abc 1234" fails both the special-character and the no-whitespace
        // lookaheads.
        val passwordPattern = "^(?=.*[0-9])(?=.*[A-Z])(?=.*[@#\$%^&+=!])(?=\\S+\$).{4,}\$"
        // The pattern is compiled on every call; validation calls this at most once per Next
        // press.
        val pattern = Pattern.compile(passwordPattern)
        val matcher = pattern.matcher(password)

        // matches() must cover the whole input, so the ^ and $ anchors repeat what it already
        // requires.
        return matcher.matches()
    }



    companion object {
        /**
         * All checks and any navigation happen in validation; the view argument is not used.
         */
        @JvmStatic
        fun onNextClick(fragment: CreatePasswordFragment, view: View?) = with(fragment) {
            validation()

        }

        /**
         * Goes to the mobile number screen, the same destination as onCancelClick.
         */
        @JvmStatic
        fun onBackClick(fragment: CreatePasswordFragment, view: View?) = with(fragment) {
            navigateTo(
                CreatePasswordFragmentDirections.actionCreatePasswordFragmentToMobileNoFragment()
            )
        }

        /**
         * Same navigation as onBackClick, bound to the toolbar cancel icon.
         */
        @JvmStatic
        fun onCancelClick(fragment: CreatePasswordFragment, view: View?) = with(fragment) {
            navigateTo(
                CreatePasswordFragmentDirections.actionCreatePasswordFragmentToMobileNoFragment()
            )
        }

        /**
         * HideReturnsTransformationMethod shows the text as typed; the icons swap so only the hide
         * icon is visible, and the cursor is moved back to the end.
         */
        @JvmStatic
        fun showPassword(fragment: CreatePasswordFragment, view: View?) = with(fragment) {

            binding.edtPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.imgPasswordHide.isVisible = true
            binding.imgPasswordShow.isVisible = false
            binding.edtPassword.setSelection(binding.edtPassword.length())

        }

        /**
         * Restores masking and the show icon, the reverse of showPassword, so exactly one of the
         * two icons stays visible.
         */
        @JvmStatic
        fun hidePassword(fragment: CreatePasswordFragment, view: View?) = with(fragment) {

            binding.edtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.imgPasswordHide.isVisible = false
            binding.imgPasswordShow.isVisible = true
            binding.edtPassword.setSelection(binding.edtPassword.length())

        }

        /**
         * Same toggle as showPassword, applied to the confirm field and its own icon pair.
         */
        @JvmStatic
        fun showConfirmPassword(fragment: CreatePasswordFragment, view: View?) = with(fragment) {

            binding.edtConfirmPassword.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            binding.imgConfirmPasswordHide.isVisible = true
            binding.imgConfirmPasswordShow.isVisible = false
            binding.edtConfirmPassword.setSelection(binding.edtConfirmPassword.length())

        }

        /**
         * Masks the confirm field again and restores its show icon, keeping the cursor at the end.
         */
        @JvmStatic
        fun hideConfirmPassword(fragment: CreatePasswordFragment, view: View?) = with(fragment) {

            binding.edtConfirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.imgConfirmPasswordHide.isVisible = false
            binding.imgConfirmPasswordShow.isVisible = true
            binding.edtConfirmPassword.setSelection(binding.edtConfirmPassword.length())

        }
    }
}
