// Stand-in for Google Play services' LocationServices (play-services-location): the fused
// location client, the settings client and the legacy SettingsApi, all answering from Android's own
// LocationManager.
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class LocationServices {
    public static final Api API = new Api("LocationServices.API");

    public static final SettingsApi SettingsApi = (client, request) ->
            new PendingResult<>(new LocationSettingsResult(checkSettings(client.getContext(), request)));

    /** The status of the location settings that the requests need, read from LocationManager. */
    static Status checkSettings(Context context, LocationSettingsRequest request) {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
            return new Status(CommonStatusCodes.API_NOT_CONNECTED);
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        int code = LocationSettingsStatusCodes.SUCCESS;
        for (LocationRequest locationRequest : request.getLocationRequests()) {
            if (locationRequest.getPriority() == LocationRequest.PRIORITY_NO_POWER) continue;
            boolean present = false;
            boolean enabled = false;
            for (String provider : FusedLocationProviderClient.providersFor(locationRequest.getPriority())) {
                // High accuracy needs the satellites; the other precisions make do with any provider.
                if (locationRequest.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                        && !provider.equals(LocationManager.GPS_PROVIDER)) continue;
                if (locationManager.getAllProviders().contains(provider)) {
                    present = true;
                    enabled |= locationManager.isProviderEnabled(provider);
                }
            }
            if (!present) {
                code = LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE;
                break;
            }
            // This status carries no resolution intent, unlike Play services, whose
            // RESOLUTION_REQUIRED status holds one that opens the settings dialog.
            if (!enabled || !locationManager.isLocationEnabled()) code = LocationSettingsStatusCodes.RESOLUTION_REQUIRED;
        }
        return new Status(code);
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient(activity);
    }

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
