// Stand-in for the OtpView library's OtpTextView (in.aabhasjindal.otptextview, not served here): a
// row of one-digit boxes, six unless the layout sets android:maxLength. Typing moves on to the
// next box and deleting in an empty box goes back; the listener hears every change and the
// completed code.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class OtpTextView extends LinearLayout {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final List<EditText> boxes = new ArrayList<>();
    private OTPListener otpListener;
    private boolean filling;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int length = attrs != null ? attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 6) : 6;
        for (int i = 0; i < length; i++) {
            EditText box = new EditText(context);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setGravity(Gravity.CENTER);
            box.setEms(1);
            final int index = i;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!filling) onBoxChanged(index, s.toString());
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && box.getText().length() == 0 && index > 0) {
                    EditText previous = boxes.get(index - 1);
                    previous.setText("");
                    previous.requestFocus();
                    return true;
                }
                return false;
            });
            boxes.add(box);
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /** The digits typed so far, in order. */
    public String getOtp() {
        StringBuilder otp = new StringBuilder();
        for (EditText box : boxes) otp.append(box.getText());
        return otp.toString();
    }

    /** Puts the digits of otp into the boxes from the first one on; "" empties them. */
    public void setOTP(String otp) {
        String digits = otp == null ? "" : otp.replaceAll("[^0-9]", "");
        filling = true;
        for (int i = 0; i < boxes.size(); i++) {
            boxes.get(i).setText(i < digits.length() ? String.valueOf(digits.charAt(i)) : "");
        }
        filling = false;
        boxes.get(Math.min(digits.length(), boxes.size() - 1)).requestFocus();
        notifyListener();
    }

    public OTPListener getOtpListener() {
        return otpListener;
    }

    public void setOtpListener(OTPListener listener) {
        otpListener = listener;
    }

    /** One box changed: keep one digit in it, spread a pasted run over the next boxes, move the focus on. */
    private void onBoxChanged(int index, String text) {
        String digits = text.replaceAll("[^0-9]", "");
        filling = true;
        int i = index;
        if (digits.isEmpty()) {
            if (!text.isEmpty()) boxes.get(index).setText("");
        } else {
            for (int d = 0; d < digits.length() && i < boxes.size(); d++, i++) {
                boxes.get(i).setText(String.valueOf(digits.charAt(d)));
            }
            if (i < boxes.size()) boxes.get(i).requestFocus();
            else boxes.get(boxes.size() - 1).setSelection(1);
        }
        filling = false;
        notifyListener();
    }

    private void notifyListener() {
        if (otpListener == null) return;
        otpListener.onInteractionListener();
        String otp = getOtp();
        if (otp.length() == boxes.size()) otpListener.onOTPComplete(otp);
    }
}
