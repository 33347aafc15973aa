// Stand-in for Play Integrity's IntegrityManagerFactory (com.google.android.play:integrity).
package com.google.android.play.core.integrity;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Tasks;

public final class IntegrityManagerFactory {
    private IntegrityManagerFactory() {
    }

    /**
     * A manager whose token is bound to the nonce it was asked with: "integrity:" + nonce, which
     * the stand-in backend checks against the nonce that it issued. Without Play services on the
     * device the request fails as the real one does (PLAY_SERVICES_NOT_FOUND).
     */
    public static IntegrityManager create(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return request -> {
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(app) != ConnectionResult.SUCCESS) {
                return Tasks.forException(new IntegrityServiceException(IntegrityServiceException.PLAY_SERVICES_NOT_FOUND,
                        "Play Services is not available or version is too old."));
            }
            return Tasks.forResult(new IntegrityTokenResponse("integrity:" + request.nonce()));
        };
    }
}
