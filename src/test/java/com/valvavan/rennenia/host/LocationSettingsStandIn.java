package com.valvavan.rennenia.host;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stands in for Play services' location-settings check: met while the device's GPS provider is on; else it fails
 * with a resolution, the system dialog that asks to turn on the device's location (the start host shows it;
 * {@code allow} turns the GPS on, {@code deny} leaves it off).
 */
final class LocationSettingsStandIn implements SettingsClient {

    /** The action of the system dialog's intent. */
    static final String CHECK_SETTINGS = "com.google.android.gms.location.settings.CHECK_SETTINGS";

    private final Context context;

    LocationSettingsStandIn(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps) {
            LocationSettingsStates states = new LocationSettingsStates(true, network, false, true, true, false);
            return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, states)));
        }
        Intent dialog = new Intent(CHECK_SETTINGS).setPackage("com.google.android.gms");
        PendingIntent resolution = PendingIntent.getActivity(context, 0, dialog, PendingIntent.FLAG_IMMUTABLE);
        return Tasks.forException(new ResolvableApiException(
                new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "The device's location is off.", resolution)));
    }

    @Override
    public Task<Boolean> isGoogleLocationAccuracyEnabled() {
        throw new UnsupportedOperationException("not on this device's location settings stand-in");
    }

    @Override
    public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
        throw new UnsupportedOperationException("not on this device's location settings stand-in");
    }
}
