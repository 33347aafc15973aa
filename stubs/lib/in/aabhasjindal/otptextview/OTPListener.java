// Stand-in for the OtpView library's OTPListener (in.aabhasjindal.otptextview, not served here).
package in.aabhasjindal.otptextview;

public interface OTPListener {
    /** Called after each change of the digits. */
    void onInteractionListener();

    /** Called when every box holds a digit. */
    void onOTPComplete(String otp);
}
