package com.valvavan.rennenia.host;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for Google Play services' location API (LocationServices), which this device lacks: the fused location
 * provider and the location-settings check are plain stand-ins over the device's own LocationManager (Robolectric's).
 * Registered for every test and the start host in robolectric.properties.
 */
@Implements(LocationServices.class)
public class ShadowLocationServices {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationStandIn(context);
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationStandIn(activity);
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Context context) {
        return new LocationSettingsStandIn(context);
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Activity activity) {
        return new LocationSettingsStandIn(activity);
    }
}
