/*
 * Replaces Google Maps for Robolectric tests. ShadowMapFragment answers getMapAsync with a
 * GoogleMap built on a dynamic proxy of the map delegate interface, and gives the fragment an
 * empty FrameLayout as its view. Each fragment's State (camera, markers, my-location flag and the
 * GoogleMap itself) lives in the weak MAPS map, whose lock the delegate, marker removal and
 * getMapAsync all take. Two static proxies for camera updates and marker icons are handed to
 * CameraUpdateFactory and BitmapDescriptorFactory on each getMapAsync. describe() walks the
 * activity's fragments, nested ones included, and prints each visible map's State.
 */
package com.valvavan.rennenia.host;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stands in for Google Maps (Play services' map renderer is not on this device): each map fragment the app shows
 * gets a plain map (a blank view) that keeps what the app sets: the camera, the markers, my-location and the UI
 * switches; {@link #describe(FragmentActivity)} tells them for the start host's screen dump. Registered in
 * robolectric.properties.
 */
public final class MapStandIn {

    /**
     * Holds only static members and the nested shadow, so it is never instantiated.
     */
    private MapStandIn() {
    }

    /** What one map holds. */
    private static final class State {
        /**
         * Until the first camera move, a map reports target 0, 0 at zoom 2, with no tilt or
         * bearing.
         */
        CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
        /**
         * Markers in the order they were added. clear() empties the list, and a marker's own
         * removal takes out just its options.
         */
        final List<MarkerOptions> markers = new ArrayList<>();
        boolean myLocation;
        /**
         * Built once per fragment, so repeated getMapAsync calls hand out the same GoogleMap.
         */
        GoogleMap map;
    }

    /**
     * Weak keys, so the State of a fragment that is no longer referenced can be dropped with it.
     */
    private static final Map<SupportMapFragment, State> MAPS = new WeakHashMap<>();

    /** The maps of the screen's fragments, one line each (empty when it shows none). */
    public static List<String> describe(FragmentActivity activity) {
        List<String> lines = new ArrayList<>();
        // Starts from the activity's top-level fragments and reaches child fragments recursively.
        describe(activity.getSupportFragmentManager().getFragments(), lines);
        return lines;
    }

    private static void describe(List<Fragment> fragments, List<String> lines) {
        for (Fragment fragment : fragments) {
            State state;
            synchronized (MAPS) {
                state = MAPS.get(fragment);
            }
            // A map fragment that is not visible gives no line, but its children are still visited
            // if it is added.
            if (state != null && fragment.isVisible()) {
                // Coordinates use five decimals and zoom one, with Locale.US so the decimal point
                // is a dot in any default locale. An example line is "(map) camera 4.64860,
                // -74.06300 zoom 15.0; my location shown; marker Store at 4.65000, -74.06000".
                StringBuilder line = new StringBuilder(String.format(Locale.US, "(map) camera %.5f, %.5f zoom %.1f",
                        state.camera.target.latitude, state.camera.target.longitude, state.camera.zoom));
                line.append(state.myLocation ? "; my location shown" : "");
                for (MarkerOptions marker : state.markers) {
                    // A marker without a title prints as "-". Values are read from the options
                    // object as it is now.
                    line.append(String.format(Locale.US, "; marker %s at %.5f, %.5f", marker.getTitle() == null ? "-" : marker.getTitle(),
                            marker.getPosition().latitude, marker.getPosition().longitude));
                }
                lines.add(line.toString());
            }
            // getChildFragmentManager throws on a fragment that is not attached, hence the isAdded
            // check before recursing.
            if (fragment.isAdded()) {
                describe(fragment.getChildFragmentManager().getFragments(), lines);
            }
        }
    }

    /** What a call the map keeps nothing for answers: nothing (false, zero). */
    private static Object answer(Class<?> type) {
        // Primitive return types get zero or false, since a proxy returning null where a primitive
        // is expected fails when unboxed. Every other type, void and objects included, gets null.
        if (type == boolean.class) {
            return Boolean.FALSE;
        }
        if (type == int.class) {
            return 0;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == double.class) {
            return 0d;
        }
        return null;
    }

    /** The map's calls, as the renderer would take them. */
    private static IGoogleMapDelegate delegate(State state) {
        // The UI settings object answers every call with its return type's default, so switches
        // the app sets are accepted but none is stored.
        IUiSettingsDelegate ui = (IUiSettingsDelegate) Proxy.newProxyInstance(MapStandIn.class.getClassLoader(),
                new Class<?>[] {IUiSettingsDelegate.class}, (proxy, method, args) -> answer(method.getReturnType()));
        return (IGoogleMapDelegate) Proxy.newProxyInstance(MapStandIn.class.getClassLoader(), new Class<?>[] {IGoogleMapDelegate.class},
                (proxy, method, args) -> {
                    // Each map call is handled under the MAPS lock, the same lock getMapAsync and
                    // marker removal take.
                    synchronized (MAPS) {
                        // Dispatches by method name, so any overloads sharing a name share a case.
                        switch (method.getName()) {
                            case "moveCamera":
                            case "animateCamera":
                            case "animateCameraWithCallback":
                            case "animateCameraWithDurationAndCallback":
                                // The first argument is a wrapped CameraPosition built by CAMERA
                                // below. All four camera calls simply replace the camera, so
                                // animations end at once and any callback passed in is not called.
                                state.camera = (CameraPosition) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                                return null;
                            case "getCameraPosition":
                                return state.camera;
                            case "addMarker":
                                // The options are recorded, and the app gets back a marker proxy
                                // bound to them.
                                return marker(state, (MarkerOptions) args[0]);
                            case "clear":
                                // Removes only the markers; the camera and my-location flag are
                                // kept.
                                state.markers.clear();
                                return null;
                            case "setMyLocationEnabled":
                                // Unboxes the call's Boolean argument.
                                state.myLocation = (Boolean) args[0];
                                return null;
                            case "isMyLocationEnabled":
                                return state.myLocation;
                            case "getUiSettings":
                                return ui;
                            default:
                                // Every other map call gets its return type's default.
                                return answer(method.getReturnType());
                        }
                    }
                });
    }

    /** A marker the map shows: its position (zzj), snippet (zzl) and title (zzm); zzo removes it. */
    private static zzah marker(State state, MarkerOptions options) {
        // Options are kept by reference, so describe() shows whatever that object holds when it
        // runs.
        state.markers.add(options);
        return (zzah) Proxy.newProxyInstance(MapStandIn.class.getClassLoader(), new Class<?>[] {zzah.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "zzj":
                    return options.getPosition();
                case "zzl":
                    return options.getSnippet();
                case "zzm":
                    return options.getTitle();
                case "zzo":
                    synchronized (MAPS) {
                        // Takes the lock because the marker list is shared with the map delegate.
                        state.markers.remove(options);
                    }
                    return null;
                case "zzg":
                    // Answers with the proxy's identity hash.
                    return System.identityHashCode(proxy);
                default:
                    // Any other one-argument method returning boolean answers true only when its
                    // argument is this same proxy.
                    if (method.getReturnType() == boolean.class && args != null && args.length == 1) {
                        return proxy == args[0];
                    }
                    return answer(method.getReturnType());
            }
        });
    }

    /** Camera moves, as the renderer computes them (a bounds' centre; zoom kept where only the target moves). */
    private static final ICameraUpdateFactoryDelegate CAMERA = (ICameraUpdateFactoryDelegate) Proxy.newProxyInstance(
            MapStandIn.class.getClassLoader(), new Class<?>[] {ICameraUpdateFactoryDelegate.class}, (proxy, method, args) -> {
                switch (method.getName()) {
                    case "newCameraPosition":
                        return ObjectWrapper.wrap(args[0]);
                    case "newLatLng":
                        // A bare target gets zoom 15, not the current zoom, with tilt and bearing
                        // reset to 0.
                        return ObjectWrapper.wrap(new CameraPosition((LatLng) args[0], 15f, 0f, 0f));
                    case "newLatLngZoom":
                        // The zoom arrives boxed as a Float.
                        return ObjectWrapper.wrap(new CameraPosition((LatLng) args[0], (Float) args[1], 0f, 0f));
                    case "newLatLngBounds":
                    case "newLatLngBoundsWithSize":
                        // Bounds become their centre at zoom 15, with any padding or size ignored.
                        // For example, bounds from (4.60, -74.10) to (4.70, -74.00) give target
                        // (4.65, -74.05).
                        return ObjectWrapper.wrap(new CameraPosition(((LatLngBounds) args[0]).getCenter(), 15f, 0f, 0f));
                    default:
                        // Any other factory call throws, naming the method.
                        throw new UnsupportedOperationException("not on this device's map stand-in: " + method.getName());
                }
            });

    /** Marker icons (zzi, the icon factory): the renderer keeps what each was made from (a bitmap, a resource). */
    private static final zzi ICONS = (zzi) Proxy.newProxyInstance(MapStandIn.class.getClassLoader(), new Class<?>[] {zzi.class},
            (proxy, method, args) -> ObjectWrapper.wrap(args == null ? method.getName() : args[0]));

    /**
     * Robolectric shadow of SupportMapFragment that creates each fragment's map lazily and hands
     * it over asynchronously.
     */
    @Implements(SupportMapFragment.class)
    public static class ShadowMapFragment {
        @RealObject
        private SupportMapFragment fragment;

        /** The map is ready once its view is: the app's callback gets it on the main thread. */
        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            GoogleMap map;
            synchronized (MAPS) {
                // The two proxy factories are handed over on every call, before the app's callback
                // can build camera updates or icons.
                CameraUpdateFactory.zza(CAMERA);
                BitmapDescriptorFactory.zza(ICONS);
                State state = MAPS.get(fragment);
                // The first call for a fragment creates its State and GoogleMap. Later calls reuse
                // them, so the camera and markers survive a second getMapAsync.
                if (state == null) {
                    state = new State();
                    state.map = new GoogleMap(delegate(state));
                    MAPS.put(fragment, state);
                }
                map = state.map;
            }
            // Posted to the main looper even when called on it, so onMapReady never runs inside
            // getMapAsync. Under Robolectric it runs when the main looper is idled.
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
        }

        /** A blank map: the renderer draws nothing here. */
        @Implementation
        protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // No map layout is inflated; the fragment's view is an empty FrameLayout.
            return new FrameLayout(inflater.getContext());
        }
    }
}
