package com.valvavan.rennenia.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stands in for the device's Settings app on the app's own details screen (App info, opened with
 * Settings.ACTION_APPLICATION_DETAILS_SETTINGS and {@code package:<the app's package>}): it lists the permissions the
 * app asked for, allowed or not, and the person allows or denies them there, as its permission switches do (granted
 * or revoked for the app; once denied, the app is told to explain why it asks, as after the system dialog). The start
 * host's {@code settings allow|deny <permission> …} works it, opening it first when the app is in front (the person
 * leaves the app for the phone's settings); {@code back} returns to the app.
 */
public final class SettingsAppStandIn {

    /** The permissions the app asked for (the system dialog) or the person changed here, in that order. */
    private static final Set<String> ASKED = Collections.synchronizedSet(new LinkedHashSet<>());

    private SettingsAppStandIn() {
    }

    /** The app's details screen of the Settings app: only for this app's package (another package's is not played). */
    static boolean answers(Application app, Intent intent) {
        return Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(intent.getAction()) && intent.getData() != null
                && "package".equals(intent.getData().getScheme()) && app.getPackageName().equals(intent.getData().getSchemeSpecificPart());
    }

    /** The app asked for these permissions (the system dialog opened). */
    static void asked(String... permissions) {
        ASKED.addAll(Arrays.asList(permissions));
    }

    /** Prints the app's details screen: each permission the app asked for, allowed or not. */
    static void show(Application app) {
        System.out.println("(the device's Settings app, App info of " + app.getPackageName()
                + ": settings allow|deny <permission> …, back returns to the app)");
        for (String permission : new ArrayList<>(ASKED)) {
            System.out.println("  " + permission.substring(permission.lastIndexOf('.') + 1) + ": "
                    + (app.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED ? "allowed" : "not allowed"));
        }
    }

    /**
     * The permissions of {@code allow|deny <permission> …} (a short name such as ACCESS_FINE_LOCATION, or the full one),
     * none for an empty line (the screen only opens); null, with the reason printed, when the line names none.
     */
    static List<String> permissions(Application app, String arg) throws PackageManager.NameNotFoundException {
        String[] words = arg.isEmpty() ? new String[0] : arg.split("\\s+");
        if (words.length == 1 || words.length > 1 && !words[0].matches("allow|deny")) {
            System.out.println("settings [allow|deny <permission> …]");
            return null;
        }
        List<String> requested = Arrays.asList(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        List<String> permissions = new ArrayList<>();
        for (int i = 1; i < words.length; i++) {
            String permission = words[i].contains(".") ? words[i] : "android.permission." + words[i];
            if (!requested.contains(permission)) {
                System.out.println("The app does not use the permission " + words[i] + ".");
                return null;
            }
            permissions.add(permission);
        }
        return permissions;
    }

    /** The person turns these permissions on or off for the app. */
    static void set(Application app, boolean allow, List<String> permissions) {
        for (String permission : permissions) {
            if (allow) {
                shadowOf(app).grantPermissions(permission);
            } else {
                shadowOf(app).denyPermissions(permission);
            }
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, !allow);
            ASKED.add(permission);
        }
        if (!permissions.isEmpty()) {
            System.out.println("(settings) " + (allow ? "allowed: " : "denied: ") + String.join(", ", permissions));
        }
    }
}
