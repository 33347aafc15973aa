// Stand-in for Google Play services' SettingsClient (play-services-location): the location settings
// check as a Task, answered from Android's own LocationManager like the legacy SettingsApi.
package com.google.android.gms.location;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        Status status = LocationServices.checkSettings(context, request);
        return status.isSuccess() ? Tasks.forResult(new LocationSettingsResponse()) : Tasks.forException(new ApiException(status));
    }
}
