/*
 * Implements FusedLocationProviderClient on top of the GPS provider of Robolectric's shadowed
 * LocationManager. The constructor seeds a last-known fix at START_LATITUDE/START_LONGITUDE when
 * the provider has none, so location reads have something to answer from the start. Location reads
 * and update requests return a failed SecurityException task unless coarse or fine permission is
 * granted. requestLocationUpdates registers one LocationListener per LocationCallback in the
 * static LISTENERS map, shared by every instance, and posts the held fix to it right away.
 * removeLocationUpdates looks that listener up and unregisters it. The overloads outside this set
 * throw UnsupportedOperationException.
 */
package com.valvavan.rennenia.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.DeviceOrientationListener;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stands in for Play services' fused location provider: it reports the fixes of the device's GPS provider (the
 * platform LocationManager, fed by the start host's {@code location} command): the last fix, the current one (none
 * while the GPS is off) and updates to LocationCallbacks. Before any fix the device holds one near the seeded stores.
 * Members the app does not call are not on this device.
 */
final class FusedLocationStandIn implements FusedLocationProviderClient {

    /** The device's first fix: Bogotá, by the seeded stores. */
    static final double START_LATITUDE = 4.6486;
    static final double START_LONGITUDE = -74.0630;

    /** One listener on the GPS provider per callback, device-wide (callbacks outlive the client that added them). */
    private static final Map<LocationCallback, LocationListener> LISTENERS = new HashMap<>();

    /**
     * Stored as the application context; permission checks and the location service both go
     * through it.
     */
    private final Context context;
    private final LocationManager manager;

    FusedLocationStandIn(Context context) {
        this.context = context.getApplicationContext();
        this.manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        // Seeds only when the GPS provider holds no fix, so a fix set earlier, for example by the
        // location command, is kept.
        if (manager.getLastKnownLocation(LocationManager.GPS_PROVIDER) == null) {
            shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(START_LATITUDE, START_LONGITUDE));
        }
    }

    /** A GPS fix at this point, now. */
    static Location fix(double latitude, double longitude) {
        // Accuracy is 8 m. Wall-clock time and elapsed-realtime nanoseconds are both set to now.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(8f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    private boolean allowed() {
        // Either permission is enough, matching the wording of the SecurityException below.
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private Location last() {
        // Null when the GPS provider holds no fix. getLastLocation passes that on as a successful
        // null result.
        return manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }

    private <T> Task<T> denied() {
        // Returns a failed task rather than throwing, so the app meets the error in its failure
        // listener.
        return Tasks.forException(new SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission."));
    }

    @Override
    public Task<Location> getLastLocation() {
        // Ignores whether the GPS is on, so the last fix is returned even while the provider is
        // disabled, unlike getCurrentLocation.
        return allowed() ? Tasks.forResult(last()) : denied();
    }

    /** The GPS's fix now; none while the GPS is off. */
    @Override
    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        if (!allowed()) {
            return denied();
        }
        // priority and token are ignored, and the task is already complete when returned.
        return Tasks.forResult(manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? last() : null);
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        if (!allowed()) {
            return denied();
        }
        // A null looper means the main looper. Both the listener's updates and the first fix below
        // run on this handler's looper.
        Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        // Each fix reaches the callback as a one-location LocationResult.
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        synchronized (LISTENERS) {
            // Requesting again with the same callback replaces its listener and unregisters the
            // old one. Two listeners therefore never feed one callback.
            LocationListener old = LISTENERS.put(callback, listener);
            if (old != null) {
                manager.removeUpdates(old);
            }
        }
        // An interval of 0 ms and a distance of 0 m mean every fix the GPS provider reports
        // reaches the callback.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, handler.getLooper());
        // A new request gets the fix the device holds first, as the fused provider answers at once.
        Location last = last();
        if (last != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Posted rather than called, so the callback runs after this method returns, on the
            // looper. On the main looper it runs once the test idles that looper.
            handler.post(() -> {
                // Skipped if the callback was removed or requested again before the post ran,
                // since LISTENERS then holds no listener, or a different one, for it.
                if (LISTENERS.get(callback) == listener) {
                    listener.onLocationChanged(last);
                }
            });
        }
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener;
        synchronized (LISTENERS) {
            // Removing a callback that was never added, or removing it twice, finds no listener
            // and still succeeds.
            listener = LISTENERS.remove(callback);
        }
        if (listener != null) {
            manager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> flushLocations() {
        // Succeeds at once with nothing to deliver.
        return Tasks.forResult(null);
    }

    /**
     * Shared by the overloads below, each of which throws rather than returning a failed task.
     */
    private static UnsupportedOperationException absent() {
        return new UnsupportedOperationException("not on this device's fused location stand-in");
    }

    @Override
    public Task<Location> getLastLocation(LastLocationRequest request) {
        throw absent();
    }

    @Override
    public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) {
        throw absent();
    }

    @Override
    public Task<LocationAvailability> getLocationAvailability() {
        throw absent();
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, com.google.android.gms.location.LocationListener listener) {
        throw absent();
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, com.google.android.gms.location.LocationListener listener, Looper looper) {
        throw absent();
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationCallback callback) {
        throw absent();
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent intent) {
        throw absent();
    }

    @Override
    public Task<Void> removeLocationUpdates(com.google.android.gms.location.LocationListener listener) {
        throw absent();
    }

    @Override
    public Task<Void> removeLocationUpdates(PendingIntent intent) {
        throw absent();
    }

    @Override
    public Task<Void> setMockMode(boolean mockMode) {
        throw absent();
    }

    @Override
    public Task<Void> setMockLocation(Location location) {
        throw absent();
    }

    @Override
    public Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest request, Executor executor, DeviceOrientationListener listener) {
        throw absent();
    }

    @Override
    public Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest request, DeviceOrientationListener listener, Looper looper) {
        throw absent();
    }

    @Override
    public Task<Void> removeDeviceOrientationUpdates(DeviceOrientationListener listener) {
        throw absent();
    }

    @Override
    public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
        throw absent();
    }
}
