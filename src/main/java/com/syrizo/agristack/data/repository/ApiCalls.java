package com.syrizo.agristack.data.repository;

import android.content.res.Resources;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.syrizo.agristack.ui.base.BaseActivity;
import com.syrizo.agristack.utils.Prefs;
import com.syrizo.agristack.utils.SharedClass;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Steps that the repositories' Retrofit calls and a few screens share: the progress dialog and
 * LiveData of a call, the log line of a response, the network-failure dialog, the
 * session-expired dialog and the toast for an unexpected status.
 */
public final class ApiCalls {

    private ApiCalls() {
    }

    /** Shows the progress dialog for a call and gives the LiveData that its answer goes to. */
    public static <T> MutableLiveData<T> startCall(BaseActivity activity) {
        activity.showDialog();
        return new MutableLiveData<>();
    }

    /** Logs that a response arrived; call and response must be there. */
    public static void logResponse(Call<?> call, String callName, Response<?> response, String responseName, String message) {
        Objects.requireNonNull(call, callName);
        Objects.requireNonNull(response, responseName);
        Log.e("response", message);
    }

    /** Like logResponse, then gives the HTTP status of the response. */
    public static int responseCode(Call<?> call, String callName, Response<?> response, String responseName, String message) {
        logResponse(call, callName, response, responseName, message);
        return response.code();
    }

    /** A call that got no response: tells the user (no network, time-out, unreadable answer). */
    public static void showCallFailure(Throwable t, BaseActivity activity) {
        activity.showDialogForNoInternet(t);
    }

    /** Shows the message with that id in a dialog and gives the preferences to update for it. */
    public static Prefs showMessageDialog(Resources resources, int resId, String name, BaseActivity activity, boolean cancelable) {
        String message = resources.getString(resId);
        Objects.requireNonNull(message, name);
        return SharedClass.getDialogObject(message, activity, cancelable);
    }

    /** A toast "code:message" for a status that the caller does not handle. */
    public static void toastUnexpectedStatus(Response<?> response, StringBuilder text, char separator, BaseActivity activity) {
        activity.showToast(text.append(response.code()).append(separator).append(response.message()).toString());
    }
}
