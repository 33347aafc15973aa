// Stand-in for Play Integrity's IntegrityServiceException (com.google.android.play:integrity): its
// message starts with the error code ("-6: ..."), as the real one's does.
package com.google.android.play.core.integrity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class IntegrityServiceException extends ApiException {
    static final int PLAY_SERVICES_NOT_FOUND = -6;

    IntegrityServiceException(int errorCode, String message) {
        super(new Status(errorCode, "Integrity API error (" + errorCode + "): " + message));
    }

    public int getErrorCode() {
        return getStatusCode();
    }
}
